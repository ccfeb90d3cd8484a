package unnamed;

/** Round button with a textured icon and a label; clickEvents tell its clicks. */
public class RoundButton extends LayoutControl {
    public static final StateKey[] stateTypes = {new StateKey("normal"), new StateKey("pressed"), new StateKey("selected")};
    public String styleName;
    public boolean selectable;
    public final EventDispatcher clickEvents = new EventDispatcher(false);
    public final MultiRoleHolder selected = new MultiRoleHolder(12, false, null);
    public final ButtonView view = new ButtonView();
    public final TextStyle textStyle = new TextStyle();
    public TexturedSprite icon;
    public HudReadConflict hudReadConflict;
    public final EventDispatcher clicked = new EventDispatcher();
    public final EventDispatcher stateChanged = new EventDispatcher();
    public boolean autoSize;
    public int state;
    public Object skin;
    public Icon iconImage;
    public int iconAlign;
    public float iconGap;

    public void init() {
        if (autoSize) {
            invalidateLayout();
        }
    }

    public TextStyle getLabel() {
        return textStyle;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            stateChanged.dispatch(this);
        }
    }

    public void setSkin(Object skin) {
        this.skin = skin;
    }

    public void setIcon(Icon icon) {
        this.iconImage = icon;
    }

    public void setIconAlign(int align) {
        this.iconAlign = align;
    }

    public void setIconGap(float gap) {
        this.iconGap = gap;
    }

    public RoundButton() {
        addChild(view);
        view.addChild(textStyle);
    }

    public DisplayObject getView() {
        return view;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setSelected(boolean value) {
        selected.primary = value;
    }

    public void setTexturedIcon(TexturedSprite icon) {
        if (this.icon != null) {
            view.removeChild(this.icon);
        }
        this.icon = icon;
        view.addChild(icon);
    }

    public void setSizeX(float value) {
        setWidth(value);
    }

    public void setSizeY(float value) {
        setHeight(value);
    }

    public boolean transparent;
    public int style;
    public float radius;
    public float strokeWidth;
    public float offsetX;
    public float offsetY;
    public float minTouchSize;
    public final java.util.ArrayList<String> properties = new java.util.ArrayList<>();
    public final java.util.ArrayList<String> colorProperties = new java.util.ArrayList<>();

    public void setStyle(int style) {
        this.style = style;
    }

    public void addProperty(String name) {
        properties.add(name);
    }

    public void addColorProperty(String name) {
        colorProperties.add(name);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateLayout();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidateLayout();
    }

    public void setOffsetX(float value) {
        this.offsetX = value;
    }

    public void setOffsetY(float value) {
        this.offsetY = value;
    }

    public void setHudReadConflict(HudReadConflict conflict) {
        this.hudReadConflict = conflict;
    }
}
