package unnamed;

import yo.lib.mp.gl.landscape.core.LandscapeView;

/**
 * A landscape made of the user's photo (a file:// landscape): its default view (InitialView, the
 * photo) and, while the sun is below 1.5 degrees and the landscape has one, its night view faded in
 * over it (NightViewFadeController, the landscape's part). The first view shown is the default one.
 */
public class PhotoLandscape extends PartsLandscape {
    public final NightViewFadeController nightViewController;

    public PhotoLandscape() {
        this(new NightViewFadeController());
    }

    private PhotoLandscape(NightViewFadeController controller) {
        super(controller);
        this.nightViewController = controller;
    }

    @Override
    public void setActiveView(LandscapeView view) {
        if (nightViewController.defaultView == null) {
            nightViewController.defaultView = view;
        }
        super.setActiveView(view);
    }
}
