package unnamed;

/** Follows a flag and its change events. */
public interface ToggleHandler {
    void setFlag(Boolean flag);

    void onEvent(EventData data);
}
