package unnamed;

/** Compose UI's Modifier.Node copy: the base of a modifier's node (ComposeViewRootNode); b, whether it is invalidated on its own when it changes. */
public abstract class ModifierNode {
    public boolean b() {
        return true;
    }
}
