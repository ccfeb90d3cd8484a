package unnamed;

import java.util.ArrayList;

/**
 * What a sprite renders into when it is drawn outside the stage's pass (a reflection, an offscreen
 * copy). The stand-in draws nothing; it records which objects were rendered into it.
 */
public class RenderSink {
    public final Renderer renderer;
    public final ArrayList<DisplayObject> rendered = new ArrayList<>();

    public RenderSink(Renderer renderer) {
        this.renderer = renderer;
    }

    public final void add(DisplayObject dob) {
        rendered.add(dob);
    }

    /** Draws what was set up for the sink; the stand-in has no GPU side, so nothing is drawn. */
    public final void draw() {
    }

    public final void clear() {
        rendered.clear();
    }
}
