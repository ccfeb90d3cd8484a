/*
 * Pairs two BoundsHolder objects, xAxis from the first Bounds and yAxis from the second; setBoth
 * gives both the same value, while setXBounds writes starts and setYBounds writes ends, the first
 * float going to xAxis and the second to yAxis.
 */
package unnamed;

public final class DualAxisBounds extends StateFactory {
    public final BoundsHolder xAxis;
    public final BoundsHolder yAxis;

    public DualAxisBounds(Bounds bounds, Bounds bounds2) {
        super(0);
        xAxis = new BoundsHolder(bounds);
        yAxis = new BoundsHolder(bounds2);
    }

    public final void setBoth(float f) {
        xAxis.setValue(f);
        yAxis.setValue(f);
    }

    public final void setXBounds(float f, float f2) {
        xAxis.setStart(f);
        yAxis.setStart(f2);
    }

    public final void setYBounds(float f, float f2) {
        xAxis.setEnd(f);
        yAxis.setEnd(f2);
    }
}
