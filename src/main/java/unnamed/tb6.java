package unnamed;

/** The network state DomainResolver checks: a its route, e its source (q()), k() whether resolution is off for it. */
public final class tb6 {
    public static m05 a;
    public static final tb6 e = new tb6();

    public Object q() {
        return a;
    }

    public static boolean k() {
        return false;
    }
}
