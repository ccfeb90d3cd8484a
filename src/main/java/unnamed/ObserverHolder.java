package unnamed;

/** A remembered value kept in a slot (Compose's RememberObserverHolder). */
public interface ObserverHolder {
}
