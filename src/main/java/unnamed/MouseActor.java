package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The mouse living under the bushes. */
public final class MouseActor extends BowlObject {
    public MouseActor(BushLayer layer) {
        super((VillageArena) ((LandscapePart) layer).getParentPart());
        setName("mouse");
    }
}
