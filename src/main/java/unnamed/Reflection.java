package unnamed;

import java.util.ArrayList;

/**
 * The landscape's reflection in the water: the display objects mirrored (items, and the effects of reflections), rendered into
 * texture while enabled. The GL side is a stand-in: the texture is a plain record.
 */
public class Reflection extends DisplayObject {
    public final ArrayList<ReflectionItem> items = new ArrayList<>();
    public final ArrayList<ReflectionEffect> reflections = new ArrayList<>();
    public boolean enabled = true;
    public boolean invalidated;
    public RippleTexture texture = new RippleTexture("reflection", null, 256, 256, 4, 0, 0);
    /** The texture the landscape's reflection is rendered into, made on the GL thread (TextureUpdateTask 0). */
    public RippleTexture rippleTexture;
    /** Set once the reflection texture exists and was rendered. */
    public boolean ready;

    /** Renders the mirrored objects into the reflection texture again (the GL stand-in draws nothing). */
    public void redraw() {
        invalidated = false;
        if (rippleTexture != null) {
            rippleTexture.dirty = true;
        }
    }
}
