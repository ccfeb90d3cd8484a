package unnamed;

/** A reference to a view (an Android View) that a VisibilityRunnable shows or hides. */
public class ViewRef {
    public Object view;
}
