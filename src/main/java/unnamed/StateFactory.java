package unnamed;

/**
 * GL facts and shader defines that renderers read when they set up: glVersion is the major GLES
 * version of the renderer's context (the GL stand-in is a GLES 2 context, so vertex halves use
 * the OES half-float type); define(name) gives the options that build a shader with one macro.
 */
public class StateFactory {
    public static int glVersion = 2;

    /** value held within min..max (Kotlin's coerceIn), as the text layout copies use it. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Options with "#define name" before the shader source. */
    public static ShaderOptions define(String name) {
        return new ShaderOptions("#define " + name + "\n");
    }

    /** A mutable state holding value (Compose's mutableStateOf, as the animation copies call it). */
    public static ParcelableMutableState create(Object value) {
        return new ParcelableMutableState(value);
    }

    /** Same as define. */
    public static ShaderOptions createDefines(String name) {
        return define(name);
    }
}
