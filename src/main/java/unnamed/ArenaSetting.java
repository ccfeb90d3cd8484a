/*
 * Holds a name setting for one bowl arena and notifies observers through a boolean signal when the
 * name changes.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ArenaSetting {
    public final BowlObject arena;
    public final BooleanSignal observers = new BooleanSignal(false);
    public ArenaCallback callback;
    public boolean changed;
    public String name = "undef";

    public ArenaSetting(BowlObject arena) {
        this.arena = arena;
    }

    public void setName(String str) {
        // Equal names return early, so observers fire only on a real change.
        if (this.name.equals(str)) {
            return;
        }
        this.name = str;
        this.observers.fire(this);
    }
}
