/*
 * Applies one visual style to a layout control, chosen by the styleId fixed at construction, using
 * the drawables, texture regions, font styles and density metrics held by the owning WeatherSkin.
 * applyStyle switches on the id, casts the control to the concrete type that style expects, builds
 * skin objects such as SkinLayer, NinePatchGroup, ThreePartBar and TexturedSprite, and stores them
 * on the control. Many layers bind their alpha and color to named properties such as
 * "backgroundColor" instead of fixed values. Sizes are given in density units and multiplied by
 * the owner's density. Device type decides corner shapes, paddings and fonts in several styles.
 */
package unnamed;

import java.util.HashMap;

import rs.core.MpLoggerKt;

public final class SkinStyleApplier extends StyleBase {
    /**
     * Selects the branch taken by applyStyle; ids from 0 to 28 have their own case.
     */
    public final int styleId;
    public final WeatherSkin owner;

    public SkinStyleApplier(WeatherSkin weatherSkin, int i) {
        this.styleId = i;
        this.owner = weatherSkin;
    }

    @Override
    public final void applyStyle(LayoutControl layoutControl) {
        FontStyle fontStyle;
        // Each case starts with a cast, so a control of the wrong type for the id throws
        // ClassCastException. Negative ids and ids above 28 reach the default branch.
        switch (this.styleId) {
            // Focus-button layout with the default skin, the owner's secondary skin layer stored
            // under role 9, and alpha and color property names set to "alpha" and "color".
            case 0:
                RoundButton roundButton = (RoundButton) layoutControl;
                WeatherSkin weatherSkin = this.owner;
                weatherSkin.applyFocusButtonLayout(roundButton);
                roundButton.setUpSkin(WeatherSkin.createSkin());
                SkinLayer secondaryFontStyle2 = weatherSkin.getSecondaryFontStyle2();
                roundButton.skinHolder.setValue(RoundButton.roles[9],secondaryFontStyle2);
                roundButton.setAlphaProperty("alpha");
                roundButton.setColorProperty("color");
                return;
            case 1:
                RoundButton roundButton2 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin2 = this.owner;
                weatherSkin2.applyFocusButtonLayout(roundButton2);
                SkinLayer skin = WeatherSkin.createSkin();
                // Unlike case 0, the up skin is made invisible with alpha 0 and given a fixed
                // color, and the alpha and color property names are left as they were.
                skin.alpha = 0.0f;
                skin.color = 89478495;
                roundButton2.setUpSkin(skin);
                SkinLayer secondaryFontStyle22 = weatherSkin2.getSecondaryFontStyle2();
                roundButton2.skinHolder.setValue(RoundButton.roles[9],secondaryFontStyle22);
                return;
            case 2:
                RoundButton roundButton3 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin3 = this.owner;
                weatherSkin3.applyButtonLayout(roundButton3);
                // Both property names are cleared, and the up skin below carries fixed alpha,
                // color and secondary alpha values.
                roundButton3.setAlphaProperty(null);
                roundButton3.setColorProperty(null);
                NinePatchGroup skin2 = new NinePatchGroup(weatherSkin3.roundRectDrawable);
                SkinLayer skinLayer = new SkinLayer(skin2);
                skinLayer.setName("skin");
                skinLayer.alpha = 1.0f;
                skinLayer.color = 414096;
                skinLayer.secondaryAlpha = 0.8f;
                roundButton3.setUpSkin(skinLayer);
                // The focus skin comes from the same factory used by cases 14, 21 and 27.
                roundButton3.setFocusSkin(WeatherSkin.createFocusSkin(weatherSkin3));
                return;
            case 3:
                RoundButton roundButton4 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin4 = this.owner;
                weatherSkin4.applyButtonLayout(roundButton4);
                // Same skin as case 16, which additionally sets the primary font.
                roundButton4.setUpSkin(weatherSkin4.createBackgroundSkin());
                return;
            case 4:
                ((CopyrightBar) layoutControl).font = this.owner.getPrimaryFontStyle();
                return;
            case 5:
                // Three owner drawables are used: the round rect for the TV pinned base skin, the
                // round tab for front layers and the inverted round tab for back layers.
                OverlayButton overlayButton = (OverlayButton) layoutControl;
                WeatherSkin weatherSkin5 = this.owner;
                InfoFlowController infoFlowController = weatherSkin5.roundTabInvertedDrawable;
                InfoFlowController infoFlowController2 = weatherSkin5.roundTabDrawable;
                InfoFlowController infoFlowController3 = weatherSkin5.roundRectDrawable;
                SkinLayer skinLayer2 = null;
                // Only TV devices get a pinned shape. rightPinned is tested first, so a button
                // flagged both ways takes the right branch, overriding top-right and both bottom
                // corners. The left branch overrides top-left and both bottom corners.
                if (weatherSkin5.deviceType == DeviceType.TV) {
                    if (overlayButton.rightPinned) {
                        NinePatchGroup ninePatchGroup = new NinePatchGroup(infoFlowController3);
                        ninePatchGroup.setCornerOverride(Corner.TOP_RIGHT,true);
                        ninePatchGroup.setCornerOverride(Corner.BOTTOM_LEFT,true);
                        ninePatchGroup.setCornerOverride(Corner.BOTTOM_RIGHT,true);
                        skinLayer2 = new SkinLayer(ninePatchGroup);
                    } else if (overlayButton.leftPinned) {
                        NinePatchGroup ninePatchGroup2 = new NinePatchGroup(infoFlowController3);
                        ninePatchGroup2.setCornerOverride(Corner.TOP_LEFT,true);
                        ninePatchGroup2.setCornerOverride(Corner.BOTTOM_LEFT,true);
                        ninePatchGroup2.setCornerOverride(Corner.BOTTOM_RIGHT,true);
                        skinLayer2 = new SkinLayer(ninePatchGroup2);
                    }
                }
                // Reached on non-TV devices and for unpinned TV buttons; the base skin becomes a
                // plain sprite over rectElement.
                if (skinLayer2 == null) {
                    Object empty = SkinLayer.EMPTY;
                    Object properties = TexturedSprite.PROPERTIES;
                    skinLayer2 = new SkinLayer(new TexturedSprite(weatherSkin5.rectElement,false));
                }
                skinLayer2.setName("skin");
                // The primary channel follows the dark background properties and the secondary
                // channel follows the normal background.
                skinLayer2.bindAlpha("darkBackgroundAlpha");
                skinLayer2.bindColor("darkBackgroundColor");
                skinLayer2.bindSecondaryAlpha("backgroundAlpha");
                skinLayer2.bindSecondaryColor("backgroundColor");
                overlayButton.setSkin(skinLayer2);
                SkinLayer skinLayer3 = new SkinLayer(new NinePatchGroup(infoFlowController2));
                skinLayer3.setName("front");
                skinLayer3.bindAlpha("backgroundAlpha");
                skinLayer3.bindColor("backgroundColor");
                skinLayer3.bindSecondaryAlpha("backgroundAlpha");
                skinLayer3.bindSecondaryColor("backgroundColor");
                NinePatchGroup ninePatchGroup3 = new NinePatchGroup(infoFlowController);
                // The back layer hides the top corner opposite the pin: right-pinned hides
                // top-left, left-pinned hides top-right. The focused back layer below repeats this
                // rule.
                if (weatherSkin5.deviceType == DeviceType.TV) {
                    if (overlayButton.rightPinned) {
                        ninePatchGroup3.setCornerVisible(Corner.TOP_LEFT,false);
                    } else if (overlayButton.leftPinned) {
                        ninePatchGroup3.setCornerVisible(Corner.TOP_RIGHT,false);
                    }
                }
                SkinLayer skinLayer4 = new SkinLayer(ninePatchGroup3);
                skinLayer4.setName("back");
                skinLayer4.bindAlpha("darkBackgroundAlpha");
                skinLayer4.bindColor("darkBackgroundColor");
                skinLayer4.bindSecondaryAlpha("darkBackgroundAlpha");
                skinLayer4.bindSecondaryColor("darkBackgroundColor");
                StateSkin stateSkin = new StateSkin(skinLayer3,skinLayer4);
                stateSkin.setName("skin");
                // stateSkin was just constructed, so this reference check finds it different from
                // the stored skin and the assignment and notification run on each call.
                if (overlayButton.skin2 != stateSkin) {
                    overlayButton.skin2 = stateSkin;
                    overlayButton.onSkinChanged();
                }
                boolean debugEnabled = DebugFlags.enabled;
                // Focused state: the front layer has fixed alpha and secondary alpha of 1 with its
                // color bound to "focusColor", and the back layer follows the dark background.
                SkinLayer skinLayer5 = new SkinLayer(new NinePatchGroup(infoFlowController2));
                skinLayer5.setName("frontFocusedSkin");
                skinLayer5.alpha = 1.0f;
                skinLayer5.bindColor("focusColor");
                skinLayer5.secondaryAlpha = 1.0f;
                NinePatchGroup ninePatchGroup4 = new NinePatchGroup(infoFlowController);
                if (weatherSkin5.deviceType == DeviceType.TV) {
                    if (overlayButton.rightPinned) {
                        ninePatchGroup4.setCornerVisible(Corner.TOP_LEFT,false);
                    } else if (overlayButton.leftPinned) {
                        ninePatchGroup4.setCornerVisible(Corner.TOP_RIGHT,false);
                    }
                }
                SkinLayer skinLayer6 = new SkinLayer(ninePatchGroup4);
                skinLayer6.setName("backFocusedSkin");
                skinLayer6.bindAlpha("darkBackgroundAlpha");
                skinLayer6.bindColor("darkBackgroundColor");
                StateSkin stateSkin2 = new StateSkin(skinLayer5,skinLayer6);
                stateSkin2.setName("skin");
                // The focus skin is assigned directly, so the layout flag is set and updateLayout
                // called to lay out the new skins before the text color and fonts are set.
                overlayButton.focusSkin = stateSkin2;
                overlayButton.needsLayout = true;
                overlayButton.updateLayout();
                overlayButton.textColor = 16777215;
                overlayButton.titleFont = this.owner.getPrimaryFontStyle();
                overlayButton.labelFont = this.owner.getSecondaryFontStyle();
                return;
            case 6:
                RoundButton roundButton5 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin6 = this.owner;
                weatherSkin6.applyButtonLayout(roundButton5);
                SkinMetrics metrics = weatherSkin6.metrics;
                // All sizes are in density units; at density 2 the preferred height is 120, the
                // left and top insets 16, and the right and bottom insets 32.
                roundButton5.preferredHeight = 60.0f * metrics.getDensity();
                roundButton5.setLeftInset(8.0f * metrics.getDensity());
                roundButton5.setTopInset(8.0f * metrics.getDensity());
                roundButton5.setRightInset(16.0f * metrics.getDensity());
                roundButton5.setBottomInset(16.0f * metrics.getDensity());
                roundButton5.setAlphaProperty(null);
                roundButton5.setColorProperty(null);
                FontStyle secondaryFontStyle = weatherSkin6.getSecondaryFontStyle();
                HashMap registry = Stage.registry;
                // A new label replaces the old one: the old child is removed first, the new one
                // stored, the current text copied if not null, then added and invalidated. Case 13
                // follows the same order.
                TextLabel textLabel = new TextLabel(ScriptAction.getInstance().getTextFormat(),secondaryFontStyle);
                textLabel.setMultColor(16777215);
                textLabel.setAlpha(1.0f);
                TextLabel textLabel2 = roundButton5.label;
                if (textLabel2 != null) {
                    roundButton5.removeChild(textLabel2);
                }
                roundButton5.label = textLabel;
                String text = roundButton5.getText();
                if (text != null) {
                    textLabel.setText(text);
                }
                roundButton5.addChild(textLabel);
                roundButton5.invalidate();
                // Fixed colors: both channels share one color, with alpha 0.8 on the primary and
                // 0.6 on the secondary.
                NinePatchGroup skinLayer7 = new NinePatchGroup(weatherSkin6.roundRectDrawable);
                SkinLayer skinLayer8 = new SkinLayer(skinLayer7);
                skinLayer8.setName("skin");
                skinLayer8.alpha = 0.8f;
                skinLayer8.color = 1130351;
                skinLayer8.secondaryColor = 1130351;
                skinLayer8.secondaryAlpha = 0.6f;
                roundButton5.setUpSkin(skinLayer8);
                return;
            case 7:
                Header header = (Header) layoutControl;
                // Multiplying by zero gives a top offset of 0 for any finite density.
                header.topOffset = this.owner.metrics.getDensity() * 0.0f;
                SkinLayer darkSkin = this.owner.createDarkSkin();
                SkinLayer skinLayer9 = header.skin;
                // The old skin is removed from the children before the new dark skin is inserted
                // at child index 0.
                if (skinLayer9 != null) {
                    header.removeChild(skinLayer9);
                }
                header.skin = darkSkin;
                header.addChildAt(darkSkin,0);
                header.updateLayout();
                this.owner.getSecondaryFontStyle();
                return;
            case 8:
                ((SkinHost) layoutControl).setSkin(this.owner.createTransparentSkin());
                return;
            case 9:
                IconBox iconBox = (IconBox) layoutControl;
                DisplayObject lightSkin = this.owner.createLightSkin();
                // One light skin object serves both as the icon skin field and as the control's
                // skin.
                iconBox.iconSkin = lightSkin;
                iconBox.setSkin(lightSkin);
                iconBox.iconFont = this.owner.getPrimaryFontStyle();
                return;
            case 10:
                BackgroundHost backgroundHost = (BackgroundHost) layoutControl;
                // The skin is stored in the field directly, with no setter or layout call.
                NinePatchGroup backgroundSkinParams = new NinePatchGroup(this.owner.roundRectDrawable);
                SkinLayer skinLayer10 = new SkinLayer(backgroundSkinParams);
                skinLayer10.setName("skin");
                skinLayer10.bindAlpha("backgroundAlpha");
                skinLayer10.bindColor("backgroundColor");
                skinLayer10.bindSecondaryAlpha("darkBackgroundAlpha");
                skinLayer10.bindSecondaryColor("darkBackgroundColor");
                backgroundHost.skin = skinLayer10;
                return;
            case 11:
                ((TextHost) layoutControl).setSkin(this.owner.createLightSkin());
                return;
            case 12:
                ((IconHost) layoutControl).setSkin(this.owner.createPhoneSkin());
                return;
            case 13:
                RoundButton roundButton6 = (RoundButton) layoutControl;
                roundButton6.setName("liveButton");
                int manager = Defaults.manager;
                Game game = Services.getInstance();
                TextureAtlas atlas = game.getAtlas();
                SkinMetrics metrics2 = this.owner.metrics;
                // The up panel must be set; otherwise ErrorReporter.fail is called, and if it
                // returns, throw null raises a NullPointerException. The same check guards the
                // second bar built from this panel for the focus skin.
                if (this.owner.liveButtonUpPanel == null) {
                    ErrorReporter.fail("liveButtonUpSkinTextures");
                    throw null;
                }
                ThreePartBar threePartBar = new ThreePartBar(this.owner.liveButtonUpPanel);
                threePartBar.setName("liveButtonBody");
                // In right-to-left locales both bars are mirrored by a horizontal scale of -1.
                if (Localization.isRtl) {
                    threePartBar.setScaleX(-1.0f);
                }
                SkinLayer skinLayer11 = new SkinLayer(threePartBar);
                skinLayer11.setName("skin");
                skinLayer11.bindAlpha("backgroundAlpha");
                skinLayer11.bindColor("backgroundColor");
                skinLayer11.bindSecondaryAlpha("darkBackgroundAlpha");
                skinLayer11.bindSecondaryColor("darkBackgroundColor");
                roundButton6.setAlphaProperty("alpha");
                roundButton6.setColorProperty("color");
                skinLayer11.setName("liveButton upSkin");
                roundButton6.setUpSkin(skinLayer11);
                if (this.owner.liveButtonUpPanel == null) {
                    ErrorReporter.fail("liveButtonUpSkinTextures");
                    throw null;
                }
                ThreePartBar skin3 = new ThreePartBar(this.owner.liveButtonUpPanel);
                if (Localization.isRtl) {
                    skin3.setScaleX(-1.0f);
                }
                skin3.setName("liveButtonBody");
                SkinLayer skinLayer12 = new SkinLayer(skin3);
                skinLayer12.setName("skin");
                skinLayer12.alpha = 1.0f;
                skinLayer12.bindColor("focusColor");
                skinLayer12.secondaryAlpha = 1.0f;
                roundButton6.setFocusSkin(skinLayer12);
                roundButton6.setFocusable(true);
                roundButton6.setGap((int) (6.0f * metrics2.getDensity()));
                // Phones get zero insets, 12 by 8 padding and the primary font. Other devices get
                // insets truncated to int and 20 by 20 padding with the secondary font. At density
                // 1.5 that gives insets of 15 and padding of 30.
                if (this.owner.deviceType == DeviceType.PHONE) {
                    roundButton6.setLeftInset(metrics2.getDensity() * 0.0f);
                    roundButton6.setTopInset(metrics2.getDensity() * 0.0f);
                    roundButton6.setHorizontalPadding(metrics2.getDensity() * 12.0f);
                    roundButton6.setVerticalPadding(metrics2.getDensity() * 8.0f);
                    fontStyle = this.owner.getPrimaryFontStyle();
                } else {
                    roundButton6.setLeftInset((int) (metrics2.getDensity() * 10.0f));
                    roundButton6.setTopInset((int) (metrics2.getDensity() * 10.0f));
                    roundButton6.setHorizontalPadding(metrics2.getDensity() * 20.0f);
                    roundButton6.setVerticalPadding(metrics2.getDensity() * 20.0f);
                    fontStyle = this.owner.getSecondaryFontStyle();
                }
                HashMap registry2 = Stage.registry;
                TextFormat textFormat = ScriptAction.getInstance().getTextFormat();
                TextLabel textLabel3 = new TextLabel(textFormat,fontStyle);
                TextLabel textLabel4 = roundButton6.label;
                if (textLabel4 != null) {
                    roundButton6.removeChild(textLabel4);
                }
                roundButton6.label = textLabel3;
                String text2 = roundButton6.getText();
                if (text2 != null) {
                    textLabel3.setText(text2);
                }
                roundButton6.addChild(textLabel3);
                roundButton6.invalidate();
                // Minimums are truncated to int. At density 2 the minimum is 140 by 70, and the
                // preferred size is 60 wide and 150 high.
                roundButton6.setMinWidth((int) (70.0f * metrics2.getDensity()));
                roundButton6.setMinHeight((int) (35.0f * metrics2.getDensity()));
                roundButton6.preferredWidth = 30.0f * metrics2.getDensity();
                roundButton6.preferredHeight = 75.0f * metrics2.getDensity();
                Object properties2 = TexturedSprite.PROPERTIES;
                // The icon comes from the atlas region "live-rewind". The RTL flag is stored under
                // role 6 and a fixed integer under role 4, then state index 0 is selected.
                TexturedSprite texturedSprite2 = new TexturedSprite(atlas.getRegion("live-rewind"),false);
                roundButton6.setIcon(texturedSprite2);
                boolean z = Localization.isRtl;
                roundButton6.primaryHolder.setValue(RoundButton.roles[6],z);
                roundButton6.secondaryHolder.setValue(RoundButton.roles[4],16777215);
                roundButton6.setStateIndex(0);
                return;
            case 14:
                LocationButton locationButton = (LocationButton) layoutControl;
                // Property names are reassigned only when ErrorReporter.equal reports a
                // difference.
                if (!ErrorReporter.equal(locationButton.alphaProperty,"alpha")) {
                    locationButton.alphaProperty = "alpha";
                }
                if (!ErrorReporter.equal(locationButton.colorProperty,"color")) {
                    locationButton.colorProperty = "color";
                }
                NinePatchGroup skinLayer13 = new NinePatchGroup(this.owner.roundRectDrawable);
                skinLayer13.setName("locationButtonBody");
                SkinLayer skinLayer14 = new SkinLayer(skinLayer13);
                skinLayer14.setName("skin");
                skinLayer14.bindAlpha("backgroundAlpha");
                skinLayer14.bindColor("backgroundColor");
                skinLayer14.bindSecondaryAlpha("darkBackgroundAlpha");
                skinLayer14.bindSecondaryColor("darkBackgroundColor");
                locationButton.setSkin(skinLayer14);
                locationButton.focusSkin = WeatherSkin.createFocusSkin(this.owner);
                locationButton.needsLayout = true;
                locationButton.updateLayout();
                return;
            case 15:
                RoundButton roundButton7 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin7 = this.owner;
                weatherSkin7.applyButtonLayout(roundButton7);
                roundButton7.font = weatherSkin7.getPrimaryFontStyle();
                // The corner radius is 8 density units, for example 16 at density 2. The button is
                // made non-interactive after its fixed-color skin is set.
                roundButton7.setCornerRadius(weatherSkin7.metrics.getDensity() * 8.0f);
                roundButton7.setAlphaProperty(null);
                roundButton7.setColorProperty(null);
                NinePatchGroup backgroundSkinParams2 = new NinePatchGroup(weatherSkin7.roundRectDrawable);
                SkinLayer skinLayer15 = new SkinLayer(backgroundSkinParams2);
                skinLayer15.setName("skin");
                skinLayer15.alpha = 0.8f;
                skinLayer15.color = 4016727;
                skinLayer15.secondaryAlpha = 1.0f;
                roundButton7.setUpSkin(skinLayer15);
                roundButton7.setInteractive(false);
                return;
            case 16:
                // Casts to BackgroundRoundButton but then uses it only through RoundButton
                // members.
                RoundButton roundButton8 = (BackgroundRoundButton) layoutControl;
                WeatherSkin weatherSkin8 = this.owner;
                weatherSkin8.applyButtonLayout(roundButton8);
                roundButton8.setUpSkin(weatherSkin8.createBackgroundSkin());
                roundButton8.font = weatherSkin8.getPrimaryFontStyle();
                return;
            case 17:
                // Cases 17 and 18 share this font and style setup; 18 also adds a round-rect
                // background bound only on its primary channel.
                TextSettings textSettings = (TextSettings) layoutControl;
                textSettings.titleFont = this.owner.getPrimaryFontStyle();
                textSettings.bodyFont = this.owner.getPrimaryFontStyle();
                textSettings.titleStyle = this.owner.getTextStyle();
                textSettings.bodyStyle = this.owner.getCaptionStyle();
                textSettings.textColor = 16777215;
                return;
            case 18:
                TextSettings textSettings2 = (TextSettings) layoutControl;
                textSettings2.titleFont = this.owner.getPrimaryFontStyle();
                textSettings2.bodyFont = this.owner.getPrimaryFontStyle();
                textSettings2.titleStyle = this.owner.getTextStyle();
                textSettings2.bodyStyle = this.owner.getCaptionStyle();
                textSettings2.textColor = 16777215;
                NinePatchGroup skinLayer16 = new NinePatchGroup(this.owner.roundRectDrawable);
                SkinLayer skinLayer17 = new SkinLayer(skinLayer16);
                skinLayer17.bindAlpha("backgroundAlpha");
                skinLayer17.bindColor("backgroundColor");
                skinLayer17.setName("skin");
                textSettings2.skin = skinLayer17;
                return;
            case 19:
                IconBox iconBox2 = (IconBox) layoutControl;
                int manager2 = Defaults.manager;
                Game game2 = Services.getInstance();
                TextureRegion element;
                // The pointer sprite pivots at half its width and is paired with a round-rect body
                // in one TooltipSkin, used as both icon skin and skin.
                element = game2.getAtlas().getRegion("tooltip-pointer");
                TexturedSprite texturedSprite4 = new TexturedSprite(element,false);
                texturedSprite4.setPivotX(texturedSprite4.getWidth() / 2.0f);
                NinePatchGroup skin4 = new NinePatchGroup(this.owner.roundRectDrawable);
                TooltipSkin tooltipSkin = new TooltipSkin(texturedSprite4,skin4);
                iconBox2.iconSkin = tooltipSkin;
                iconBox2.setSkin(tooltipSkin);
                // The metrics' "highlightColor" tints the tooltip skin; a null icon skin would
                // fail with "_tooltipSkin" and throw.
                int highlightColor = this.owner.metrics.getColor("highlightColor");
                iconBox2.iconFont = this.owner.getPrimaryFontStyle();
                DisplayObject displayObject = iconBox2.iconSkin;
                if (displayObject != null) {
                    displayObject.setColor(highlightColor);
                    return;
                }
                ErrorReporter.fail("_tooltipSkin");
                throw null;
            case 20:
                ((SkinHost) layoutControl).setSkin(this.owner.createPhoneSkin());
                return;
            case 21:
                RoundButton roundButton9 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin9 = this.owner;
                weatherSkin9.applyButtonLayout(roundButton9);
                // Insets are 4 density units on all sides and the minimum size is a 53-unit
                // square; at density 2 that is 8 and 106.
                float density = 4.0f * weatherSkin9.metrics.getDensity();
                roundButton9.setLeftInset(density);
                roundButton9.setTopInset(density);
                roundButton9.setRightInset(density);
                roundButton9.setBottomInset(density);
                float density2 = 53.0f * weatherSkin9.metrics.getDensity();
                roundButton9.setMinWidth(density2);
                roundButton9.setMinHeight(density2);
                roundButton9.font = weatherSkin9.getSecondaryFontStyle();
                roundButton9.setUpSkin(weatherSkin9.createPhoneSkin());
                roundButton9.setFocusSkin(WeatherSkin.createFocusSkin(weatherSkin9));
                roundButton9.setFocusable(true);
                return;
            case 22:
                CaptionSettings captionSettings = (CaptionSettings) layoutControl;
                // The primary font slot receives the owner's secondary style and the secondary
                // slot the primary style. Case 23 repeats this and adds a background skin.
                captionSettings.primaryFont = this.owner.getSecondaryFontStyle();
                captionSettings.secondaryFont = this.owner.getPrimaryFontStyle();
                captionSettings.textStyle = this.owner.getTextStyle();
                return;
            case 23:
                CaptionSettings captionSettings2 = (CaptionSettings) layoutControl;
                captionSettings2.primaryFont = this.owner.getSecondaryFontStyle();
                captionSettings2.secondaryFont = this.owner.getPrimaryFontStyle();
                captionSettings2.textStyle = this.owner.getTextStyle();
                NinePatchGroup skin5 = new NinePatchGroup(this.owner.roundRectDrawable);
                SkinLayer skinLayer18 = new SkinLayer(skin5);
                skinLayer18.bindAlpha("backgroundAlpha");
                skinLayer18.bindColor("backgroundColor");
                skinLayer18.setName("skin");
                captionSettings2.skin = skinLayer18;
                return;
            case 24:
                TimeStripeControl timeStripeControl = (TimeStripeControl) layoutControl;
                boolean z2 = true;
                TextureRegion textureRegion = this.owner.cursorElement;
                InfoFlowController infoFlowController4 = this.owner.roundRectDrawable;
                SkinMetrics metrics3 = this.owner.metrics;
                TimeStripeBar timeStripeBar = timeStripeControl.stripeBar;
                HostDevice hostDevice = timeStripeControl.device;
                // The phone flag comes from the control's own device, while the TV tests below use
                // the owner's deviceType.
                if (hostDevice.getDeviceType() != DeviceType.PHONE) {
                    z2 = false;
                }
                NinePatchGroup ninePatchGroup5;
                // On TV the background overrides both top corners; elsewhere it uses the plain
                // round rect.
                if (this.owner.deviceType == DeviceType.TV) {
                    NinePatchGroup ninePatchGroup6 = new NinePatchGroup(infoFlowController4);
                    ninePatchGroup6.setCornerOverride(Corner.TOP_LEFT,true);
                    ninePatchGroup6.setCornerOverride(Corner.TOP_RIGHT,true);
                    ninePatchGroup5 = ninePatchGroup6;
                } else {
                    ninePatchGroup5 = new NinePatchGroup(infoFlowController4);
                }
                SkinLayer skinLayer19 = new SkinLayer(ninePatchGroup5);
                skinLayer19.setName("skin");
                skinLayer19.bindAlpha("backgroundAlpha");
                skinLayer19.bindColor("backgroundColor");
                timeStripeControl.skinBg = skinLayer19;
                NinePatchGroup ninePatchGroup7 = new NinePatchGroup(this.owner.roundRectInvertedDrawable);
                SkinLayer skinLayer20 = new SkinLayer(ninePatchGroup7);
                skinLayer20.setName("back");
                skinLayer20.bindAlpha("darkBackgroundAlpha");
                skinLayer20.bindColor("darkBackgroundColor");
                skinLayer20.bindSecondaryAlpha("darkBackgroundAlpha");
                skinLayer20.bindSecondaryColor("darkBackgroundColor");
                timeStripeControl.backSkin = skinLayer20;
                NinePatchGroup ninePatchGroup8 = new NinePatchGroup(infoFlowController4);
                ninePatchGroup8.setCornerOverride(Corner.TOP_LEFT,true);
                ninePatchGroup8.setCornerOverride(Corner.TOP_RIGHT,true);
                ninePatchGroup8.setCornerOverride(Corner.BOTTOM_LEFT,true);
                // The stripe skin overrides three corners in every case, and bottom-right only
                // when the owner is not a TV. Its alpha follows backgroundAlpha while its color
                // follows darkBackgroundColor.
                ninePatchGroup8.setCornerOverride(Corner.BOTTOM_RIGHT,this.owner.deviceType != DeviceType.TV);
                SkinLayer skinLayer21 = new SkinLayer(ninePatchGroup8);
                skinLayer21.setName("skin");
                skinLayer21.bindAlpha("backgroundAlpha");
                skinLayer21.bindColor("darkBackgroundColor");
                timeStripeControl.stripeSkin = skinLayer21;
                if (z2) {
                    // Values are floored. At density 1.5 a phone gets side padding 37 (from 37.5)
                    // and height 105; other devices get 60 and 135.
                    timeStripeControl.sidePadding = (float) Math.floor(metrics3.getDensity() * 25.0f);
                    Math.floor(metrics3.getDensity() * 4.0f);
                    timeStripeControl.setHeight((float) Math.floor(metrics3.getDensity() * 70.0f));
                } else {
                    timeStripeControl.sidePadding = (float) Math.floor(metrics3.getDensity() * 40.0f);
                    Math.floor(metrics3.getDensity() * 4.0f);
                    timeStripeControl.setHeight((float) Math.floor(metrics3.getDensity() * 90.0f));
                }
                ThreePartBar threePartBar2 = new ThreePartBar(this.owner.timeStripePanel);
                threePartBar2.setName("timeStripe");
                // The stripe bar is installed only once; if one is already present a severe
                // message is logged and the existing stripe is kept, so reapplying the style does
                // not stack bars.
                if (timeStripeBar.stripe != null) {
                    MpLoggerKt.severe("stripe already set");
                } else {
                    timeStripeBar.addChildAt(threePartBar2,0);
                    timeStripeBar.stripe = threePartBar2;
                    timeStripeBar.invalidate();
                }
                if (z2) {
                    // Bar heights are not floored: 20 density units on phones, 24 elsewhere.
                    timeStripeBar.setHeight(metrics3.getDensity() * 20.0f);
                } else {
                    timeStripeBar.setHeight(metrics3.getDensity() * 24.0f);
                }
                CursorActor cursorActor = timeStripeControl.cursor;
                TexturedSprite texturedSprite5 = new TexturedSprite(textureRegion,false);
                // The cursor body is scaled 1.0 on phones and 1.8 elsewhere; the dot view uses the
                // same texture region unscaled.
                if (z2) {
                    texturedSprite5.setScale(1.0f);
                } else {
                    texturedSprite5.setScale(1.8f);
                }
                cursorActor.bodyView = texturedSprite5;
                TexturedSprite texturedSprite6 = new TexturedSprite(this.owner.cursorShadowElement,false);
                TexturedSprite texturedSprite7 = new TexturedSprite(textureRegion,false);
                cursorActor.dotView = texturedSprite7;
                TexturedSprite texturedSprite8 = new TexturedSprite(this.owner.cursorGlowElement,false);
                cursorActor.invalidate();
                TimeLabel timeLabel = timeStripeControl.timeLabel;
                timeLabel.font = this.owner.getSecondaryFontStyle();
                if (z2) {
                    // The time label is 21.5 density units high on phones and 28 elsewhere.
                    timeLabel.setHeight(21.5f * metrics3.getDensity());
                } else {
                    timeLabel.setHeight(28.0f * metrics3.getDensity());
                }
                FontStyle fontStyle2 = this.owner.smallTimeFontStyle;
                // This check runs after all earlier assignments, so a missing small time font
                // leaves the control already partly styled when the failure is thrown.
                if (fontStyle2 == null) {
                    ErrorReporter.fail("smallTimeFontStyle");
                    throw null;
                }
                timeStripeBar.labelFont = fontStyle2;
                return;
            case 25:
                SkinHost spacedSkinHost = (SpacedSkinHost) layoutControl;
                SkinMetrics footerSkinParams = this.owner.metrics;
                spacedSkinHost.setSkin(this.owner.createPhoneSkin());
                // Only non-phone devices get padding. Each axis is written, and layout redone,
                // only when the value changes; at density 2 both become 8.
                if (this.owner.deviceType != DeviceType.PHONE) {
                    float density3 = 4.0f * footerSkinParams.getDensity();
                    if (spacedSkinHost.paddingX != density3) {
                        spacedSkinHost.paddingX = density3;
                        spacedSkinHost.updateLayout();
                    }
                    float density4 = 4.0f * footerSkinParams.getDensity();
                    if (spacedSkinHost.paddingY != density4) {
                        spacedSkinHost.paddingY = density4;
                        spacedSkinHost.updateLayout();
                    }
                    return;
                }
                return;
            case 26:
                ((FrameHost) layoutControl).setSkin(this.owner.createDarkSkin());
                return;
            case 27:
                RoundButton roundButton10 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin10 = this.owner;
                weatherSkin10.applyButtonLayout(roundButton10);
                // Transparent up skin with the shared focus skin.
                roundButton10.setUpSkin(weatherSkin10.createTransparentSkin());
                roundButton10.setFocusSkin(WeatherSkin.createFocusSkin(weatherSkin10));
                return;
            case 28:
                ((CheckHost) layoutControl).setSkin(this.owner.createPhoneSkin());
                return;
            default:
                // Like case 0, but the up skin is made invisible with alpha 0 while keeping the
                // default color.
                RoundButton roundButton11 = (RoundButton) layoutControl;
                WeatherSkin weatherSkin11 = this.owner;
                weatherSkin11.applyFocusButtonLayout(roundButton11);
                SkinLayer skin6 = WeatherSkin.createSkin();
                skin6.alpha = 0.0f;
                roundButton11.setUpSkin(skin6);
                SkinLayer secondaryFontStyle222 = weatherSkin11.getSecondaryFontStyle2();
                roundButton11.skinHolder.setValue(RoundButton.roles[9],secondaryFontStyle222);
                roundButton11.setAlphaProperty("alpha");
                roundButton11.setColorProperty("color");
                return;
        }
    }
}
