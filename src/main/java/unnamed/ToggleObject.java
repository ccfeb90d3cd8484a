package unnamed;

/** An object shown or hidden by its data's hidden flag. */
public interface ToggleObject {
    void setVisible(boolean visible);

    Data getData();

    class Data {
        public boolean hidden;
    }
}
