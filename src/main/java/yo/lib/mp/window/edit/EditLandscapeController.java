package yo.lib.mp.window.edit;

import kotlin.Unit;
import unnamed.ChangeEvent;

/** Controller of the landscape editor; onChange keeps the last change of the edited landscape. */
public class EditLandscapeController {
    public ChangeEvent lastChange;

    public static Object onChange(EditLandscapeController controller, ChangeEvent event) {
        controller.lastChange = event;
        return Unit.INSTANCE;
    }

    /** The editor's transform (ref.value) becomes the manifest's transform for the orientation. */
    public static Object editTransform(yo.lib.mp.model.landscape.LandscapeManifest manifest, int orientation, unnamed.TransformRef ref) {
        yo.lib.mp.model.landscape.LandscapeManifest.OrientationInfo info = manifest.getOrientationInfo(orientation);
        if (info == null) {
            info = new yo.lib.mp.model.landscape.LandscapeManifest.OrientationInfo();
            manifest.orientations[orientation] = info;
        }
        info.transform = (yo.lib.mp.model.landscape.LandscapeTransform) ref.value;
        return Unit.INSTANCE;
    }
}
