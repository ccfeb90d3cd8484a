package unnamed;

/** An edit a landscape editor applies (LandscapeEditController.apply). */
public interface EditCommand {
}
