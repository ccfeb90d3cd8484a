/*
 * Builds the app skin from a texture atlas reached through SkinMetrics, with every size scaled by
 * metrics.getScale(). The constructor computes font styles, creates drawables and slider panels
 * from named atlas elements, and registers style appliers keyed by component name and optional
 * variant. Factory methods make ColorSkin backgrounds bound to named colour and alpha properties.
 * Layout helpers size RoundButtons by device kind. getTextureAtlas reads the stage's atlas through
 * metrics, so metrics is assigned before initTextStyles, which already uses the atlas. onReset
 * recomputes the font styles and the live-button panel.
 */
package unnamed;

/**
 * Skin with the app's shared drawables, font styles and per-component styles.
 */
public final class WeatherSkin extends ThemeRegistry {
    public final SkinMetrics metrics;
    /**
     * Not final because initTextStyles rebuilds it on each reset.
     */
    public SliderParams liveButtonUpPanel;
    public final InfoFlowController roundRectDrawable;
    public final InfoFlowController roundRectInvertedDrawable;
    public final LayoutData rectElement;
    public final InfoFlowController roundTabDrawable;
    public final InfoFlowController roundTabInvertedDrawable;
    public final SliderParams timeStripePanel;
    public final LayoutData cursorElement;
    public final LayoutData cursorShadowElement;
    public final LayoutData cursorGlowElement;

    public WeatherSkin(SkinMetrics metrics, DeviceKind dpiGroup) {
        super(dpiGroup);
        this.metrics = metrics;
        // Runs before the atlas lookups below but after metrics is set, because it reads the
        // "live-button-up" element too.
        initTextStyles();

        LayoutData roundRectLayout = getTextureAtlas().getElement("round-rect");
        // The round-rect values are left unrounded here but floored for the inverted drawable;
        // e.g. scale 1.25 gives 20, 20, 17.5, 17.5 here and 20, 20, 17, 17 there.
        Rectangle roundRectRect = new Rectangle(16 * metrics.getScale(), 16 * metrics.getScale(), 14 * metrics.getScale(), 14 * metrics.getScale());
        roundRectDrawable = new InfoFlowController(roundRectLayout, roundRectRect);

        LayoutData roundRectInvertedLayout = getTextureAtlas().getElement("round-rect-inverted");
        Rectangle roundRectInvertedRect = new Rectangle((float) Math.floor(16 * metrics.getScale()), (float) Math.floor(16 * metrics.getScale()), (float) Math.floor(14 * metrics.getScale()), (float) Math.floor(14 * metrics.getScale()));
        roundRectInvertedDrawable = new InfoFlowController(roundRectInvertedLayout, roundRectInvertedRect);

        // Kept as a raw element; the dark, transparent and light skins wrap it in a
        // TexturedSprite.
        rectElement = getTextureAtlas().getElement("rect");

        LayoutData roundTabElement = getTextureAtlas().getElement("round-tab");
        // Both round tabs use 24 and 6, scaled and floored; e.g. scale 1.5 gives 36, 36, 9, 9.
        Rectangle roundTabRect = new Rectangle((float) Math.floor(24 * metrics.getScale()), (float) Math.floor(24 * metrics.getScale()), (float) Math.floor(6 * metrics.getScale()), (float) Math.floor(6 * metrics.getScale()));
        roundTabDrawable = new InfoFlowController(roundTabElement, roundTabRect);
        LayoutData roundTabInvertedElement = getTextureAtlas().getElement("round-tab-inverted");
        Rectangle roundTabInvertedRect = new Rectangle((float) Math.floor(24 * metrics.getScale()), (float) Math.floor(24 * metrics.getScale()), (float) Math.floor(6 * metrics.getScale()), (float) Math.floor(6 * metrics.getScale()));
        roundTabInvertedDrawable = new InfoFlowController(roundTabInvertedElement, roundTabInvertedRect);

        LayoutData timeStripeElement = getTextureAtlas().getElement("time-stripe-round");
        // The two numbers, 14 and 5, are scaled without flooring.
        timeStripePanel = new SliderParams(timeStripeElement, 14 * metrics.getScale(), 5 * metrics.getScale());
        cursorElement = getTextureAtlas().findElement("cursor");
        cursorShadowElement = getTextureAtlas().findElement("cursor-shadow");
        getTextureAtlas().findElement("cursor-dot");
        cursorGlowElement = getTextureAtlas().findElement("cursor-glow");

        // Each applier is registered under a component name and an optional variant; the number
        // passed to SkinStyleApplier selects its behaviour. RsButton carries a default and several
        // named variants.
        registerStyle(new SkinStyleApplier(this, 3), "RsButton", null);
        registerStyle(new SkinStyleApplier(this, 27), "RsButton", "RsButtonTransparent");
        registerStyle(new SkinStyleApplier(this, 16), "NanoMonitor", null);
        registerStyle(new SkinStyleApplier(this, 8), "HeaderLocationButton", null);
        registerStyle(new SkinStyleApplier(this, 14), "LocationButton", null);
        registerStyle(new SkinStyleApplier(this, 26), "TopBar", null);
        registerStyle(new SkinStyleApplier(this, 7), "Header", null);
        registerStyle(new PlainStyleApplier(4), "RefreshSwitch", null);
        registerStyle(new SkinStyleApplier(this, 29), "transparent-round-button", null);
        registerStyle(new SkinStyleApplier(this, 1), "dialog-transparent-round-button", null);
        registerStyle(new SkinStyleApplier(this, 0), "round-button", null);
        registerStyle(new SkinStyleApplier(this, 6), "RsButton", "game-button");
        registerStyle(new SkinStyleApplier(this, 2), "RsButton", "action-button");
        registerStyle(new SkinStyleApplier(this, 13), "RsButton", "yo-live-button");
        registerStyle(new SkinStyleApplier(this, 21), "RsButton", "tv-button");
        registerStyle(new PlainStyleApplier(0), "RsButton", "close-button");
        registerStyle(new SkinStyleApplier(this, 15), "RsButton", "message-label");
        registerStyle(new SkinStyleApplier(this, 19), "pointed", null);
        registerStyle(new SkinStyleApplier(this, 9), "info", null);
        registerStyle(new SkinStyleApplier(this, 20), "RsSkinnedContainer", null);
        registerStyle(new PlainStyleApplier(5), "dialog", null);
        registerStyle(new SkinStyleApplier(this, 25), "TimeIndicator", null);
        registerStyle(new SkinStyleApplier(this, 10), "InspectorFolder", null);
        registerStyle(new SkinStyleApplier(this, 17), "PhoneInspector", null);
        registerStyle(new SkinStyleApplier(this, 18), "PhoneInspector", "background");
        registerStyle(new SkinStyleApplier(this, 22), "ClassicInspector", null);
        registerStyle(new SkinStyleApplier(this, 23), "ClassicInspector", "background");
        registerStyle(new PlainStyleApplier(1), "CrumbBar", null);
        registerStyle(new SkinStyleApplier(this, 4), "CopyrightBar", null);
        registerStyle(new SkinStyleApplier(this, 11), "LandscapeActionsPanel", null);
        registerStyle(new SkinStyleApplier(this, 24), "TimeBar", null);
        registerStyle(new PlainStyleApplier(3), "ForecastPanel", null);
        registerStyle(new SkinStyleApplier(this, 5), "DayTile", null);
        // The only PlainStyleApplier given the skin itself instead of a number.
        registerStyle(new PlainStyleApplier(this), "DayTileSeparator", null);
        registerStyle(new SkinStyleApplier(this, 28), "WeatherStatePanel", null);
        registerStyle(new SkinStyleApplier(this, 12), "AppLandscapePanel", null);
        // Both landscape panels share applier kind 12.
        registerStyle(new SkinStyleApplier(this, 12), "WallpaperLandscapePanel", null);
    }

    /**
     * A FrameShape background named "skin" whose alpha and colour follow the background properties
     * in light mode and the dark ones in dark mode.
     */
    public static ColorSkin createSkin() {
        FrameShape resource = new FrameShape();
        ColorSkin skin = new ColorSkin(resource);
        skin.setName("skin");
        skin.setAlphaName("backgroundAlpha");
        skin.setColorName("backgroundColor");
        skin.setDarkAlphaName("darkBackgroundAlpha");
        skin.setDarkColorName("darkBackgroundColor");
        return skin;
    }

    @Override
    public final void onReset() {
        initTextStyles();
    }

    /**
     * Static, so it takes the skin to reach roundRectDrawable. Alpha is fixed at 1 in both modes
     * and only the focus colour is bound by name.
     */
    public static ColorSkin createFocusSkin(WeatherSkin skin) {
        NinePatchGroup resource = new NinePatchGroup(skin.roundRectDrawable);
        ColorSkin skin2 = new ColorSkin(resource);
        skin2.setName("skin");
        skin2.alpha = 1;
        skin2.setColorName("focusColor");
        skin2.darkAlpha = 1;
        return skin2;
    }

    /**
     * Same bindings as createSkin, but drawn with the round-rect nine-patch instead of a
     * FrameShape.
     */
    public final ColorSkin createBackgroundSkin() {
        NinePatchGroup resource = new NinePatchGroup(roundRectDrawable);
        ColorSkin skin = new ColorSkin(resource);
        skin.setName("skin");
        skin.setAlphaName("backgroundAlpha");
        skin.setColorName("backgroundColor");
        skin.setDarkAlphaName("darkBackgroundAlpha");
        skin.setDarkColorName("darkBackgroundColor");
        return skin;
    }

    /**
     * Binds even its light-mode alpha and colour to the dark background names, with dark alpha
     * fixed at 1.
     */
    public final ColorSkin createDarkSkin() {
        TexturedSprite resource = new TexturedSprite(rectElement, false);
        ColorSkin skin = new ColorSkin(resource);
        skin.setName("skin");
        skin.setAlphaName("darkBackgroundAlpha");
        skin.setColorName("darkBackgroundColor");
        skin.darkAlpha = 1;
        skin.color = 16711680;
        return skin;
    }

    /**
     * Starts fully transparent (alpha 0), with dark names bound in both modes, and is left
     * unnamed, unlike createSkin.
     */
    public final ColorSkin createTransparentSkin() {
        TexturedSprite resource = new TexturedSprite(rectElement, false);

        ColorSkin skin = new ColorSkin(resource);
        skin.setAlphaName("darkBackgroundAlpha");
        skin.setColorName("darkBackgroundColor");
        skin.alpha = 0;

        skin.setDarkAlphaName("darkBackgroundAlpha");
        skin.setDarkColorName("darkBackgroundColor");
        return skin;
    }

    /**
     * The background bindings of createSkin on a plain rect sprite, left unnamed.
     */
    public final ColorSkin createLightSkin() {
        TexturedSprite resource = new TexturedSprite(rectElement, false);
        ColorSkin skin = new ColorSkin(resource);
        skin.setAlphaName("backgroundAlpha");
        skin.setColorName("backgroundColor");
        skin.setDarkAlphaName("darkBackgroundAlpha");
        skin.setDarkColorName("darkBackgroundColor");
        return skin;
    }

    /**
     * Matches createBackgroundSkin except that no name is set.
     */
    public final ColorSkin createPhoneSkin() {
        NinePatchGroup resource = new NinePatchGroup(roundRectDrawable);
        ColorSkin skin = new ColorSkin(resource);
        skin.setAlphaName("backgroundAlpha");
        skin.setColorName("backgroundColor");
        skin.setDarkAlphaName("darkBackgroundAlpha");
        skin.setDarkColorName("darkBackgroundColor");
        return skin;
    }

    public final ColorSkin createSelectionSkin() {
        FrameShape resource = new FrameShape();
        // E.g. scale 2 gives padding 8; a shape of width W then gets innerWidth W - 8.
        float v = 4 * metrics.getScale();
        // The derived widths are recomputed only when the padding actually changes. A NaN padding
        // leaves innerWidth at width, and a NaN margin sets contentWidth to -1000.
        if (resource.padding != v) {
            resource.padding = v;
            resource.innerWidth = Float.isNaN(resource.padding) ? resource.width : resource.width - resource.padding;
            resource.contentWidth = Float.isNaN(resource.margin) ? -1000 : resource.width - resource.padding - resource.margin;

        }

        ColorSkin skin = new ColorSkin(resource);
        skin.alpha = 0.5f;
        skin.setColorName("selectionColor");
        skin.setName("selection");
        return skin;
    }

    public final void applyButtonLayout(RoundButton button) {
        SkinMetrics d = metrics;

        button.setPaddingTop(4 * d.getScale());
        button.setPaddingBottom(4 * d.getScale());
        button.setPaddingLeft(8 * d.getScale());
        button.setPaddingRight(8 * d.getScale());
        // The gap of 6 is replaced by 0 a few lines below, so buttons end with no gap.
        button.setGap(6 * d.getScale());

        button.minWidth = 44 * d.getScale();
        button.minHeight = 44 * d.getScale();

        button.fontStyle = getMediumFontStyle();
        button.setAlphaName("alpha");
        button.setColorName("color");
        button.setGap(0);
        // The skin diameter is floor(36 * scale), or floor(54 * scale) on a tablet; e.g. scale 1.5
        // gives 54 or 81.
        float radius = (float) Math.floor(36 * d.getScale());
        if (deviceKind == DeviceKind.TABLET) {
            radius = (float) Math.floor(54 * d.getScale());
        }
        button.setSkinWidth(radius);
        button.setSkinHeight(radius);
    }

    public final SkinAtlas getTextureAtlas() {
        // Goes through metrics.stage, so it fails if called before metrics is assigned.
        return this.metrics.stage.getAtlas();
    }

    public final void applyFocusButtonLayout(RoundButton button) {
        SkinMetrics d = metrics;
        button.minWidth = 44 * d.getScale();
        button.minHeight = 44 * d.getScale();

        // The base is 40, raised to 54 for tablets and TV; e.g. scale 1.5 gives 60 or 81.
        float radius = (float) Math.floor(40 * d.getScale());
        DeviceKind j = deviceKind;
        if (j == DeviceKind.TABLET || j == DeviceKind.TV) {
            radius = (float) Math.floor(54 * d.getScale());
        }

        // Each call builds a fresh focus skin, matching createFocusSkin but on a FrameShape
        // instead of the round-rect nine-patch.
        FrameShape m = new FrameShape();
        ColorSkin m2 = new ColorSkin(m);
        m2.setName("skin");
        m2.alpha = 1;
        m2.setColorName("focusColor");
        m2.darkAlpha = 1;
        button.setSkin(m2);

        button.setFocusable(true);
        button.setSkinWidth(radius);
        button.setSkinHeight(radius);
        button.fontStyle = getSmallFontStyle();
    }

    public final void initTextStyles() {
        // Every size is a base times scale, rounded to an int; PHONE uses smaller bases. E.g. at
        // scale 2, small is 30 on a phone and 34 elsewhere, and medium is 36 or 42.
        DeviceKind j = deviceKind;
        int defaultFontSize;
        if (j == DeviceKind.PHONE) {
            defaultFontSize = CoroutineUtils.roundToInt(15 * this.metrics.getScale());
        } else {
            defaultFontSize = CoroutineUtils.roundToInt(17 * this.metrics.getScale());
        }
        FontStyle style = new FontStyle();
        style.fontName = "sans-serif";
        style.size = defaultFontSize;
        smallFontStyle = style;

        int h;
        j = deviceKind;
        if (j == DeviceKind.PHONE) {
            h = CoroutineUtils.roundToInt(18 * this.metrics.getScale());
        } else {
            h = CoroutineUtils.roundToInt(21 * this.metrics.getScale());
        }
        FontStyle btnStyle = new FontStyle();
        btnStyle.fontName = "sans-serif";
        btnStyle.size = h;
        mediumFontStyle = btnStyle;

        final float factor = this.metrics.getScale();
        // Large and caption sizes switch on the enum ordinal: ordinals 1 and 2 get their own
        // bases, all others the default. At scale 2, large is 84, 70 or 58 and caption is 48, 52
        // or 32.
        switch (deviceKind.ordinal()) {
            case 1:
                h = CoroutineUtils.roundToInt(42 * factor);
                break;
            case 2:
                h = CoroutineUtils.roundToInt(35 * factor);
                break;
            default:
                h = CoroutineUtils.roundToInt(29 * factor);
                break;
        }


        FontStyle titleStyle = new FontStyle();
        titleStyle.fontName = "sans-serif-light";
        titleStyle.size = h;
        largeFontStyle = titleStyle;

        switch (deviceKind.ordinal()) {
            case 1:
                h = CoroutineUtils.roundToInt(24 * factor);
                break;
            case 2:
                h = CoroutineUtils.roundToInt(26 * factor);
                break;
            default:
                h = CoroutineUtils.roundToInt(16 * factor);
                break;
        }
        FontStyle label = new FontStyle();
        label.fontName = "sans-serif";
        label.size = h;
        captionFontStyle = label;

        FontStyle fontStyle = new FontStyle();
        fontStyle.fontName = "sans-serif";
        j = deviceKind;
        // The bold base is 12 on a phone, below the phone's small size of 15, and 18 elsewhere; at
        // scale 2 that gives 24 or 36.
        int boldFontSize = 18;
        if (j == DeviceKind.PHONE) {
            boldFontSize = 12;
        }
        fontStyle.size = CoroutineUtils.roundToInt(boldFontSize * factor);
        this.boldFontStyle = fontStyle;

        // The huge base is 48 on a phone and 50 otherwise; at scale 2 that gives 96 or 100.
        int largeFontSize = deviceKind == DeviceKind.PHONE ? 48 : 50;
        FontStyle largeFontStyle = new FontStyle();
        largeFontStyle.fontName = "sans-serif-light";
        largeFontStyle.size = CoroutineUtils.roundToInt(largeFontSize * factor);
        hugeFontStyle = largeFontStyle;

        // Rebuilt here rather than in the constructor, so each onReset also refreshes the
        // live-button panel from the atlas at the current scale.
        LayoutData panel = getTextureAtlas().getElement("live-button-up");
        liveButtonUpPanel = new SliderParams(panel, 19 * metrics.getScale(), 9 * metrics.getScale());
    }
}
