package androidx.leanback.transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * The shape of FadeAndShortSlide's slide calculator (the library's own is private), open outside
 * the package: unnamed.EpicenterSlideCalculator extends it.
 */
public abstract class SlideCalculator {

    /** The Y a view slides to on its way out or from on its way in. */
    public abstract float calculateSlide(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] currentLocation);

    /** The slide's vertical distance, which the library keeps package-private. */
    public static float getVerticalDistance(FadeAndShortSlide slide, ViewGroup sceneRoot) {
        return slide.getVerticalDistance(sceneRoot);
    }
}
