package unnamed;

/** A change of one organizer category; refresh redraws it; a silent one redraws nothing. */
public class CategoryUpdate {
    public String categoryId;
    public boolean refresh;
    public boolean silent;

    public CategoryUpdate() {
    }

    public CategoryUpdate(String categoryId) {
        this.categoryId = categoryId;
    }
}
