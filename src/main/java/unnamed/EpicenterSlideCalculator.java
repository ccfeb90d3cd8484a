/*
 * Decides whether a view slides up or down in a fade-and-slide transition by comparing the view's
 * vertical centre with the transition epicentre.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;
import androidx.leanback.transition.SlideCalculator;

public final class EpicenterSlideCalculator extends SlideCalculator {

    public final FadeAndShortSlide slide;

    public EpicenterSlideCalculator(FadeAndShortSlide slide) {
        this.slide = slide;
    }

    @Override
    public final float calculateSlide(FadeAndShortSlide slide, ViewGroup sceneRoot, View view, int[] currentLocation) {
        // The view's centre must be read first, because the next line overwrites currentLocation
        // with the scene root's screen position.
        int viewCentreY = currentLocation[1] + view.getHeight() / 2;
        sceneRoot.getLocationOnScreen(currentLocation);
        Rect epicenter = this.slide.getEpicenter();

        final int epicentreY;
        if (epicenter == null) {
            // Without an epicentre, the scene root's vertical centre is used: root top 100 and
            // height 800 give 500.
            epicentreY = currentLocation[1] + sceneRoot.getHeight() / 2;
        } else {
            epicentreY = epicenter.centerY();
        }

        // Views above the epicentre move up by the slide distance; views level with or below it
        // move down.
        if (viewCentreY < epicentreY) {
            return view.getTranslationY() - SlideCalculator.getVerticalDistance(slide, sceneRoot);
        } else {
            return view.getTranslationY() + SlideCalculator.getVerticalDistance(slide, sceneRoot);
        }
    }
}
