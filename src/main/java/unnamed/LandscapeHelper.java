package unnamed;

/** The arena's zones (road and grass) and its walking graph; the zones are refreshed when the landscape changes. */
public final class LandscapeHelper {
    public final VillageArena arena;
    public final Zone[] zones;
    public final NavMesh navMesh = new NavMesh();
    public final NavMesh spotIndex = navMesh;
    /** The scene's numbered locations (the nav mesh), read when asked. */
    public final java.util.function.Supplier<NavMesh> locations = () -> navMesh;

    public LandscapeHelper(VillageArena arena) {
        this.arena = arena;
        // The backyard (ArenaKind.BACKYARD: the grandpa's ski and cart scenes pick it) lies behind
        // the garden at z 1350 (GUESS, beyond the back of the garden at 1300).
        this.zones = new Zone[]{new Zone(this, ZoneIds.ROAD, 1900.0f), new Zone(this, ZoneIds.GRASS, 1220.0f),
                new Zone(this, "backyard", 1350.0f)};
        addChickenNodes();
        navMesh.addNode(8, new Vector2(450.0f, 1250.0f));
        addGrandparentsGraph();
        addDogPath();
    }

    /**
     * The dog's walk of its test scene (DogHowlScript 5: from node 0 to node 1): 0 at its kennel,
     * 1 on the grass before the house (GUESSED).
     */
    private void addDogPath() {
        navMesh.addNode(0, new Vector2(-400.0f, 1220.0f));
        navMesh.addNode(1, new Vector2(100.0f, 1220.0f));
        navMesh.addEdge(0, 1);
    }

    /**
     * The grandparents' nodes (x, z), as their scenes name them: 2 the doorstep, 3 and 20 the
     * garden bed, 34 and 36 the back of the garden, 33 the well, 35 the woodpile, 52 the far end
     * of the meadow, 18 and 40 the pond's ice, 48 the path behind the house, 50 the shaman's dance
     * spot on the meadow before the tree, 46 the artist's easel on the meadow and 7 the monalisa
 * easel by the house (GUESS: AlignScript stands 100 left of them), 54 the snow angels' imprint
     * on the grass (GUESS), 45 and 11 where grandpa starts his two rounds of the walk around the
     * house, left and right of the doorstep (GUESS); the edges join them
     * to the doorstep's path along the grass and to the tree (8).
     */
    private void addGrandparentsGraph() {
        float[][] nodes = {{2, -103, 1217}, {3, 150, 1230}, {20, 230, 1240}, {34, 40, 1300},
                {36, 330, 1300}, {33, 620, 1240}, {35, -20, 1260}, {52, 900, 1220},
                {18, 700, 1300}, {40, 760, 1320}, {48, -250, 1280}, {50, 520, 1280},
                {46, 520, 1330}, {7, 100, 1270}, {54, 300, 1250}, {45, -200, 1240}, {11, 0, 1240}};
        for (float[] node : nodes) {
            navMesh.addNode((int) node[0], new Vector2(node[1], node[2]));
        }
        int[][] edges = {{48, 2}, {2, 35}, {2, 3}, {35, 34}, {3, 20}, {3, 34}, {20, 36},
                {20, 8}, {36, 8}, {8, 33}, {33, 52}, {33, 18}, {18, 40}, {40, 52}, {50, 8}, {46, 8}, {7, 2}, {45, 2}, {45, 48}, {11, 2}};
        for (int[] edge : edges) {
            navMesh.addEdge(edge[0], edge[1]);
        }
    }

    /** The landscape's context, renderer and info, as the actors read them through their {@code landscape}. */
    public final LandscapeContext getContext() {
        return arena.getLandscape().getContext();
    }

    public final Renderer getRenderer() {
        return arena.getLandscape().getRenderer();
    }

    public final yo.lib.mp.model.landscape.LandscapeInfo getInfo() {
        return arena.getLandscape().getInfo();
    }

    public final ArenaSpace space = new ArenaSpace();

    public final ArenaSpace getSpace() {
        return space;
    }

    public final NavMesh getNavMesh() {
        return navMesh;
    }

    public final Zone[] getZoneSpecs() {
        return zones;
    }

    /**
     * The occupied ranges are dropped; actors take them again as they are placed. The arena's
     * street gets one lane on the road, across the view at the road's depth.
     */
    public final void update() {
        for (Zone zone : zones) {
            zone.occupiedRanges.clear();
        }
        LandscapeView view = arena.getView();
        Projector projector = view.getProjector();
        if (projector == null) {
            return;
        }
        Street.Lane lane = new Street.Lane();
        lane.minZ = lane.maxZ = zones[0].worldZ;
        lane.minX = projector.unprojectX(0.0f, lane.minZ);
        lane.maxX = projector.unprojectX(view.width, lane.minZ);
        arena.getLanes().clear();
        arena.getLanes().add(lane);
    }

    /**
     * The chickens' nodes (x, z): 25 their home, where they graze, and 27 and 28 the idle nodes
     * they flee to; joined to each other and to the tree (8).
     */
    private void addChickenNodes() {
        navMesh.addNode(25, new Vector2(350.0f, 1235.0f));
        navMesh.addNode(27, new Vector2(280.0f, 1260.0f));
        navMesh.addNode(28, new Vector2(400.0f, 1290.0f));
        navMesh.addEdge(25, 27);
        navMesh.addEdge(25, 28);
        navMesh.addEdge(27, 28);
        navMesh.addEdge(25, 8);
    }
}
