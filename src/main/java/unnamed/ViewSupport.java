package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** The property animators running on views. */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> animatorMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
