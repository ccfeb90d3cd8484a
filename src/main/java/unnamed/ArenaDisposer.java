package unnamed;

import java.util.ArrayList;

/** Display objects the arena made along the way (traces, props); disposeAll disposes and forgets them. */
public final class ArenaDisposer {
    public final VillageArena arena;
    public final ArrayList<DisplayObject> items = new ArrayList<>();

    public ArenaDisposer(VillageArena arena) {
        this.arena = arena;
    }

    public final void disposeAll() {
        DisplayObject[] copy = items.toArray(new DisplayObject[0]);
        items.clear();
        for (DisplayObject item : copy) {
            if (!item.isDisposed()) {
                item.dispose();
            }
        }
    }
}
