package unnamed;

/** Time bar of the screen: the bar control with its cursor, and its state. */
public class TimeBarController {
    public final TimeBar bar = new TimeBar();
    public final TimeBarState state = new TimeBarState();

    public Screen screen;

    public TimeBarController() {
    }

    /** The screen the bar is on (an AppContext2: its app context, thread and host). */
    public Object host;
    /** The weather shown in the bar; its moment is the time the bar picks. */
    public LocationWeather model;
    /** Sends the bar's moment to the app's moment (LandscapeEventListener 3). */
    public Object momentListener = new LandscapeEventListener(this, 3);
    /** Copies the app's moment into the bar's (LandscapeEventListener 1). */
    public final Object appMomentListener = new LandscapeEventListener(this, 1);
    /** Refreshes the bar when the landscape's light changes (LandscapeEventListener 0). */
    public final Object contextListener = new LandscapeEventListener(this, 0);
    /** The time (UTC ms) the bar shows since its last refresh. */
    public long shownTime;

    public LocationWeather getModel() {
        return model;
    }

    /**
     * Joins the bar to its screen, the weather it shows and the landscape context: the bar's
     * moment and the app's moment follow each other, and the bar refreshes on light changes.
     */
    public void start(AppContext2 host, LocationWeather model, LandscapeContext context) {
        this.host = host;
        this.model = model;
        model.moment.onChange.add(momentListener);
        ((MomentModel) host.appContext.momentModel).moment.onChange.add(appMomentListener);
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
    }

    public TimeBar getBar() {
        return bar;
    }

    /** The bar as the screen's layout places it. */
    public TimeBar getTimeBar() {
        return bar;
    }

    public void dispose() {
        bar.dispose();
    }

    public TimeBarState getState() {
        return state;
    }

    /** The bar control; cursor is set by its skin. */
    public static class TimeBar extends unnamed.TimeBar {
        public CursorActor cursor;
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
