package unnamed;

/** A named element of a ChildNamedList; reset is called when the list is cleared. */
public abstract class ListElement {
    public String name;

    public abstract void reset();
}
