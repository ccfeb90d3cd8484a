package unnamed;

import android.os.SystemClock;

/**
 * A small text box shown over the scene (a debug readout). Its style is named at construction;
 * create() readies it, setText changes the text, validate() measures it (measuredWidth,
 * measuredHeight: one line of text with padding). With autoHide it hides itself hideDelayMs after
 * the text was last set. Text is not drawn here (no GPU side); it is kept, and measured by an
 * average glyph width.
 */
public class Tooltip extends DisplayContainer {
    private static final float FONT_SIZE = 16.0F;
    private static final float GLYPH_WIDTH = 0.6F * FONT_SIZE;
    private static final float PADDING = 6.0F;

    public final String styleName;
    public String text = "";
    public boolean created;
    public boolean autoHide;
    public long hideDelayMs = 3000L;
    public float measuredWidth;
    public float measuredHeight;
    private long textTime;

    public Tooltip(String styleName) {
        this.styleName = styleName;
    }

    public final void create() {
        created = true;
        isFrameUpdateEnabled = true;
        validate();
    }

    public final void setText(String text) {
        this.text = text != null ? text : "";
        textTime = SystemClock.uptimeMillis();
    }

    public final void validate() {
        measuredWidth = 2.0F * PADDING + text.length() * GLYPH_WIDTH;
        measuredHeight = 2.0F * PADDING + FONT_SIZE;
    }

    @Override
    public void doFrameUpdate() {
        super.doFrameUpdate();
        if (autoHide && isVisible() && SystemClock.uptimeMillis() - textTime >= hideDelayMs) {
            setVisible(false);
        }
    }
}
