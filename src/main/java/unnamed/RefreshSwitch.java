package unnamed;

/** The pull-to-refresh indicator; create builds it once. */
public class RefreshSwitch extends LayoutControl {
    public boolean created;

    public final void create() {
        if (created) {
            return;
        }
        created = true;
        setName("refreshSwitch");
        setVisible(false);
    }
}
