package yo.lib.mp.model.landscape.eggHunt;

/**
 * One egg of the egg hunt: hidden in the landscape landscapeId, found or not yet.
 */
public final class Egg {
    public final int id;
    public final String landscapeId;
    public boolean found;

    public Egg(int id, String landscapeId) {
        this.id = id;
        this.landscapeId = landscapeId;
    }

    public final void setFound(boolean found) {
        this.found = found;
    }
}
