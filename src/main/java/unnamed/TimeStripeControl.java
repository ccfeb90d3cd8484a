package unnamed;

/**
 * The time stripe of the screen: a background skin, the stripe bar (kept sidePadding from each
 * side, at the bottom), the cursor on it and the time label above it. Its skins (background, back
 * and stripe) and sizes come from the TimeBar style; device tells phone sizing from the rest.
 */
public class TimeStripeControl extends LayoutControl {
    /** The device the bar is shown on (the screen); may be set after construction, before the style applies. */
    public HostDevice device;
    public final CursorActor cursor;
    public final TimeStripeBar stripeBar = new TimeStripeBar();
    public final TimeLabel timeLabel = new TimeLabel();
    public SkinLayer skinBg;
    public SkinLayer backSkin;
    public SkinLayer stripeSkin;
    public float sidePadding;
    private SkinLayer shownBg;

    public TimeStripeControl(HostDevice device, CursorActor cursor) {
        this.device = device;
        this.cursor = cursor;
        addChild(stripeBar);
        addChild(timeLabel);
        if (cursor != null) {
            addChild(cursor);
        }
    }

    @Override
    public String getStyleKey() {
        return "TimeBar";
    }

    @Override
    public void onRefresh() {
        if (shownBg != skinBg) {
            if (shownBg != null) {
                removeChild(shownBg);
            }
            shownBg = skinBg;
            if (skinBg != null) {
                addChildAt(skinBg, 0);
            }
        }
        if (skinBg != null) {
            skinBg.setSize(width, height);
        }
        float barWidth = Math.max(0.0f, width - 2.0f * sidePadding);
        stripeBar.setX(sidePadding);
        stripeBar.setWidth(barWidth);
        stripeBar.setY(height - stripeBar.height);
        timeLabel.setY(stripeBar.getY() - timeLabel.height);
        if (cursor != null) {
            cursor.setY(stripeBar.getY() + stripeBar.height / 2.0f);
        }
    }
}
