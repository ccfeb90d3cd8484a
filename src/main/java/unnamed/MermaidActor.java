package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The mermaid who comes up by grandpa's fishing spot: the fishing scene's state actor, on which its
 * intro steps (FishingMermaidTask: "appear", "greeting", "start", "talk", "fright") play. GUESS: the
 * village's art folder and a skeleton named "mermaid"; the art is missing here.
 */
public class MermaidActor extends BowlObject {
    public boolean isAdded;

    public MermaidActor(VillageArena arena) {
        super(arena);
        setName("mermaid");
        folder = "village";
        atlasName = "village";
        skeletonFiles = new String[]{"mermaid.skel"};
    }

    public void addToScene() {
        isAdded = true;
        arena.getChildRoot().addChild(this);
        load(null);
    }
}
