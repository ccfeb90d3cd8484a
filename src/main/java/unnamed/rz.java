package unnamed;

/** The context SupplierFactory builds its js0 or ez1 with. */
public class rz {
}
