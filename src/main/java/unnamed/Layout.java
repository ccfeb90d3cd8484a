package unnamed;

/** A container layout with a gap between its items. */
public class Layout extends ContainerLayout {
    public void setGap(float gap) {
        setItemSize(gap);
    }
}
