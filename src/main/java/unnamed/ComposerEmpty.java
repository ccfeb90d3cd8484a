package unnamed;

/** a, Compose's Composer.Empty: what rememberedValue() gives when nothing was remembered. */
public final class ComposerEmpty {
    public static final Object a = new Object();

    private ComposerEmpty() {
    }
}
