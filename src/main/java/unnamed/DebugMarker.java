package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;

/**
 * A developer's mark in the landscape world: a small red square standing on a world point, shown
 * where a walking actor is headed (see ScriptGoCommand). Its world position is set with
 * setWorldPositionXZ; the landscape view's projector puts it on screen.
 */
public final class DebugMarker extends LandscapeActor {

    /** Side of the square, in screen units. */
    private static final float SIZE = 10.0f;

    public DebugMarker(LandscapeView landscapeView) {
        super(landscapeView, createSquare());
        setName("debugMarker");
    }

    /** The square's bottom edge is centred on the marked point. */
    private static ColoredQuadRenderer createSquare() {
        ColoredQuadRenderer square = new ColoredQuadRenderer();
        float half = SIZE / 2.0f;
        square.points = new Vector2[]{
                new Vector2(-half, -SIZE),
                new Vector2(half, -SIZE),
                new Vector2(half, 0.0f),
                new Vector2(-half, 0.0f)
        };
        square.setColor(0xff0000);
        return square;
    }
}
