package unnamed;

/** An entry of an indexed list, matched by its id. */
public class IndexedEntry extends IdentifiedItem {
}
