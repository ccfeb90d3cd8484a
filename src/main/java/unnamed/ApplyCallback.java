/*
 * Run after a restore, it stores the transform held by ref as the landscape info's transform for
 * orientation, then dispatches transformChanged with it.
 */
package unnamed;

/** After a restore: stores the applied transform as the orientation's transform. */
public final class ApplyCallback implements Runnable {
    public final LandscapeActionPanel panel;
    public final int orientation;
    public final TransformRef ref;
    public final int kind;

    public ApplyCallback(LandscapeActionPanel panel, int orientation, TransformRef ref, int kind) {
        this.panel = panel;
        this.orientation = orientation;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenHost host = (ScreenHost) panel.host.screenHost;
        // ref.value must be a LandscapeTransform or the cast throws; it is stored before the
        // dispatch so listeners reading the info find the new transform.
        host.landscapeView.getInfo().getOrientationInfo(orientation).transform = (yo.lib.mp.model.landscape.LandscapeTransform) ref.value;
        host.transformChanged.dispatch(ref.value);
    }
}
