package unnamed;

/** A permission a permission request asks for. */
public enum Permission {
    STORAGE
}
