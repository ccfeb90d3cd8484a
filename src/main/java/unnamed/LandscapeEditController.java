package unnamed;

/** A landscape view in edit mode: it applies edits and saves the edited landscape. */
public interface LandscapeEditController {
    void apply(EditCommand command);

    void save();
}
