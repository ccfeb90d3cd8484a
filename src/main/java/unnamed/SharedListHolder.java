/*
 * Exposes one lazily built ArrayList, created by ListFactory on first access, through two
 * equivalent static getters.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SharedListHolder {

    public static final CallbackWrapper lazyList = new CallbackWrapper(new ListFactory(22));

    public static ArrayList getList() {
	return (ArrayList)lazyList.getValue();
    }

    public static ArrayList getConfigs() {
        return getList();
    }
}
