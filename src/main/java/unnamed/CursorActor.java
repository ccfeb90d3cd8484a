/*
 * Draws a cursor as a dot sprite centred over a body sprite inside one container, coloured from
 * the stage theme. When the control joins a stage it lays itself out and subscribes colorListener
 * to theme changes, and it unsubscribes when removed. layoutCursor rebuilds the container, sizes
 * and centres the dot, reapplies colours and sizes the control to the body. dotView and bodyView
 * must be assigned before the control is added to a stage, since the getters throw while either is
 * null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CursorActor extends LayoutControl {
    public final DisplayContainer container;
    public TexturedSprite dotView;
    public TexturedSprite bodyView;
    public float cursorScale = 1.0f;
    public final IndexedListener colorListener;
    /**
     * In daylight the dot takes a fixed colour instead of the theme's minor colour.
     */
    public boolean daylight;

    public CursorActor(CursorHost host) {
        setName("cursor");
        this.container = new DisplayContainer();
        addChild(this.container);
        this.colorListener = new IndexedListener(this, 10);
    }

    public final DisplayObject getDot() {
        TexturedSprite texturedSprite = this.dotView;
        if (texturedSprite != null) {
            return texturedSprite;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dot");
        throw null;
    }

    public final DisplayObject getBody() {
        TexturedSprite texturedSprite = this.bodyView;
        if (texturedSprite != null) {
            return texturedSprite;
        }
        Intrinsics.throwUninitializedPropertyAccessException("body");
        throw null;
    }

    public final void updateColors() {
        int minorColor = requireStage().getTheme().getColor("minorColor");
        isWorldEnabled();
        setColorLight(minorColor);
        if (this.daylight) {
            getDot().setColor(0x70A7C3);
            getBody().setColor(minorColor);
            return;
        }
        getDot().setColor(minorColor);
        getBody().setColor(minorColor);
    }


    @Override
    public final void doStageAdded() {
        super.doStageAdded();
        layoutCursor();
        Stage requireStage = requireStage();
        IndexedListener listener = this.colorListener;
        UiTheme theme = requireStage.getTheme();
        theme.onChange.addListener(listener);
    }

    @Override
    public final void doStageRemoved() {
        // The listener is removed before super runs, so the stage is still reachable through
        // requireStage.
        Stage requireStage = requireStage();
        IndexedListener listener = this.colorListener;
        UiTheme theme = requireStage.getTheme();
        theme.onChange.removeListener(listener);
        super.doStageRemoved();
    }

    public final void layoutCursor() {
        DisplayContainer layer = this.container;
        // Clearing first keeps repeated layouts from adding the sprites twice.
        layer.removeChildren();
        // The dot scale follows the body at 60%, e.g. a body scale of 1.0 gives a dot scale of
        // 0.6.
        getDot().setScaleX(getBody().getScaleX() * 0.6f);
        getDot().setScaleY(getBody().getScaleY() * 0.6f);

        float bodyWidth = ContextUtils.widthOf(getBody());
        DisplayObject dot = getDot();
        float half = bodyWidth / 2.0f;
        float dotHalf = ContextUtils.widthOf(getDot()) / 2.0f;
        // Centres the dot horizontally, e.g. body width 100 and dot width 40 give x = 50 - 20 =
        // 30.
        dot.setX(half - dotHalf);

        DisplayObject dot1 = getDot();
        float dotHalf1 = ContextUtils.heightOf(getDot()) / 2.0f;
        // The vertical position uses half the body's height, so the dot is centred on any
        // body.
        dot1.setY(ContextUtils.heightOf(getBody()) / 2.0f - dotHalf1);

        // With the body-only flag set, the dot is left out of the container.
        if (CursorFlags.bodyOnly) {
            if (this.daylight) {
                layer.addChild(getBody());
            } else {
                layer.addChild(getBody());
            }
        } else {
            layer.addChild(getBody());
            layer.addChild(getDot());
        }
        updateColors();
        // The control takes the body's width and height as its own size.
        applySize(ContextUtils.widthOf(getBody()), ContextUtils.heightOf(getBody()), false);
        invalidateLayout();
    }

    @Override
    public final void onRefresh() {
        DisplayObject body = getBody();
        // Off stage nothing changes; on stage the pivot is set to the body's centre.
        if (getStage() == null) {
            return;
        }
        setPivotX(((Sized) body).getWidth() / 2.0f);
        setPivotY(((Sized) body).getHeight() / 2.0f);
    }
}
