/*
 * A button built as a small display tree: the constructor puts view under the button and textStyle
 * under view, and setTexturedIcon swaps the icon inside view. Most setters store a value and call
 * invalidateLayout; onRefresh then reads those fields and the role holders (selected, skinHolder,
 * primaryHolder, secondaryHolder). It swaps the attached skin layers, measures icon and label,
 * sizes the button and places everything. The shown skin fields remember what is attached, so each
 * refresh adds or removes a layer only when the wanted one changed.
 */
package unnamed;

/** Round button with a textured icon and a label; clickEvents tell its clicks. */
public class RoundButton extends LayoutControl {
    public static final StateKey[] stateTypes = {new StateKey("normal"), new StateKey("pressed"), new StateKey("selected")};
    public String styleName;
    public boolean selectable;
    public final EventDispatcher clickEvents = new EventDispatcher(false);
    /**
     * Starts as false; onRefresh counts the button as selected only when primary is Boolean.TRUE,
     * so null also means not selected.
     */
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

    /**
     * Only an autoSize button invalidates here; otherwise the layout waits for the next setter
     * that invalidates.
     */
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

    /**
     * Dispatches stateChanged, with the button as the event, only on a real change, so setting the
     * same state twice dispatches once.
     */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            stateChanged.dispatch(this);
        }
    }

    public void setSkin(Object skin) {
        this.skin = skin;
    }

    /**
     * Only stores iconImage; onRefresh places the TexturedSprite from setTexturedIcon, not this
     * value.
     */
    public void setIcon(Icon icon) {
        this.iconImage = icon;
    }

    public void setIconAlign(int align) {
        this.iconAlign = align;
    }

    public void setIconGap(float gap) {
        this.iconGap = gap;
    }

    /**
     * Order matters: textStyle is attached to view, which is already the button's child.
     */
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

    /**
     * Writes the holder directly without invalidating, so the selected skin appears or goes only
     * on the next refresh.
     */
    public void setSelected(boolean value) {
        selected.primary = value;
    }

    /**
     * The previous icon is removed first, so view holds one icon at a time; passing the same icon
     * removes it and adds it again on top.
     */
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

    /**
     * Unlike radius and stroke width, style and the offsets below are only stored and trigger no
     * new layout.
     */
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

    // The skinned look that the theme's "RsButton" styles give (WeatherSkin, SkinStyleApplier).

    /**
     * The delegated properties of the role holders, by index: 4 the icon colour (secondaryHolder),
     * 6 the icon mirrored in right-to-left (primaryHolder), 9 the selected skin (skinHolder). The
     * other entries name the button's other looks in the same list.
     */
    public static final kotlin.reflect.KProperty[] roles = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "upSkin", "getUpSkin()Ljava/lang/Object;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "downSkin", "getDownSkin()Ljava/lang/Object;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "focusSkin", "getFocusSkin()Ljava/lang/Object;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "labelColor", "getLabelColor()I", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "iconColor", "getIconColor()I", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "iconAlpha", "getIconAlpha()F", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "iconMirrored", "getIconMirrored()Z", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "labelMirrored", "getLabelMirrored()Z", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "disabledSkin", "getDisabledSkin()Ljava/lang/Object;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(RoundButton.class, "selectedSkin", "getSelectedSkin()Ljava/lang/Object;", 0)};

    /** Selected skin (role 9): shown over the up skin while the button is selected. */
    public final MultiRoleHolder skinHolder = new MultiRoleHolder(12, null, new FloatSetter(0, (Runnable) this::invalidateLayout));
    /** Icon mirrored (role 6). */
    public final MultiRoleHolder primaryHolder = new MultiRoleHolder(12, false, new FloatSetter(0, (Runnable) this::invalidateLayout));
    /** Icon colour (role 4). */
    public final MultiRoleHolder secondaryHolder = new MultiRoleHolder(12, 0xffffff, new FloatSetter(0, (Runnable) this::invalidateLayout));

    /**
     * Shown lowest, at child index 0, by onRefresh; the focus skin is shown only while focusable
     * and active.
     */
    public SkinLayer upSkin;
    public SkinLayer focusSkin;
    /** Names of the host properties the button's alpha and colour follow (null: none). */
    public String alphaProperty;
    public String colorProperty;
    public float paddingTop;
    public float paddingBottom;
    public float paddingLeft;
    public float paddingRight;
    public float gap;
    /** Least touch size of the button. */
    public float minWidth;
    public float minHeight;
    public float preferredWidth = Float.NaN;
    public float preferredHeight = Float.NaN;
    /** Size of the skin, centred in the button (NaN: the button's size less the insets). */
    public float skinWidth = Float.NaN;
    /**
     * NaN works as for skinWidth: the height less top and bottom insets, placed at the top inset.
     */
    public float skinHeight = Float.NaN;
    public float leftInset;
    public float topInset;
    public float rightInset;
    public float bottomInset;
    public float cornerRadius;
    public boolean focusable;
    /** The label's font (fontStyle is the same, as the layout styles name it; font wins). */
    public FontStyle fontStyle;
    public FontStyle font;
    public TextLabel label;
    public String text;
    public int stateIndex;
    /**
     * The layers currently attached by onRefresh; comparing them with the wanted ones keeps a skin
     * from being removed and re-added on each refresh.
     */
    private SkinLayer shownUpSkin;
    private DisplayObject shownSelectedSkin;
    private SkinLayer shownFocusSkin;

    @Override
    public String getStyleKey() {
        // Theme styles are looked up under this key.
        return "RsButton";
    }

    public final void setAlphaProperty(String name) {
        this.alphaProperty = name;
    }

    public final void setColorProperty(String name) {
        this.colorProperty = name;
    }

    /**
     * Alias of setAlphaProperty; setColorName below does the same for the colour property.
     */
    public final void setAlphaName(String name) {
        setAlphaProperty(name);
    }

    public final void setColorName(String name) {
        setColorProperty(name);
    }

    public final void setUpSkin(SkinLayer skin) {
        this.upSkin = skin;
        invalidateLayout();
    }

    public final void setFocusSkin(SkinLayer skin) {
        this.focusSkin = skin;
        invalidateLayout();
    }

    public final void setPaddingTop(float value) {
        paddingTop = value;
        invalidateLayout();
    }

    public final void setPaddingBottom(float value) {
        paddingBottom = value;
        invalidateLayout();
    }

    public final void setPaddingLeft(float value) {
        paddingLeft = value;
        invalidateLayout();
    }

    public final void setPaddingRight(float value) {
        paddingRight = value;
        invalidateLayout();
    }

    /**
     * Sets both sides and invalidates once, where two single-side setters would invalidate twice.
     */
    public final void setHorizontalPadding(float value) {
        paddingLeft = value;
        paddingRight = value;
        invalidateLayout();
    }

    public final void setVerticalPadding(float value) {
        paddingTop = value;
        paddingBottom = value;
        invalidateLayout();
    }

    public final void setGap(float value) {
        gap = value;
        invalidateLayout();
    }

    public final void setSkinWidth(float value) {
        skinWidth = value;
        invalidateLayout();
    }

    public final void setSkinHeight(float value) {
        skinHeight = value;
        invalidateLayout();
    }

    public final void setLeftInset(float value) {
        leftInset = value;
        invalidateLayout();
    }

    public final void setTopInset(float value) {
        topInset = value;
        invalidateLayout();
    }

    public final void setRightInset(float value) {
        rightInset = value;
        invalidateLayout();
    }

    public final void setBottomInset(float value) {
        bottomInset = value;
        invalidateLayout();
    }

    public final void setCornerRadius(float value) {
        cornerRadius = value;
        invalidateLayout();
    }

    public final void setFocusable(boolean value) {
        focusable = value;
        invalidateLayout();
    }

    public final void setIcon(TexturedSprite icon) {
        setTexturedIcon(icon);
        invalidateLayout();
    }

    /**
     * Keeps stateIndex and state equal; setState may dispatch stateChanged before the layout is
     * invalidated.
     */
    public final void setStateIndex(int index) {
        stateIndex = index;
        setState(index);
        invalidateLayout();
    }

    public final String getText() {
        return text;
    }

    /**
     * The text goes to both the label, when one exists, and textStyle; onRefresh skips measuring
     * the label while text is null.
     */
    public final void setText(String text) {
        this.text = text;
        if (label != null) {
            label.setText(text);
        }
        textStyle.setText(text);
        invalidateLayout();
    }

    /**
     * font wins over fontStyle; with both null, onRefresh leaves the label's font and size
     * unchanged.
     */
    public final FontStyle getLabelFont() {
        return font != null ? font : fontStyle;
    }

    /**
     * Shows the up skin, the selected skin while selected and the focus skin while focused
     * (focusable only), sizes the button to its content and least size, and places the skins and
     * the icon, the label and their colours.
     */
    @Override
    public void onRefresh() {
        // Index 0 keeps the up skin below everything else added to the button.
        shownUpSkin = swapLayer(shownUpSkin, upSkin, true, 0);
        DisplayObject selectedSkin = (DisplayObject) skinHolder.primary;
        boolean isSelected = Boolean.TRUE.equals(selected.primary);
        DisplayObject wantedSelected = isSelected ? selectedSkin : null;
        // The selected skin is removed only if it is still this button's child. It goes in at
        // index 1, just above the up skin, or at 0 when there is none; upSkin equals shownUpSkin
        // after the swap above.
        if (shownSelectedSkin != wantedSelected) {
            if (shownSelectedSkin != null && shownSelectedSkin.parent == this) {
                removeChild(shownSelectedSkin);
            }
            shownSelectedSkin = wantedSelected;
            if (wantedSelected != null) {
                addChildAt(wantedSelected, upSkin != null ? 1 : 0);
            }
        }
        // Passing false appends the focus skin on top, so the index argument of -1 is not used.
        shownFocusSkin = swapLayer(shownFocusSkin, focusable && isActive() ? focusSkin : null, false, -1);

        float contentWidth = 0.0f;
        float contentHeight = 0.0f;
        if (icon != null) {
            contentWidth += icon.getWidth();
            contentHeight = Math.max(contentHeight, icon.getHeight());
            icon.setColor((Integer) secondaryHolder.primary);
            // Taking the absolute scale before the sign keeps repeated refreshes from flipping the
            // icon back and forth; mirrored gives a negative scale.
            icon.setScaleX(Math.abs(icon.getScaleX()) * (Boolean.TRUE.equals(primaryHolder.primary) ? -1.0f : 1.0f));
        }
        if (label != null) {
            FontStyle labelFont = getLabelFont();
            if (labelFont != null) {
                label.setFont(labelFont);
                label.setSize(labelFont.size);
            }
            if (text != null) {
                // The gap is added only when an icon already took width, so a text-only button has
                // no leading gap.
                if (contentWidth > 0.0f) {
                    contentWidth += gap;
                }
                // The label has no measured width: 0.6 of its size a glyph, as Tooltip estimates.
                contentWidth += 0.6f * label.size * text.length();
                // Example: an icon 24 wide, gap 8, label size 20 and text "Retry" give width 24 +
                // 8 + 0.6 * 20 * 5 = 92, and height the larger of the icon height and 20.
                contentHeight = Math.max(contentHeight, label.size);
            }
        }
        // Example: content 92 with padding 12 on each side gives 116, which beats a minWidth of
        // 48. Empty content gives padding only, so minWidth and minHeight then set the size.
        float w = Math.max(minWidth, contentWidth + paddingLeft + paddingRight);
        float h = Math.max(minHeight, contentHeight + paddingTop + paddingBottom);
        applySize(w, h, false);

        // A NaN skin size fills the space between the insets, starting at the inset. A set size is
        // centred: width 116 with skinWidth 100 gives skinX 8.
        float skinW = Float.isNaN(skinWidth) ? width - leftInset - rightInset : skinWidth;
        float skinH = Float.isNaN(skinHeight) ? height - topInset - bottomInset : skinHeight;
        float skinX = Float.isNaN(skinWidth) ? leftInset : (width - skinW) / 2.0f;
        float skinY = Float.isNaN(skinHeight) ? topInset : (height - skinH) / 2.0f;
        DisplayObject[] skins = {shownUpSkin, shownSelectedSkin, shownFocusSkin};
        // Only Sized skins are moved and resized; null entries fail instanceof and are skipped,
        // and other skins keep their own place.
        for (DisplayObject s : skins) {
            if (s instanceof Sized) {
                s.setX(skinX);
                s.setY(skinY);
                ((Sized) s).setSize(skinW, skinH);
            }
        }
        // Icon then label run left to right from paddingLeft, so extra width from minWidth stays
        // on the right. Each is centred vertically, the label using its size as its height.
        float x = paddingLeft;
        if (icon != null) {
            icon.setX(x);
            icon.setY((height - icon.getHeight()) / 2.0f);
            x += icon.getWidth() + gap;
        }
        if (label != null) {
            label.setX(x);
            label.setY((height - label.size) / 2.0f);
        }
    }

    /**
     * Returns the layer that is now shown. The old one is removed only while still this button's
     * child, and the new one goes in at index when below is set, else on top. The same layer
     * passed twice is a no-op.
     */
    private SkinLayer swapLayer(SkinLayer shown, SkinLayer wanted, boolean below, int index) {
        if (shown == wanted) {
            return shown;
        }
        if (shown != null && shown.parent == this) {
            removeChild(shown);
        }
        if (wanted != null) {
            if (below) {
                addChildAt(wanted, index);
            } else {
                addChild(wanted);
            }
        }
        return wanted;
    }
}
