package unnamed;

import android.graphics.Typeface;

/**
 * A font of GL text: typeface, size (px) and color, and the engine it draws for, whose display
 * scale sets the padding around each glyph.
 */
public final class GlyphFont {
    /** The display the text is shown on: its scale (device pixels per dp). */
    public static final class Display {
        public final float scale;

        public Display(float scale) {
            this.scale = scale;
        }

        public float getScale() {
            return scale;
        }
    }

    /** What the engine runs in: its display. */
    public static final class Environment {
        public final Display display;

        public Environment(Display display) {
            this.display = display;
        }

        public Display getDisplay() {
            return display;
        }
    }

    /** The engine the font draws for. */
    public static final class Engine {
        public final Environment environment;

        public Engine(Environment environment) {
            this.environment = environment;
        }

        public Environment getEnvironment() {
            return environment;
        }
    }

    public final Engine engine;
    public final Typeface typeface;
    public final float size;
    public final int color;

    public GlyphFont(Engine engine, Typeface typeface, float size, int color) {
        this.engine = engine;
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }
}
