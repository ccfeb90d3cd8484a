package unnamed;

import java.util.ArrayList;

/**
 * A strip of the arena at depth worldZ where actors stand; the x ranges taken by actors are
 * kept in occupiedRanges.
 */
public final class Zone {
    public final LandscapeHelper owner;
    public final String id;
    public final float worldZ;
    public final ArrayList<FloatRange> occupiedRanges = new ArrayList<>();
    public LandscapeView view;

    public Zone(LandscapeHelper owner, String id, float worldZ) {
        this.owner = owner;
        this.id = id;
        this.worldZ = worldZ;
    }

    /** As a level of the arena: its info (itself, by id) and the kind of place it is. */
    public final Zone getInfo() {
        return this;
    }

    public final String getId() {
        return id;
    }

    public final ArenaKind getKind() {
        return ArenaKind.of(id);
    }

    public final LandscapeHelper getOwner() {
        return owner;
    }

    public final void attach(LandscapeView view) {
        this.view = view;
    }

    public final ArrayList<FloatRange> getOccupiedRanges() {
        return occupiedRanges;
    }
}
