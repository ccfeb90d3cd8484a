package unnamed;

/** The screen colour schemes and the current one. */
public class UiSchemes {
    public UiScheme current;

    public UiScheme getCurrent() {
        return current;
    }
}
