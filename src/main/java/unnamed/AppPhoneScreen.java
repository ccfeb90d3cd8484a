package unnamed;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.LandscapeTransform;
import yo.lib.mp.model.options.DebugOptions;
import yo.lib.mp.model.options.UiOptions;

/**
 * Phone variant of BaseLandscapeScreen; its layout state lives partly in inherited fields and
 * partly in widgets created lazily during doLayout.
 */
public final class AppPhoneScreen extends BaseLandscapeScreen {

    public float bottomInset;
    /**
     * Combined with isUiEnabled() to enable the HUD at the start of doLayout; updateDebugState
     * leaves it true only in test mode or when MpLogger reports getRd().
     */
    public boolean layoutEnabled = true;
    public final IndexedListener layoutListener = new IndexedListener(this, 22);

    public AppPhoneScreen(Screen screen) {
        super(screen);
        new DisplayContainer();
    }

    @Override
    public final void doBeforeChildrenDispose() {
        // The controller teardown runs only when isCreated is set; otherwise only the base
        // teardown at the end runs.
        if (isCreated) {
            getHeader().dispose();
            getForecastPanelController().dispose();
            getTimeBarController().dispose();
            getTimeIndicatorController().dispose();
            getInspectorFolderController().dispose();
            getInfoFlowController().dispose();
            getLiveButtonController().dispose();
            // init added onWindowModeChangeListener to both the chance widget's state signal and
            // the floating container's content signal, so it is taken off both here.
            ChangeSignal chanceSignal = ((ChanceWidget) getPrecipitationChanceController().view).onStateChange;
            ActionListener modeListener = this.onWindowModeChangeListener;
            chanceSignal.remove(modeListener);
            PrecipitationChanceController chanceController = getPrecipitationChanceController();
            // The chance controller's config listener hangs on the app config's onChange signal,
            // reached through the controller's host screen, and has to be removed from there.
            Signal configSignal = ((AppConfig) ((BaseLandscapeScreen) chanceController.host).screen.appContext.config).onChange;
            IndexedListener configListener = (IndexedListener) chanceController.configListener;
            configSignal.remove(configListener);
            getLandscapeViewButtonsController().dispose();
            Signal floatingSignal = getFloatingContainer().onContentChange;
            floatingSignal.remove(modeListener);
            getLandscapeButton().dispose();
            getLandscapeActionGameButton().dispose();
            roundMenuButtonSlot.dispose();
            getReportWeatherButton().dispose();
            getRadarButton().dispose();
            PanelWidget panelWidget = widget;
            // The panel widget exists only if some layout pass needed it. Its tap listener was
            // added only when it was interactive, hence the contains check before removal.
            if (panelWidget != null) {
                ListenerList tapListeners = panelWidget.tapListeners;
                TapListener listener = widgetListener;
                if (tapListeners.contains(listener)) {
                    tapListeners.remove(listener);
                }
                panelWidget.dispose();
            }
            int tick = Clock.ticks;
            // Posts task code 0 to the main thread; init posts code 2 and updateDebugState code 1
            // through the same ScreenTask type.
            ThreadControllerHolder.getMain().post(new ScreenTask(this, 0));
            RoundButton more = moreButton;
            // The more button is created lazily in landscape, so it may be absent; it is
            // unsubscribed and the field cleared.
            if (more != null) {
                more.clickEvents.remove(onMoreButtonTouchListener);
                moreButton = null;
            }
            // Undoes the visibility subscription made on the full-screen alert button in init.
            getFullScreenAlertButton().getOnVisibleChange().remove(onSafeInsetsChangeListener);
        }
        // The base teardown runs last, after this screen has detached its listeners from its
        // children.
        super.doBeforeChildrenDispose();
    }

    @Override
    public final void doLayout() {
        LandscapeView landscape = (LandscapeView) this.landscapeView;
        // prepareLayout runs before anything is measured. The HUD is enabled only when both the
        // debug gate and the UI-enabled state allow it.
        prepareLayout();
        getHud().setHudEnabled(layoutEnabled && isUiEnabled());
        boolean isRtl = Localization.isRtl;
        Screen screen = this.screen;
        Stage stage = screen.getStage();
        Metrics metrics = screen.metrics;
        AppContext appContext = screen.appContext;
        boolean compact = getHud().isCompact();
        ScreenMetrics screenMetrics = stage.getScreenMetrics();
        float uiScale = screenMetrics.getScale();
        LandscapeManifest manifest = landscape.landscapeContext.getLandscape().getManifest();
        float width = this.layoutWidth;
        float height = this.layoutHeight;
        // Layout proceeds only when both sizes are set, meaning neither is NaN or zero; otherwise
        // the method falls through to the severe log at the end and leaves everything where it
        // was.
        if (!Float.isNaN(width) && !Float.isNaN(height) && width != 0.0F && height != 0.0F) {
            float statusBarHeight = metrics.statusBarHeight;
            InsetBar backdrop = (InsetBar) this.backdrop;
            // The backdrop is sized to the full layout only while it is attached.
            if (backdrop.parent != null) {
                backdrop.setSize(this.layoutWidth, this.layoutHeight);
            }
            UiControl topBar = this.topBar;
            if (topBar == null) {
                Checks.throwUninitialized("topBar");
                throw null;
            }
            boolean topBarVisible;
            // The top bar appears only in landscape with a nonzero status bar and covers exactly
            // that strip, so the cursor starts below it. With a 24-pixel status bar, y begins at
            // 24; in portrait, y begins at 0.
            if (!stage.isPortrait && statusBarHeight != 0.0F) {
                topBarVisible = true;
            } else {
                topBarVisible = false;
            }
            ContextUtils.ensureChild(getHud(), topBar, topBarVisible, -1);
            float y;
            if (topBarVisible) {
                topBar.setX(0.0F);
                topBar.setY(0.0F);
                LayoutControl topBarControl = this.topBar;
                if (topBarControl == null) {
                    Checks.throwUninitialized("topBar");
                    throw null;
                }
                topBarControl.setSize(this.layoutWidth, statusBarHeight);
                y = statusBarHeight;
            } else {
                y = 0.0F;
            }
            Header header = getHeader();
            // The header always gets the status bar height as its top inset. In portrait the top
            // bar is hidden, so the header itself spans the status bar area.
            getHeader().topInset = statusBarHeight;
            boolean headerVisible;
            // The header shows in portrait unless seasonIndex is 2. Its height is floor(56 × scale
            // + status bar); at scale 2 with a 24-pixel status bar that is floor(112 + 24) = 136,
            // and the cursor moves down by that.
            if (stage.isPortrait && this.seasonIndex != 2) {
                headerVisible = true;
            } else {
                headerVisible = false;
            }
            header.setVisible(headerVisible);
            if (headerVisible) {
                header.setX(0.0F);
                header.setY((float) Math.floor(y));
                header.setSize(width, (float) Math.floor(56.0 * uiScale + statusBarHeight));
                y += header.height;
            }
            boolean forecastVisible;
            // The forecast panel is hidden only for seasonIndex 2. The side panel's portrait flag
            // is synced here, and it is restyled and invalidated only when that flag actually
            // changes.
            if (this.seasonIndex != 2) {
                forecastVisible = true;
            } else {
                forecastVisible = false;
            }
            ForecastPanel forecastPanel = getForecastPanelController().getMainPanel();
            forecastPanel.setVisible(forecastVisible);
            if (forecastVisible) {
                forecastPanel.setEnabled(isUiEnabled());
                ForecastPanel sidePanel = getForecastPanelController().getSidePanel();
                boolean portrait = stage.isPortrait;
                if (sidePanel.portraitMode != portrait) {
                    sidePanel.portraitMode = portrait;
                    sidePanel.updateStyle();
                    sidePanel.invalidateLayout();
                }
                // Width is set before validate so the panel measures its height at this width; the
                // cursor then advances past that height.
                forecastPanel.setWidth(width);
                forecastPanel.validate();
                forecastPanel.setX(0.0F);
                forecastPanel.setY((float) Math.floor(y));
                y += forecastPanel.height;
            }
            boolean timeBarVisible;
            // The time bar follows the same rule as the header: portrait only, and not for
            // seasonIndex 2.
            if (stage.isPortrait && this.seasonIndex != 2) {
                timeBarVisible = true;
            } else {
                timeBarVisible = false;
            }
            TimeBar timeBar = getTimeBarController().getTimeBar();
            timeBar.setVisible(timeBarVisible);
            if (timeBarVisible) {
                timeBar.setEnabled(isUiEnabled());
                timeBar.setWidth(width);
                timeBar.validate();
                timeBar.setX(0.0F);
                timeBar.setY((float) Math.floor(y));
                y += timeBar.height;
            }
            float folderY;
            // For seasonIndex 2 the folder top is height − width, placing it a screen-width above
            // the bottom: 1920 × 1080 gives 840. Otherwise the folder continues from the cursor.
            if (this.seasonIndex == 2) {
                folderY = height - width;
            } else {
                folderY = y;
            }
            // hudContentTop keeps the folder top before the open-folder adjustment below.
            // leftBottom starts one gap under it, e.g. folderY 300 and gap 8 give 308.
            int hudContentTop = (int) folderY;
            int leftBottom = (int) (this.gap + folderY);
            FolderBody folderBody = getInspectorFolderController().body;
            DisplayContainer folderParent = folderBody.parent;
            LayoutControl content = this.layoutSource;
            // On first layout the folder body goes into the content at the index the HUD
            // background holds in the HUD's child list.
            if (folderParent == null) {
                ContextUtils.ensureChild(content, folderBody, true, getHud().getChildren().indexOf(getHudBackground()));
            }
            folderBody.setVisible(true);
            folderBody.setEnabled(isUiEnabled());
            // The folder accepts touches only when the HUD is not compact or the stage is
            // portrait, seasonIndex is not 2, and the body is enabled.
            folderBody.setInteractive((!compact || stage.isPortrait) && this.seasonIndex != 2 && folderBody.isEnabled());
            FolderHeader folderHeader = folderBody.header;
            boolean headerContentVisible;
            if (this.seasonIndex != 2) {
                headerContentVisible = true;
            } else {
                headerContentVisible = false;
            }
            // The header content child is attached or detached only when its visibility flag
            // changes, which avoids reparenting on every pass.
            if (folderHeader.contentVisible != headerContentVisible) {
                folderHeader.contentVisible = headerContentVisible;
                ContextUtils.ensureChild(folderHeader, folderHeader.getContent(), headerContentVisible, -1);
            }
            folderHeader.validate();
            // Items are shown inline only in compact portrait with seasonIndex 0.
            boolean inlineItems = stage.isPortrait && compact && this.seasonIndex == 0;
            FolderItems folderItems = getInspectorFolderController().items;
            folderItems.setInline(inlineItems);
            folderItems.validate();
            // Width and side margin have to be in place before validate, since both affect the
            // measured height; updateMargin runs only on a change.
            folderBody.setWidth(width);
            int sideMargin = (int) this.margin;
            if (folderBody.sideMargin != sideMargin) {
                folderBody.sideMargin = sideMargin;
                folderBody.updateMargin();
            }
            folderBody.validate();
            folderBody.setX(0.0F);
            folderBody.setY(folderY + this.gap);
            float folderTop = folderBody.getY();
            float folderBottom = folderBody.height + folderTop;
            // An open folder pushes the left column to one gap below its bottom and moves folderY
            // to that bottom; the refresh switch later uses this as its top.
            if (folderBody.isOpen) {
                leftBottom = (int) (this.gap + folderBottom);
                folderY = folderBottom;
            }
            boolean debug = DebugFlags.isEnabled;
            // The HUD content top is taken relative to the status bar, using the folder top
            // recorded before any open-folder shift.
            getHud().setContentTop(hudContentTop - statusBarHeight);
            int blockBottom = (int) folderBottom;
            float contentBottom = blockBottom;
            float gapValue = this.gap;
            int rightBottom;
            // Mirrors the columns for right-to-left. Folder at 308 with height 100 and gap 8 gives
            // folderBottom 408. Left-to-right then has leftBottom 308 and rightBottom 416;
            // right-to-left has rightBottom 308 and leftBottom max(308, 416) = 416.
            if (isRtl) {
                int max = Math.max(leftBottom, (int) (folderBottom + gapValue));
                rightBottom = leftBottom;
                leftBottom = max;
            } else {
                rightBottom = (int) (folderBottom + gapValue);
            }
            TimeIndicator timeIndicator = getTimeIndicatorController().getView();
            timeIndicator.setVisible(true);
            timeIndicator.setEnabled(isUiEnabled());
            timeIndicator.validate();
            float indicatorX = this.margin;
            boolean folderOpen = folderBody.isOpen;
            float indicatorY;
            // With the folder closed, the indicator tops the leading column, and blockBottom and
            // contentBottom grow to its bottom. With the folder open, it sits one gap below the
            // pre-folder cursor, and blockBottom stays at the folder bottom.
            if (!folderOpen) {
                indicatorY = isRtl ? (float) rightBottom : leftBottom;
                blockBottom = (int) (timeIndicator.height + indicatorY);
                float indicatorBottom = blockBottom;
                if (indicatorBottom > contentBottom) {
                    contentBottom = indicatorBottom;
                }
            } else {
                indicatorY = y + this.gap;
            }
            if (compact && folderOpen) {
                // Move the indicator off screen to the left
                indicatorX = -timeIndicator.width - 30.0F * uiScale;
            } else {
                // Unless the indicator was moved off screen, the leading column continues one gap
                // below blockBottom; in right-to-left this only raises rightBottom and never
                // lowers it.
                float gapAfterIndicator = this.gap;
                if (isRtl) {
                    rightBottom = Math.max(rightBottom, (int) (blockBottom + gapAfterIndicator));
                } else {
                    leftBottom = (int) (blockBottom + gapAfterIndicator);
                }
            }
            timeIndicator.setX((int) indicatorX);
            timeIndicator.setY((int) indicatorY);
            timeIndicator.validate();
            boolean widgetVisible;
            // The panel widget appears in landscape or when seasonIndex is 2. It is built once,
            // with a scaled corner radius, and is interactive (and subscribed to taps) only for
            // seasonIndex 0.
            if (this.seasonIndex != 2 && stage.isPortrait) {
                widgetVisible = false;
            } else {
                widgetVisible = true;
            }
            if (widgetVisible && widget == null) {
                PanelWidget newWidget = new PanelWidget(screen);
                newWidget.setRadius(20.0F * uiScale);
                newWidget.setInteractive(this.seasonIndex == 0);
                if (newWidget.isInteractive()) {
                    newWidget.tapListeners.add(widgetListener);
                }
                content.addChild(newWidget);
                widget = newWidget;
            }
            float indicatorLeft = timeIndicator.getX();
            // The widget normally sits right of the indicator, one margin apart and at the same
            // top. For seasonIndex 2 it moves to the left margin, one gap below blockBottom.
            float widgetX = timeIndicator.width + indicatorLeft + this.margin;
            float widgetY = timeIndicator.getY();
            if (this.seasonIndex == 2) {
                widgetX = this.margin;
                widgetY = blockBottom + this.gap;
            }
            PanelWidget panelWidget = widget;
            if (panelWidget != null) {
                panelWidget.setVisible(widgetVisible);
                if (widgetVisible) {
                    panelWidget.setEnabled(isUiEnabled());
                    PanelWidget currentWidget = widget;
                    if (currentWidget == null) {
                        Errors.fail("Required value was null.");
                        return;
                    }
                    // The widget matches the indicator's height, or is a fixed 38 scaled units for
                    // seasonIndex 2.
                    panelWidget.setHeight(this.seasonIndex == 2 ? 38.0F * uiScale : timeIndicator.height);
                    WidgetStyle style = currentWidget.style;
                    ThemeRegistry theme = screenMetrics.theme;
                    if (theme == null) {
                        Errors.fail("Required value was null.");
                        return;
                    }
                    FontStyle fontStyle = theme.getMediumFontStyle();
                    // The small font is used in landscape or for seasonIndex 2, the medium font
                    // otherwise. Style is reapplied only when the font actually differs, so
                    // unchanged passes skip the restyle.
                    if (!stage.isPortrait || this.seasonIndex == 2) {
                        fontStyle = theme.getSmallFontStyle();
                    }
                    if (!Checks.areEqual(style.fontStyle, fontStyle)) {
                        style.setFontStyle(fontStyle);
                        currentWidget.applyStyle();
                    }
                    panelWidget.validate();
                    panelWidget.setX((float) Math.floor(widgetX));
                    panelWidget.setY(widgetY);
                    currentWidget.setAnchorY(widgetY);
                    // The widget bottom plus one gap can lower the right column in right-to-left,
                    // or the left column otherwise, and can lower contentBottom.
                    float widgetBottom = panelWidget.height + this.gap + widgetY;
                    if (isRtl) {
                        rightBottom = Math.max(rightBottom, (int) widgetBottom);
                    } else {
                        leftBottom = Math.max(leftBottom, (int) widgetBottom);
                    }
                    if (widgetBottom > contentBottom) {
                        contentBottom = widgetBottom;
                    }
                    panelWidget.validate();
                }
            }
            FullScreenAlertButton fullScreenAlert = getFullScreenAlertButton();
            boolean showLabel;
            // The alert label shows only in a non-compact HUD and when the button has a label;
            // updateLabel runs only on a change.
            if (!compact && getFullScreenAlertButton().hasLabel()) {
                showLabel = true;
            } else {
                showLabel = false;
            }
            if (fullScreenAlert.showLabel != showLabel) {
                fullScreenAlert.showLabel = showLabel;
                fullScreenAlert.updateLabel();
            }
            FullScreenAlertButton alertButton = getFullScreenAlertButton();
            // Visibility is read before ensureChild attaches the button. If visible, the button
            // heads the right column, at the margin edge on the trailing side, and rightBottom
            // moves below it plus one gap.
            boolean alertVisible = alertButton.isVisible();
            ContextUtils.ensureChild(content, alertButton, true, -1);
            if (alertVisible) {
                alertButton.validate();
                alertButton.setX(isRtl ? this.margin : this.layoutWidth - alertButton.width - this.margin);
                alertButton.setY(rightBottom);
                float alertTop = alertButton.getY();
                rightBottom = (int) (alertButton.height + alertTop + this.gap);
            }
            RefreshSwitchController refreshController = getRefreshSwitchController();
            RefreshSwitch refreshSwitch = refreshController.refreshSwitch;
            // The refresh switch is created and attached on demand, then re-centred.
            // updatePosition runs only when the centre or top changed, e.g. width 1080 gives
            // centre 540.
            if (refreshSwitch == null) {
                refreshSwitch = new RefreshSwitch();
                refreshController.refreshSwitch = refreshSwitch;
                refreshSwitch.create();
            }
            if (refreshSwitch.parent == null) {
                content.addChild(refreshSwitch);
            }
            float centerX = width / 2.0F;
            RefreshSwitchController switchController = getRefreshSwitchController();
            float switchX = (int) centerX;
            if (switchController.centerX != switchX || switchController.top != folderY) {
                switchController.centerX = switchX;
                switchController.top = folderY;
                switchController.updatePosition();
            }
            boolean badgeVisible;
            // The weather badge is shown only for seasonIndex 2 and only when the UI state has not
            // hidden it. It is built lazily and sits at the left margin, one gap below everything
            // placed so far, and contentBottom becomes its bottom.
            if (this.seasonIndex == 2 && !((AppConfig) appContext.config).uiState.badgeHidden) {
                badgeVisible = true;
            } else {
                badgeVisible = false;
            }
            if (badgeVisible && badge == null) {
                WeatherBadge newBadge = new WeatherBadge(new RoundButton());
                content.addChild(newBadge);
                badge = newBadge;
            }
            WeatherBadge weatherBadge = badge;
            if (weatherBadge != null) {
                weatherBadge.setVisible(badgeVisible);
                if (badgeVisible) {
                    float badgeX = this.margin;
                    float badgeY = (float) Math.floor((double) contentBottom + this.gap);
                    weatherBadge.validate();
                    weatherBadge.setX((float) Math.floor(badgeX));
                    weatherBadge.setY(badgeY);
                    contentBottom = badgeY + weatherBadge.height;
                    weatherBadge.validate();
                }
            }
            float leftX = this.margin;
            Container liveButtonView = getLiveButtonController().view;
            getLiveButtonController();
            if (liveButtonView.parent == null) {
                content.addChild(liveButtonView);
            }
            liveButtonView.validate();
            // The live button is anchored to the right edge in right-to-left and to the left edge
            // otherwise. It is placed at leftBottom, and leftTop marks one gap below it.
            getLiveButtonController().setAnchorX(isRtl ? this.layoutWidth : 0.0F);
            getLiveButtonController().updateLayout();
            float liveButtonY = leftBottom;
            liveButtonView.setY((int) liveButtonY);
            float leftTop = (int) (liveButtonView.height + this.gap + liveButtonY);
            if (leftTop > contentBottom) {
                contentBottom = leftTop;
            }
            Container leftContainer = getLeftContainer();
            getLiveButtonController();
            float leftContentBottom;
            // A non-empty left container follows the live button, mirrored to the right margin in
            // right-to-left. Its bottom plus gap becomes leftContentBottom, which landscape uses
            // as the content end.
            if (!getLeftContainer().getChildren().isEmpty()) {
                leftContainer.validate();
                leftContainer.setX(isRtl ? this.layoutWidth - leftContainer.width - this.margin : leftX);
                leftContainer.setY(leftTop);
                leftContentBottom = leftContainer.height + this.gap + leftTop;
            } else {
                leftContentBottom = leftTop;
            }
            getFloatingContainer().setEnabled(isUiEnabled());
            // The test button is added to the floating row only when getRd() is set.
            if (MpLogger.INSTANCE.getRd()) {
                UiControl testButton = this.testButton;
                if (testButton == null) {
                    Checks.throwUninitialized("testButton");
                    throw null;
                }
                if (testButton.parent == null) {
                    getFloatingContainer().addChild(testButton);
                }
            }
            boolean portraitForAlert = stage.isPortrait;
            // The side alert button is built the first time the stage is landscape and then kept.
            // It is handed to ensureChild with the landscape flag, at the landscape button's
            // index, so it lands ahead of that button.
            boolean sideAlertVisible = !portraitForAlert;
            FullScreenAlertButton sideAlert = sideAlertButton;
            if (!portraitForAlert && sideAlert == null) {
                sideAlert = new FullScreenAlertButton(screen);
                sideAlertButton = sideAlert;
            }
            if (sideAlert != null) {
                int index = getFloatingContainer().getChildren().indexOf(getLandscapeButton());
                ContextUtils.ensureChild(getFloatingContainer(), sideAlert, sideAlertVisible, index);
            }
            UiControl gameButton = getLandscapeActionGameButton();
            if (gameButton.parent == null) {
                getFloatingContainer().addChild(gameButton);
            }
            UiControl landscapeButton = getLandscapeButton();
            if (landscapeButton.parent == null) {
                getFloatingContainer().addChild(landscapeButton);
            }
            if (roundMenuButtonSlot.parent == null) {
                // First in the row: the landscape button's touch target reaches past its width in the row.
                getFloatingContainer().addChildAt(roundMenuButtonSlot, 0);
            }
            UiControl reportButton = getReportWeatherButton();
            // Report and radar buttons join the floating row only while visible; hiding them later
            // does not detach them here.
            if (reportButton.isVisible() && reportButton.parent == null) {
                getFloatingContainer().addChild(reportButton);
            }
            UiControl radarButton = getRadarButton();
            if (radarButton.isVisible() && radarButton.parent == null) {
                getFloatingContainer().addChild(radarButton);
            }
            boolean portraitForMore = stage.isPortrait;
            // The more button is created on the first landscape pass and afterwards only shown or
            // hidden by orientation.
            boolean moreVisible = !portraitForMore;
            RoundButton more = moreButton;
            if (!portraitForMore && more == null) {
                more = createMoreButton();
                moreButton = more;
            }
            if (more != null) {
                more.setVisible(moreVisible);
            }
            Container floating = getFloatingContainer();
            boolean floatingVisible;
            // The floating row shows only when it has children, seasonIndex is 0 and the window
            // mode is not 2. It is placed at the trailing margin at rightBottom, and only a
            // compact HUD advances rightBottom past it.
            if (!getFloatingContainer().getChildren().isEmpty() && this.seasonIndex == 0 && metrics.windowMode != 2) {
                floatingVisible = true;
            } else {
                floatingVisible = false;
            }
            floating.setVisible(floatingVisible);
            if (floatingVisible) {
                floating.validate();
                floating.setX(isRtl ? this.margin : this.layoutWidth - floating.width - this.margin);
                float floatingY = rightBottom;
                floating.setY(floatingY);
                if (getHud().isCompact()) {
                    rightBottom = (int) (floating.height + floatingY + this.gap);
                    float floatingBottom = rightBottom;
                    if (floatingBottom > contentBottom) {
                        contentBottom = floatingBottom;
                    }
                }
            }
            Container debugPanel = getDebugPanelController().view;
            // A visible debug panel spans the full width at rightBottom and pushes the right
            // column and contentBottom down.
            if (debugPanel != null && debugPanel.isVisible()) {
                debugPanel.setX(0.0F);
                debugPanel.setY(rightBottom);
                debugPanel.setWidth(this.layoutWidth);
                rightBottom += (int) (debugPanel.height + this.gap);
                float debugBottom = rightBottom;
                if (debugBottom > contentBottom) {
                    contentBottom = debugBottom;
                }
            }
            ChanceWidget chanceWidget = (ChanceWidget) getPrecipitationChanceController().view;
            // A visible chance widget is attached on demand and placed at the trailing side of the
            // right column, which then advances past it.
            if (chanceWidget.isVisible()) {
                chanceWidget.setEnabled(isUiEnabled());
                if (chanceWidget.parent == null) {
                    content.addChild(chanceWidget);
                }
                chanceWidget.validate();
                chanceWidget.setX(isRtl ? (int) leftX : (int) (this.layoutWidth - chanceWidget.width - this.margin));
                float chanceY = rightBottom;
                chanceWidget.setY(chanceY);
                rightBottom = (int) (chanceWidget.height + chanceY + this.gap);
                float chanceBottom = rightBottom;
                if (chanceBottom > contentBottom) {
                    contentBottom = chanceBottom;
                }
            }
            Container actionView = getLandscapeViewButtonsController().container;
            // The landscape action panel keeps a shown x at the trailing margin and a hidden x
            // just off screen: −width in right-to-left, layoutWidth otherwise. moveTo is called
            // only when the stored x changes and the state matches. Its bottom can lower
            // contentBottom but does not advance rightBottom.
            if (getLandscapeViewButtonsController().landscapeActive) {
                if (actionView.parent == null) {
                    content.addChild(actionView);
                }
                actionView.validate();
                LandscapeActionPanel actionPanel = getLandscapeViewButtonsController();
                int openX = (int) (!isRtl ? this.layoutWidth - actionView.width - this.margin : leftX);
                if (actionPanel.shownX != openX) {
                    actionPanel.shownX = openX;
                    if (actionPanel.landscapeActive) {
                        actionPanel.moveTo(openX);
                    }
                }
                LandscapeActionPanel closedPanel = getLandscapeViewButtonsController();
                int closedX = (int) (isRtl ? -actionView.width : this.layoutWidth);
                if (closedPanel.hiddenX != closedX) {
                    closedPanel.hiddenX = closedX;
                    if (!closedPanel.landscapeActive) {
                        closedPanel.moveTo(closedX);
                    }
                }
                float actionY = rightBottom;
                actionView.setY(actionY);
                float actionBottom = (int) (actionView.height + actionY + this.gap);
                if (actionBottom > contentBottom) {
                    contentBottom = actionBottom;
                }
            }
            // Landscape ends the content at the left column's bottom; portrait uses the lowest
            // edge of both columns.
            boolean portraitForContent = stage.isPortrait;
            if (!portraitForContent) {
                this.contentEnd = leftContentBottom;
            }
            if (portraitForContent) {
                this.contentEnd = contentBottom;
            }
            float contentEnd = this.contentEnd;
            // The info flow starts at contentEnd, and infoBottom marks its end for the alarm
            // prompt.
            LayoutControl infoView = (LayoutControl) getInfoFlowController().view;
            if (infoView.parent == null) {
                content.addChild(infoView);
            }
            infoView.setVisible(isUiEnabled());
            getInfoFlowController().setTop(contentEnd);
            float infoBottom = ((LayoutControl) getInfoFlowController().view).height + contentEnd;
            boolean nanoMonitorVisible = DebugOptions.INSTANCE.isNanoMonitorVisible();
            NanoMonitorView nanoMonitor = this.nanoMonitor;
            if (nanoMonitor == null) {
                Checks.throwUninitialized("nanoMonitor");
                throw null;
            }
            if (nanoMonitorVisible && nanoMonitor.parent == null) {
                addChild(nanoMonitor);
            }
            nanoMonitor.setVisible(nanoMonitorVisible);
            // A visible nano monitor goes at the larger of one gap below leftTop and half the
            // height, and that y replaces infoBottom, so the prompt is placed below the monitor.
            if (nanoMonitorVisible) {
                nanoMonitor.validate();
                infoBottom = Math.max(leftTop + this.gap, height / 2.0F);
                nanoMonitor.setY(infoBottom);
            }
            // The HUD is sized down to contentBottom before insets are applied and the bottom
            // section is laid out.
            getHud().setSize(this.layoutWidth, contentBottom);
            screen.metrics.applyInsets();
            boolean toOverlayCopyrightBar = manifest.getToOverlayCopyrightBar();
            LayoutControl copyrightControl = getCopyrightBar();
            boolean copyrightVisible;
            if (stage.isPortrait && UiOptions.INSTANCE.getToShowCopyrightBar()) {
                if (!PlatformMode.isKiosk() && this.seasonIndex == 0) {
                    copyrightVisible = true;
                } else {
                    copyrightVisible = false;
                }
            } else {
                copyrightVisible = false;
            }
            copyrightControl.setVisible(copyrightVisible);
            getCopyrightBar().setOverlay(toOverlayCopyrightBar);
            int navigationBarHeight = metrics.navigationBarHeight;
            bottomInset = 0.0F;
            int mode = this.seasonIndex;
            if (mode == 0) {
                bottomInset = navigationBarHeight;
            }
            boolean insetBarVisible;
            // The navigation inset bar is needed only when the bar has height and seasonIndex is
            // 0, and never on a phone in landscape.
            if (navigationBarHeight != 0 && mode == 0 && (screen.getDeviceType() != DeviceType.PHONE || stage.isPortrait)) {
                insetBarVisible = true;
            } else {
                insetBarVisible = false;
            }
            InsetBar insetBar = this.bottomInsetBar;
            if (insetBar == null) {
                Checks.throwUninitialized("bottomInsetBar");
                throw null;
            }
            ContextUtils.ensureChild(this, insetBar, insetBarVisible, -1);
            if (insetBarVisible) {
                CopyrightBar overlayBar;
                float alpha;
                if (toOverlayCopyrightBar && (overlayBar = getCopyrightBar()).fadeActive) {
                    alpha = overlayBar.fade.values[1];
                } else {
                    alpha = 1.0F;
                }
                InsetBar bar = this.bottomInsetBar;
                if (bar == null) {
                    Checks.throwUninitialized("bottomInsetBar");
                    throw null;
                }
                bar.setX(0.0F);
                float barHeight = navigationBarHeight;
                bar.setY(height - barHeight);
                bar.setSize(this.layoutWidth, barHeight);
                bar.setAlpha(alpha);
                bar.setColor(0);
            }
            // Example: navigation bar 48, extraBottomInset 0, banner 150 in portrait give
            // bottomInset 198; in landscape the banner is left out and it stays 48.
            float insetWithExtra = bottomInset += (float) extraBottomInset;
            if (stage.isPortrait) {
                bottomInset = insetWithExtra + screen.metrics.getBannerHeight();
            }
            CopyrightBar copyrightBar = getCopyrightBar();
            if (copyrightBar.isVisible()) {
                // The bar is 60 scaled units tall when overlaying and 20 otherwise. It is placed
                // with its bottom at the current inset, and in both cases bottomInset grows by
                // only the 20-unit height.
                float copyrightHeight = 20.0F * uiScale;
                copyrightBar.setHeight(toOverlayCopyrightBar ? 60.0F * uiScale : copyrightHeight);
                if (copyrightBar.parent == null) {
                    addChild(copyrightBar);
                }
                copyrightBar.setEnabled(isUiEnabled());
                copyrightBar.setWidth(width);
                copyrightBar.validate();
                copyrightBar.setX(0.0F);
                copyrightBar.setY((float) Math.floor(height - copyrightBar.height - bottomInset));
                bottomInset += copyrightHeight;
            }
            if (getAlarmPromptController().enabled) {
                LayoutControl prompt = getAlarmPromptController().getView();
                boolean promptVisible = prompt.isVisible();
                DisplayContainer promptParent = prompt.parent;
                // A visible prompt is attached and placed; a hidden one is detached, so it never
                // lingers after hiding.
                if (promptVisible) {
                    if (promptParent == null) {
                        addChild(prompt);
                    }
                    if (prompt.isVisible()) {
                        prompt.validate();
                        float promptX = (int) (centerX - prompt.width / 2.0F);
                        // A quarter of the free space below the info flow
                        float promptY = (height - bottomInset - infoBottom - prompt.height) * 1.0F / 4.0F + infoBottom;
                        float minPromptY = infoBottom + this.gap;
                        float finalPromptY = promptY <= minPromptY ? minPromptY : promptY;
                        prompt.setX(promptX);
                        prompt.setY((int) finalPromptY);
                    }
                } else if (promptParent != null) {
                    promptParent.removeChild(prompt);
                }
            }
            // Runs after the HUD and bottom widgets have their final sizes.
            updateHudConflictLevel();
            float screenBottom = 0.0F + height;
            float eventBoxBottom = screenBottom - bottomInset;
            boolean eventBoxVisible;
            // If the event box is restricted to portrait, landscape hides it. Otherwise it needs
            // the event flag and an enabled UI. It is started only once, when first attached, and
            // its bottom sits on the bottomInset line.
            if (!EventBoxRules.isPortraitOnly() || stage.isPortrait) {
                if (EventFlags.isEventBoxEnabled && isUiEnabled()) {
                    eventBoxVisible = true;
                } else {
                    eventBoxVisible = false;
                }
            } else {
                eventBoxVisible = false;
            }
            EventBox eventBox = getEventBox();
            if (eventBoxVisible && eventBox.parent == null) {
                addChild(eventBox);
                getEventBox().start();
            }
            eventBox.setVisible(eventBoxVisible);
            if (eventBoxVisible) {
                eventBox.validate();
                eventBox.setY(eventBoxBottom - eventBox.height);
            }
            Container bottomContainer = getBottomContainer();
            float bottomContainerBottom = screenBottom - bottomInset;
            // A non-empty bottom container spans the width minus both margins and ends one gap
            // above the bottomInset line.
            if (!getBottomContainer().getChildren().isEmpty()) {
                bottomContainer.validate();
                bottomContainer.setY(bottomContainerBottom - (bottomContainer.height + this.gap));
                bottomContainer.setX(this.margin);
                bottomContainer.setWidth(width - this.margin * 2.0F);
            }
            // The slider gets a 260-unit side offset only in portrait and a fixed content height
            // of 273 scaled units.
            float sideOffset = stage.isPortrait ? 260.0F * uiScale : 0.0F;
            getSlider().setSideOffset(sideOffset);
            getSlider().contentHeight = (int) (273.0F * uiScale);
            float viewportWidth = this.layoutWidth - 0.0F;
            float viewportHeight = (int) height - 0.0F;
            // Only seasonIndex 0 shortens the viewport by bottomInset; other values keep the full
            // height.
            if (this.seasonIndex == 0) {
                viewportHeight -= bottomInset;
            }
            int visibleBottom = (int) (height - bottomInset);
            int bannerHeight;
            // In landscape, the banner's covered height shrinks by the overlap the manifest
            // allows, scaled by pixel ratio and transform scale, and is clamped at 0. For example,
            // banner 150 with overlap 20, ratio 2 and scale 1.5 gives 150 − 60 = 90. In portrait
            // nothing is subtracted.
            if (!stage.isPortrait) {
                bannerHeight = screen.metrics.getBannerHeight();
                LandscapeTransform transform = landscape.landscapeContext.getLandscapeView().transform;
                if (transform != null) {
                    LandscapeManifest.OrientationInfo orientationInfo = landscape.landscapeContext.getLandscape().getManifest().getOrientationInfo(2);
                    if (orientationInfo != null) {
                        float overlap = orientationInfo.getBottomBannerMaxHeightOverlap();
                        int overlapPixels = (int) (landscape.landscapeContext.getLandscapeView().pixelRatio * overlap * transform.scale);
                        bannerHeight = Math.max(0, screen.metrics.getBannerHeight() - overlapPixels);
                    }
                }
            } else {
                bannerHeight = 0;
            }
            int visibleHeight = visibleBottom - bannerHeight;
            // The landscape and its context learn the new visible height only when it changes,
            // which is what triggers onVisibleHeightChange.
            if (landscape.visibleHeight != visibleHeight) {
                landscape.visibleHeight = visibleHeight;
                landscape.landscapeContext.visibleHeight = visibleHeight;
                landscape.onVisibleHeightChange();
            }
            landscape.setBounds(0.0F, 0.0F, viewportWidth, toOverlayCopyrightBar ? height : viewportHeight);
            landscape.updateBounds();
            landscape.setClipRect(new Rectangle(0.0F, 0.0F, landscape.layoutWidth, landscape.layoutHeight));
            getThreadController().getQueue().flush();
            GradientShape shade = this.bottomShade;
            // The bottom shade is created once with direction 3 and follows the event box's
            // visibility. It is 82 scaled units tall, and its bottom is aligned to the landscape's
            // bottom edge.
            if (shade == null) {
                shade = new GradientShape();
                shade.direction = 3;
                this.bottomShade = shade;
            }
            ContextUtils.ensureChild(this, shade, eventBoxVisible, -1);
            if (eventBoxVisible) {
                float shadeHeight = 82.0F * uiScale;
                MpColorUtil.setAlphaTint(shade.requestColorTransform(), 1.0F, 0);
                shade.applyColorTransform();
                int shadeWidth = (int) width;
                int shadeHeightPx = (int) shadeHeight;
                // The vertices are rewritten only when the pixel size changes.
                if (shade.shapeWidth != shadeWidth || shade.shapeHeight != shadeHeightPx) {
                    shade.shapeWidth = shadeWidth;
                    shade.shapeHeight = shadeHeightPx;
                    // Corner coordinates of the quad
                    float[] vertices = shade.vertices;
                    // Pairs run top-left, top-right, bottom-right, bottom-left; at width 1080 and
                    // scale 2 the quad is (0,0), (1080,0), (1080,164), (0,164).
                    vertices[0] = 0.0F;
                    vertices[1] = 0.0F;
                    float right = vertices[2] = shadeWidth;
                    vertices[3] = 0.0F;
                    vertices[4] = right;
                    float bottom = vertices[5] = shadeHeightPx;
                    vertices[6] = 0.0F;
                    vertices[7] = bottom;
                }
                shade.setX(0.0F);
                float landscapeY = landscape.getY();
                shade.setY(landscape.layoutHeight + landscapeY - shadeHeight);
            }
            return;
        }
        MpLoggerKt.severe("AppPhoneScreen.doLayout(), width=" + width + ", height=" + height);
    }

    /**
     * Has to be called on the main thread, which checkThread verifies. It re-evaluates the debug
     * gate for layoutEnabled and posts task code 1 on the screen's thread controller.
     */
    public final void updateDebugState() {
        int tick = Clock.ticks;
        ((ThreadControllerImpl) ThreadControllerHolder.getMain()).checkThread();
        boolean enabled;
        if (!PlatformMode.isTestMode && !MpLogger.INSTANCE.getRd()) {
            boolean debug = DebugFlags.isEnabled;
            enabled = false;
        } else {
            enabled = true;
        }
        layoutEnabled = enabled;
        getThreadController().post(new ScreenTask(this, 1));
    }

    @Override
    public final void init() {
        Screen screen;
        header = new Header((screen = this.screen).getUiContext());
        topBar = new HudController();
        InsetBar bottomBar = new InsetBar();
        bottomBar.setName("bottomBar");
        bottomInsetBar = bottomBar;
        forecastPanelController = new ForecastPanelController(screen);
        timeBarController = new TimeBarController(screen);
        timeIndicatorController = new ComposeViewHost(this);
        // The folder items and the signal source share the app config with the inspector folder
        // controller built from them.
        AppConfig config = (AppConfig) screen.appContext.config;
        SignalSource signalSource = new SignalSource(config);
        FolderItems folderItems = new FolderItems(screen, config);
        inspectorFolderController = new InspectorFolderController(this, signalSource, folderItems);
        infoFlowController = new InfoFlowController(this);
        liveButtonController = new LiveButtonController(this);
        precipitationChanceController = new PrecipitationChanceController(this);
        ChangeSignal chanceSignal = ((ChanceWidget) getPrecipitationChanceController().view).onStateChange;
        ActionListener modeListener = this.onWindowModeChangeListener;
        // Paired with the removal in doBeforeChildrenDispose.
        chanceSignal.add(modeListener);
        landscapeViewButtonsController = new LandscapeActionPanel(this);
        alarmPromptController = new AlarmPromptController(this);
        hudBackground = new DisplayContainer();
        // HUD child order is background, header, then content. doLayout later inserts the folder
        // body at the background's index.
        getHud().addChild(getHudBackground());
        getHud().addChild(getHeader());
        LayoutControl hudControl = getHud();
        LayoutControl content = this.layoutSource;
        hudControl.addChild(content);
        // The main forecast panel is given the time bar before both are added to the content, so
        // it can reach the time bar once laid out.
        getForecastPanelController().getMainPanel().timeBar = getTimeBarController().getTimeBar();
        content.addChild(getForecastPanelController().getMainPanel());
        content.addChild(getTimeBarController().getTimeBar());
        content.addChild(getTimeIndicatorController().getView());
        landscapeButton = new LandscapeButton(screen);
        // The round menu button, a touch target of 48 by 48 as the landscape button; a tap tells clickEvents (MainActivity opens the main menu).
        roundMenuButton = new RoundButton();
        roundMenuButton.setName("roundMenuButton");
        roundMenuButton.styleName = "round-button";
        roundMenuButton.setSizeX(48.0f * screen.getStage().getScreenMetrics().getScale());
        roundMenuButton.setSizeY(48.0f * screen.getStage().getScreenMetrics().getScale());
        roundMenuButton.tapTo(roundMenuButton.clickEvents);
        roundMenuButtonSlot = roundMenuButton;
        reportWeatherButton = new ReportWeatherButton(screen);
        radarButton = new RadarButton(screen);
        content.addChild(getFloatingContainer());
        // The window-mode listener also fires on floating-row content changes; dispose removes it
        // there too.
        getFloatingContainer().onContentChange.add(modeListener);
        FullScreenAlertButton alertButton = new FullScreenAlertButton(screen);
        // The alert button starts hidden and self-managed. Its visibility changes fire the
        // safe-insets listener, and doLayout reads that visibility before placing the button.
        alertButton.setVisible(false);
        alertButton.selfManaged = true;
        alertButton.getOnVisibleChange().add(onSafeInsetsChangeListener);
        fullScreenAlertButtonSlot = alertButton;
        landscapeActionGameButton = new LandscapeActionGameButton(screen);
        // The left and bottom containers hang on the screen itself rather than the HUD content, so
        // they stay outside the HUD's height.
        addChild(getLeftContainer());
        addChild(getBottomContainer());
        getScheme().forecast.panel = getForecastPanelController().getMainPanel();
        Hud hud = getHud();
        // The hidden flag is the inverse of the stored visibility: visible gives 1 and hidden flag
        // 0, hidden gives 0 and hidden flag 1.
        int visible = UiOptions.hud.isVisible() ? 1 : 0;
        hud.getHudState().setHiddenFlag(visible ^ 1);
        hud.getHudState().visible = visible != 0;
        // Task code 2 is posted to the main thread once setup is complete.
        ThreadControllerHolder.getMain().post(new ScreenTask(this, 2));
    }
}
