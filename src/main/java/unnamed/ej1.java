package unnamed;

/** (ej1) Compose's FocusDirection copy: a is 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
public final class ej1 {
    public final int a;

    public ej1(int a) {
        this.a = a;
    }
}
