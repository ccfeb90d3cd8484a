package unnamed;

/** A control of the landscape screen's HUD: a LayoutControl placed by the screen's layout. */
public class UiControl extends LayoutControl {
    /** Dispatched (an EventData) when the control is tapped, once tappable. */
    public final EventDispatcher onAction = new EventDispatcher();

    /** Takes touches: a release on the control dispatches onAction. */
    public final void makeTappable() {
        tapTo(onAction);
    }

    /** The stage's UI scale (1 while off the stage). */
    public final float getUiScale() {
        Stage stage = getStage();
        return stage != null ? stage.getScreenMetrics().getScale() : 1.0f;
    }

    /** Takes the size of a touch target: 48 by 48 at the stage's scale. */
    public final void applyTouchTargetSize() {
        float scale = getUiScale();
        applySize(48.0f * scale, 48.0f * scale, false);
    }
}
