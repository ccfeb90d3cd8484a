package unnamed;

/** Time bar of the screen: the bar control with its cursor, and its state. */
public class TimeBarController {
    public final TimeBar bar = new TimeBar();
    public final TimeBarState state = new TimeBarState();

    public Screen screen;

    public TimeBarController() {
    }

    /** The screen the bar is on (a LandscapeScreenContext: its app context, thread and host). */
    public Object host;
    /** The weather shown in the bar; its moment is the time the bar picks. */
    public LocationWeather model;
    /** Sends the bar's moment to the app's moment (LandscapeEventListener 3). */
    public Object momentListener = new LandscapeEventListener(this, 3);
    /** Copies the app's moment into the bar's (LandscapeEventListener 1). */
    public final Object appMomentListener = new LandscapeEventListener(this, 1);
    /** Refreshes the bar when the landscape's light changes (LandscapeEventListener 0). */
    public final Object contextListener = new LandscapeEventListener(this, 0);
    /** Posts a refresh of the bar to its screen's thread when the bar's moment changes (LandscapeEventListener 2). */
    public final Object refreshListener = new LandscapeEventListener(this, 2);
    /** The time (UTC ms) the bar shows since its last refresh. */
    public long shownTime;
    /** The landscape context the bar listens to since it started. */
    public LandscapeContext context;

    public LocationWeather getModel() {
        return model;
    }

    /**
     * Joins the bar to its screen, the weather it shows and the landscape context: the bar's
     * moment and the app's moment follow each other, and the bar refreshes on light changes.
     */
    public void start(LandscapeScreenContext host, LocationWeather model, LandscapeContext context) {
        this.host = host;
        this.model = model;
        this.context = context;
        model.moment.onChange.add(momentListener);
        model.moment.onChange.add(refreshListener);
        Moment appMoment = ((MomentModel) host.appContext.momentModel).moment;
        appMoment.onChange.add(appMomentListener);
        // The bar starts at the app's moment (a live bar's moment would make the app live again).
        ((EventListener) appMomentListener).onEvent(appMoment);
        context.onChange.add(contextListener);
        refresh();
    }

    /** Shows the bar's moment again (the time it shows; the bar lays out anew). */
    public void refresh() {
        if (model != null) {
            shownTime = model.moment.getTime();
        }
        bar.scheduleValidation();
    }

    public TimeBarController(Screen screen) {
        this.screen = screen;
        bar.setName("timeBar");
        bar.device = screen;
        bar.controller = this;
    }

    /** One day (ms): the bar spans the local day of the moment it shows, 00:00 at its left end to 24:00 at its right. */
    public static final long DAY = 86400000L;

    /** The start (UTC ms) of the local day of the bar's moment, in the moment's zone. */
    public long getDayStart() {
        Moment moment = model.moment;
        long zone = (long) (moment.timeZone * 3600000L);
        return Math.floorDiv(moment.getTime() + zone, DAY) * DAY - zone;
    }

    /** The time (UTC ms, whole minutes) at a fraction of the bar's width; the right end is the day's last minute. */
    public long timeAt(float fraction) {
        long offset = (long) (Math.max(0.0f, Math.min(1.0f, fraction)) * DAY);
        return getDayStart() + Math.min(DAY - 60000L, offset / 60000L * 60000L);
    }

    /** Where a time lies on the bar, as a fraction of its width. */
    public float fractionOf(long time) {
        return Math.max(0.0f, Math.min(1.0f, (time - getDayStart()) / (float) DAY));
    }

    /** The bar's moment takes the time at a fraction of the bar's width (no longer live); the app's moment follows it. */
    public void pick(float fraction) {
        model.moment.setTime(timeAt(fraction));
    }

    public TimeBar getBar() {
        return bar;
    }

    /** The bar as the screen's layout places it. */
    public TimeBar getTimeBar() {
        return bar;
    }

    public void dispose() {
        if (model != null) {
            model.moment.onChange.remove(momentListener);
            model.moment.onChange.remove(refreshListener);
            ((MomentModel) ((LandscapeScreenContext) host).appContext.momentModel).moment.onChange.remove(appMomentListener);
            context.onChange.remove(contextListener);
        }
        bar.dispose();
    }

    public TimeBarState getState() {
        return state;
    }

    /**
     * The bar control; its cursor's sprites are set by its skin. A touch on the stripe (down, each
     * move, up) picks the time under the pointer; the cursor stands at the shown time and the label
     * above it tells it (local hours:minutes).
     */
    public static class TimeBar extends unnamed.TimeBar implements CursorHost {
        public TimeBarController controller;

        public TimeBar() {
            super(null, new CursorActor(null));
            setInteractive(true);
        }

        @Override
        public void onMotion(StageMotionEvent event) {
            if (controller == null || controller.model == null || event.getPointerCount() > 1 || event.isCancel()) {
                return;
            }
            Vector2 point = stripeBar.globalToLocal(new Vector2(event.x, event.y));
            controller.pick(stripeBar.width > 0.0f ? point.values[0] / stripeBar.width : 0.0f);
            event.consumed = true;
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            if (controller == null || controller.model == null) {
                return;
            }
            long time = controller.shownTime;
            cursor.setX(stripeBar.getX() + controller.fractionOf(time) * stripeBar.width);
            long minutes = Math.floorMod((time + (long) (controller.model.moment.timeZone * 3600000L)) / 60000L, 1440L);
            timeLabel.setText(String.format(java.util.Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
        }
    }

    /** Whether the bar is shown; press opens it. */
    public static class TimeBarState {
        public boolean visible;
        public boolean pressed;

        public void press(boolean pressed) {
            this.pressed = pressed;
        }
    }

    // ---- the glyph renderer of the text atlas (GlyphAtlas): draws one char into a bitmap and
    // places it on an atlas page, whose upload runs on the GL thread (TextureUpdateTask 1) ----

    /** The font the glyphs are drawn in. */
    public GlyphFont font;
    /** Where the atlas pages come from and the uploads run. */
    public PoolController pool;
    /** Scratch: the one char drawn, its advance, its bounds. */
    public char[] chars;
    public float[] widths;
    public android.graphics.Rect bounds;
    public android.graphics.Canvas canvas;
    public android.text.TextPaint textPaint;
    /** Clears a glyph bitmap to transparent before the char is drawn. */
    public android.graphics.Paint backgroundPaint;
    /** The page being filled and the free spot on it: x in the current row, the row's top and height. */
    public GlyphTexture page;
    public int placeX;
    public int placeY;
    public int rowHeight;

    public TimeBarController(GlyphFont font, PoolController pool) {
        this.font = font;
        this.pool = pool;
        this.chars = new char[1];
        this.widths = new float[1];
        this.bounds = new android.graphics.Rect();
        this.canvas = new android.graphics.Canvas();
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font.typeface);
        paint.setTextSize(font.size);
        paint.setColor(font.color);
        this.textPaint = paint;
        android.graphics.Paint background = new android.graphics.Paint();
        background.setColor(0);
        background.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC));
        this.backgroundPaint = background;
    }

    /**
     * Places the glyph's bitmap on the atlas: next in the current row, else in a new row, else on a
     * new page; posts its upload to the GL thread and returns its region on the page.
     */
    public TextureRegion place(Glyph glyph) {
        int width = glyph.bitmap.getWidth();
        int height = glyph.bitmap.getHeight();
        if (page == null) {
            page = pool.newPage();
        }
        if (placeX + width > page.width) {
            placeX = 0;
            placeY += rowHeight;
            rowHeight = 0;
        }
        if (placeY + height > page.height) {
            page = pool.newPage();
            placeX = 0;
            placeY = 0;
            rowHeight = 0;
        }
        int x = placeX;
        int y = placeY;
        placeX += width;
        rowHeight = Math.max(rowHeight, height);
        char ch = glyph.text.isEmpty() ? ' ' : glyph.text.charAt(0);
        pool.glThread.post(new TextureUpdateTask(page, new GlyphBitmap(glyph.bitmap, ch), x, y, this));
        return new TextureRegion(page, new Rectangle(x, y, width, height));
    }
}
