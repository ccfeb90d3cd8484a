package yo.lib.mp.window.edit;

import kotlin.Unit;
import unnamed.ChangeEvent;

/** Controller of the landscape editor; onChange keeps the last change of the edited landscape. */
public class EditLandscapeController {
    public ChangeEvent lastChange;
    /** The editor's page shown (setPage). */
    public Page page;
    /** The landscape change the editor started, with its parsed value (startLandscapeChange). */
    public unnamed.ParsedValueRef landscapeChange;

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

    /** The edited view's manifest is handed to the ref (TaskSwitch case 6). */
    public static Object edit$lambda$11(yo.lib.mp.model.landscape.LandscapeViewInfo.Manifest manifest, unnamed.CapturedValueRef ref) {
        ref.a = manifest;
        return Unit.INSTANCE;
    }

    /** The landscape info request failed: the callback gets the error (TaskSwitch case 7). */
    public static Object editInfoRequest$lambda$17(kotlin.jvm.functions.Function1 callback, rs.core.RsError error) {
        callback.invoke(error);
        return Unit.INSTANCE;
    }

    /** The info is done: the callback gets the controller (TaskSwitch case 8). */
    public static Object onInfoDoneSignal$lambda$8(EditLandscapeController controller, kotlin.jvm.functions.Function1 callback) {
        callback.invoke(controller);
        return Unit.INSTANCE;
    }

    public static Object setPage$lambda$13(EditLandscapeController controller, Page page) {
        controller.page = page;
        return Unit.INSTANCE;
    }

    public static Object startLandscapeChange$lambda$3(EditLandscapeController controller, unnamed.ParsedValueRef change) {
        controller.landscapeChange = change;
        return Unit.INSTANCE;
    }
}
