package unnamed;

/** An item that a selection list can report as chosen (SelectionListener2). */
public interface SelectableItem {
}
