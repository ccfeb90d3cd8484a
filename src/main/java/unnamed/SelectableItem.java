package unnamed;

/** An item that a selection list can report as chosen (SelectableItemListener). */
public interface SelectableItem {
}
