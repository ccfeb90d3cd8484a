package unnamed;

/** (fd4) a, the composition local of the SaveableStateRegistry (rq2). */
public final class fd4 {
    public static final CompositionLocalKey a = new CompositionLocalKey("LocalSaveableStateRegistry");

    private fd4() {
    }
}
