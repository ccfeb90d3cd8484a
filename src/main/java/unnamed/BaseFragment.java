package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The app's fragment base: builds its view in doCreateView (by default createContentView), tears
 * down in doDestroy (by default onDestroyContent); doBackPressed asks onBackPressed.
 */
public abstract class BaseFragment extends Fragment {
    public String tag = "BaseFragment";
    /** The fragment's name in logs (LocationConfirmationFragment sets it). */
    public String title;
    public Function0<?> pendingCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doCreateView(inflater, container);
    }

    public View doCreateView(LayoutInflater inflater, ViewGroup container) {
        return createContentView(inflater, container);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    /** The view of a fragment that builds it from the inflater and its parent only. */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /** Returns true when the fragment consumed the back press. */
    public boolean doBackPressed() {
        return onBackPressed();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void doDestroy() {
        onDestroyContent();
    }

    public void onDestroyContent() {
    }

    @Override
    public void onDestroy() {
        doDestroy();
        super.onDestroy();
    }
}
