package unnamed;

/**
 * A boy of the street, riding a bike; age (years) sets his size.
 */
public final class Boy extends Person {
    public float age;
}
