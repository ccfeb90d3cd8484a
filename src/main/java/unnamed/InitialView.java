package unnamed;

import yo.lib.mp.gl.landscape.core.LandscapeView;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

/** A photo landscape's default view (its photo.jpg), read at once as the landscape starts. */
public final class InitialView extends LandscapeView {
    public InitialView(LandscapeHost landscape) {
        super(landscape, new LandscapeViewInfo(DEFAULT_ID));
        setup();
        readPhoto();
    }
}
