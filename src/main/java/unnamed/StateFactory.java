package unnamed;

/**
 * GL facts and shader defines that renderers read when they set up: glVersion is the major GLES
 * version of the renderer's context (the GL stand-in is a GLES 2 context, so vertex halves use
 * the OES half-float type); define(name) gives the options that build a shader with one macro.
 */
public class StateFactory {
    public static int glVersion = 2;

    /**
     * The kind a subclass (DualAxisBounds, kind 0) was made with; the GL facts above are static
     * and need no instance.
     */
    public final int kind;

    public StateFactory() {
        this(0);
    }

    public StateFactory(int kind) {
        this.kind = kind;
    }

    /** value held within min..max (Kotlin's coerceIn), as the text layout copies use it. */
    /** Puts the entry in the set for the request (ContextualTaskRunner kind 2). */
    public static void attachEntry(java.util.Set<Object> entries, Object entry, SpawnRequest request) {
        entries.add(entry);
    }

    /** Takes the entity out of the set. */
    public static void detachEntry(java.util.Set<Object> entries, Entity entity) {
        entries.remove(entity);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** The value, or NullPointerException with the message when it is null (core's Preconditions.checkNotNull). */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Options with "#define name" before the shader source. */
    public static ShaderOptions define(String name) {
        return new ShaderOptions("#define " + name + "\n");
    }

    /** A mutable state holding value (Compose's mutableStateOf, as the animation copies call it). */
    /** Compose's mutableStateOf, as AnimatedFloatState calls it. */
    public static MutableValueState mutableOf(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's rememberUpdatedState: the state remembered in the composer's slot, set to value. */
    public static MutableValueState rememberUpdated(Object value, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = mutableOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValueState state = (MutableValueState) remembered;
        state.setValue(value);
        return state;
    }

    public static ParcelableMutableState create(Object value) {
        return new ParcelableMutableState(value);
    }

    /** Same as define. */
    public static ShaderOptions createDefines(String name) {
        return define(name);
    }

    /** Compose's Updater.set: applies the value to the node when inserting or when it changed. */
    public static void set(ReconcileBlock block, RuntimeComposer composer, Object value) {
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
