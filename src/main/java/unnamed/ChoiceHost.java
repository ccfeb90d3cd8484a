package unnamed;

/** Where a ChoiceClickListener finds the adapter of the rows it listens on. */
public final class ChoiceHost {
    public ChoiceAdapter adapter;
}
