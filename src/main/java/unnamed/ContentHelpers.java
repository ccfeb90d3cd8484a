package unnamed;

/** ContentLambda's remembered indication (Compose's ripple), a Holder kept in the composer's slots. */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    public static Holder createHolder(int key, RuntimeComposer composer, int defaults) {
        Object value = composer.rememberedValue();
        if (!(value instanceof Holder)) {
            value = new Indication();
            composer.updateRememberedValue(value);
        }
        return (Holder) value;
    }

    /** The indication a node shows when pressed. */
    public static final class Indication implements Holder {
    }
}
