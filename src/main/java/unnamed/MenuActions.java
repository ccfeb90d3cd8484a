/*
 * Looks actions up by id with a linear scan over the list and takes the first match; isVisible
 * treats an unknown id as hidden.
 */
package unnamed;

import java.util.ArrayList;

/** The actions of a menu, in order. */
public class MenuActions {
    public final ArrayList<MenuAction> items = new ArrayList<>();

    public MenuAction find(int id) {
        for (MenuAction action : items) {
            if (action.id == id) {
                return action;
            }
        }
        return null;
    }

    public boolean isVisible(int id) {
        MenuAction action = find(id);
        return action != null && action.visible;
    }
}
