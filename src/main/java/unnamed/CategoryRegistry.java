package unnamed;

import java.util.HashMap;

/** The organizer's categories by id, as last loaded. */
public final class CategoryRegistry {
    public HashMap categoriesById = new HashMap<>();
}
