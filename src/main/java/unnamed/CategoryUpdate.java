package unnamed;

/** A change of one organizer category; refresh redraws it. */
public class CategoryUpdate {
    public String categoryId;
    public boolean refresh;

    public CategoryUpdate() {
    }

    public CategoryUpdate(String categoryId) {
        this.categoryId = categoryId;
    }
}
