package unnamed;

/** An item known by a numeric id. */
public class IdentifiedItem {
    public int id;
}
