package unnamed;

/**
 * A control drawn over a skin: the skin lies beneath its other children and takes the control's
 * size; a focus skin, when set, is shown over it while the control is focused. paddingX/paddingY
 * are the space kept between the skin's edge and the content.
 */
public class SkinHost extends LayoutControl {
    public DisplayObject skin;
    public DisplayObject focusSkin;
    public float paddingX;
    public float paddingY;
    public boolean needsLayout;

    public void setSkin(DisplayObject skin) {
        if (this.skin == skin) {
            return;
        }
        if (this.skin != null) {
            removeChild(this.skin);
        }
        this.skin = skin;
        if (skin != null) {
            addChildAt(skin, 0);
        }
        needsLayout = true;
        updateLayout();
    }

    /** Sizes the skin (and the focus skin, shown while focused) to the control. */
    public void updateLayout() {
        needsLayout = false;
        if (skin instanceof Sized) {
            ((Sized) skin).setSize(width, height);
        }
        DisplayObject focus = focusSkin;
        if (focus != null) {
            boolean show = isActive();
            if (show && focus.parent != this) {
                addChildAt(focus, skin != null && skin.parent == this ? 1 : 0);
            } else if (!show && focus.parent == this) {
                removeChild(focus);
            }
            if (show && focus instanceof Sized) {
                ((Sized) focus).setSize(width, height);
            }
        }
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        updateLayout();
    }

    @Override
    public void onRefresh() {
        updateLayout();
    }
}
