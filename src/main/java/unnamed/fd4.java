package unnamed;

/** (fd4) a, the composition local of the SaveableStateRegistry (rq2). */
public final class fd4 {
    public static final c71 a = new c71("LocalSaveableStateRegistry");

    private fd4() {
    }
}
