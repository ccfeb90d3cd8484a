package unnamed;

/** The target SupplierFactory builds its js0 or ez1 from. */
public class na0 {
}
