package unnamed;

/**
 * A view refreshed when a change touches everything or its secondary part (EventRouter 27).
 */
public interface SecondaryDeltaView {
    void refresh();
}
