package unnamed;

/** The owner of an EditorBinding; editor is the editor it shows. */
public class EditorOwner {
    public Object editor;
}
