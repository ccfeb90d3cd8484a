/*
 * Re-applies its last width, initially NaN, and requests a new layout pass.
 */
package unnamed;

/** Small on-screen performance monitor. */
public class NanoMonitorView extends LayoutControl {
    public float lastWidth = Float.NaN;

    public void updateLayout() {
        setWidth(lastWidth);
        invalidateLayout();
    }
}
