package unnamed;

/**
 * How a biped actor holds itself before it walks.
 */
public enum Stance {
    STAND, SIT, LIE
}
