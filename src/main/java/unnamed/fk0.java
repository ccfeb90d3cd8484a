package unnamed;

/** (fk0) a, Compose's Composer.Empty: what rememberedValue() gives when nothing was remembered. */
public final class fk0 {
    public static final Object a = new Object();

    private fk0() {
    }
}
