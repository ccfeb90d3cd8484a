package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Precondition helpers: the lateinit ones (fail, P, throwUninitialized...) throw
 * UninitializedPropertyAccessException for the named property; areEqual/equal compare with equals;
 * i compares two chars; launch starts a coroutine. Also the base of an orientation check
 * (PortraitDetector), which answers isPortrait.
 */
public abstract class Preconditions {

    protected Preconditions() {
    }

    /** True when the screen is in portrait orientation. */
    public abstract boolean isPortrait();

    // ---- lateinit properties read before they were set ----

    public static void fail(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void P(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        throw uninitializedProperty(propertyName);
    }

    private static UninitializedPropertyAccessException uninitializedProperty(String propertyName) {
        return new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // ---- comparisons ----

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Compares two chars (or ints): negative, zero or positive as a is below, equal to or above b. */
    public static int i(int a, int b) {
        return Integer.compare(a, b);
    }

    // ---- coroutines ----

    /**
     * Starts block in scope at once and returns its job. Bit 1 of mask means "no context given":
     * the scope's own context is used, as with an absent context argument.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Reads a comment list answer of the comments server. */
    public static CommentTree parseTree(kotlinx.serialization.json.JsonObject json) {
        return CommentTree.parse(json);
    }

    // ---- composition ----

    /** The composer's current compound key hash (Compose's currentCompositeKeyHash). */
    public static int currentCompositeKeyHash(RuntimeComposer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * The modifier made clickable (foundation's clickable, mask 24: no label, no role); the
     * interaction source (shape) and the indication (holder) are not Compose types here, so
     * foundation's own are used.
     */
    public static androidx.compose.ui.Modifier createBox(androidx.compose.ui.Modifier modifier, ContentShape shape, Holder indication, boolean enabled, String onClickLabel, ObjectSupplier onClick, int defaults) {
        return ContentModifiers.clickable(modifier, enabled, onClick);
    }
}
