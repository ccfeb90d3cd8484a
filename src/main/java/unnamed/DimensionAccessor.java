/*
 * Exposes one dimension of a layout control as a float property: type 0 reads and writes height,
 * and any other type uses width.
 */
package unnamed;

public final class DimensionAccessor extends PropertyWrapper {
    public final LayoutControl target;
    public final int type;

    @Override
    public Float getDimension() {
        switch (type) {
            case 0:
                return this.target.height;
            default:
                return this.target.width;
        }
    }

    @Override
    public void setDimension(Float value) {
        switch (type) {
            case 0:
                // floatValue() unboxes the value, so a null value throws NullPointerException.
                this.target.setHeight(value.floatValue());
                return;
            default:
                this.target.setWidth(value.floatValue());
                return;
        }
    }

    public DimensionAccessor(LayoutControl target, int type) {
        this.target = target;
        this.type = type;
    }
}
