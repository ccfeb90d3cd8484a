package unnamed;

/** Binds an editor's view to its owner (DeferredTask's default kind reads the owner's editor). */
public class EditorBinding {
    public final EditorOwner owner;

    public EditorBinding(EditorOwner owner) {
        this.owner = owner;
    }
}
