package unnamed;

/**
 * A skin of two layers, a front one over a back one (a tile's body over its shadow); both take
 * the host's size and colours.
 */
public class StateSkin extends BaseContainer {
    public final SkinLayer front;
    public final SkinLayer back;

    public StateSkin(SkinLayer front, SkinLayer back) {
        this.front = front;
        this.back = back;
        addChild(back);
        addChild(front);
    }

    public final void setSecondary(boolean secondary) {
        front.setSecondary(secondary);
        back.setSecondary(secondary);
    }

    @Override
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        front.setSize(width, height);
        back.setSize(width, height);
    }
}
