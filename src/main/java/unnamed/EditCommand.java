package unnamed;

/** An edit a landscape editor applies (LandscapeEditController.apply); no file describes one. */
public interface EditCommand {
}
