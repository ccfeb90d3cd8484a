package unnamed;

/**
 * A change of an organizer category row; scrollTo asks the list to scroll to it.
 */
public class CategoryChangeEvent {
    public boolean scrollTo;
}
