package unnamed;

/**
 * Something that holds a stage.
 */
public class StageOwner {
    public Stage stage;
}
