/*
 * Builds one focusable button per location id, each tagged with its id and driven by a
 * ViewScaleAnimator, and points the activity's TvWindow title and weather labels at this layout.
 * Focus posts a TvFragmentTask built with 1 and a click one built with 0 on the main thread
 * controller; the first id gets a 0 task as soon as the view is built. refresh later replaces each
 * button's id text with its location's weather name once loaded.
 */
package yo.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import unnamed.ThreadControllerHolder;
import unnamed.TvFragmentTask;
import unnamed.ViewScaleAnimator;
import yo.app.R;

/**
 * The TV's main screen: a button per location (focused, it zooms and selects its location; clicked,
 * it opens it) beside the window's title and weather; the first location opens at once.
 */
public class TvMainFragment extends TvFragment {
    /**
     * Must be filled before the view is created, since onCreateView builds buttons only from the
     * ids present then.
     */
    public final ArrayList<String> locationIds = new ArrayList<>();
    public final ArrayList<ViewScaleAnimator> zooms = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tv_main_fragment, container, false);
        // The window's labels are repointed at this fragment's views, so the window writes into
        // whichever main fragment last created its view.
        win = ((TvActivity) requireActivity()).window;
        win.titleLabel = view.findViewById(R.id.tv_location_title);
        win.weatherLabel = view.findViewById(R.id.tv_weather);
        view.findViewById(R.id.tv_search).setOnClickListener(clicked -> ((TvActivity) requireActivity()).showSearch());
        LinearLayout buttons = view.findViewById(R.id.tv_locations);
        for (String id : locationIds) {
            Button button = new Button(getContext());
            button.setText(id);
            // The tag keeps the id so refresh can look up the weather even after the text has
            // become the name.
            button.setTag(id);
            button.setFocusable(true);
            ViewScaleAnimator zoom = new ViewScaleAnimator(button, 1.2f);
            zoom.fadeEnabled = true;
            // Puts each button into its unfocused look before any focus arrives.
            zoom.animateTo(false, true);
            zooms.add(zoom);
            button.setOnFocusChangeListener((focused, hasFocus) -> {
                zoom.animateTo(hasFocus, false);
                if (hasFocus) {
                    ThreadControllerHolder.getMain().post(new TvFragmentTask(this, id, 1));
                }
            });
            button.setOnClickListener(clicked -> ThreadControllerHolder.getMain().post(new TvFragmentTask(this, id, 0)));
            buttons.addView(button);
        }
        // With no ids no location is opened.
        if (!locationIds.isEmpty()) {
            ThreadControllerHolder.getMain().post(new TvFragmentTask(this, locationIds.get(0), 0));
        }
        return view;
    }

    /** The buttons show their locations' names once known. */
    @Override
    public void refresh() {
        View view = getView();
        if (view == null) {
            return;
        }
        LinearLayout buttons = view.findViewById(R.id.tv_locations);
        // Every child of tv_locations is cast to Button, so the container must hold only the
        // buttons added in onCreateView.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            String name = win.app.getWeather((String) button.getTag()).name;
            // A null name, as before the weather has loaded, keeps the current text, which is the
            // id or an earlier name.
            if (name != null) {
                button.setText(name);
            }
        }
    }

    @Override
    public FragmentManager getBackStackController() {
        // The child fragment manager serves as this screen's back stack.
        return getChildFragmentManager();
    }

    @Override
    public boolean isBackBlocked() {
        return false;
    }
}
