package unnamed;

/** (nu3) D holds a value in a mutable state (Compose's mutableStateOf; dn5's cached data). */
public final class nu3 {
    private nu3() {
    }

    public static bo3 D(Object value) {
        return new bo3(value);
    }
}
