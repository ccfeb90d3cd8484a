package unnamed;

/** A menu that can show the icons of its overflow items. */
public interface OptionalIconsMenu {
    void setOptionalIconsVisible(boolean visible);
}
