package unnamed;

/** Compose's Modifier.Node as AssignCallback reads it: its node (itself) and whether it is attached. */
public abstract class BasicNode implements Node {
    public final BasicNode state = this;
    public boolean active;
}
