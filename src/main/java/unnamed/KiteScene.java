package unnamed;

import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandpa flies a kite on the meadow before the tree (node 50): the kite, its rope and two free
 * ropes (physics stand-in actors) are shown and unrolled, the kite flies (the scene's clip), is
 * rolled up (KiteAction) and taken away; how far the rope is unrolled.
 */
public final class KiteScene extends PlaceScene {
    public PhysicsActor kiteActor;
    public PhysicsActor ropeActor;
    public PhysicsActor freeRopeActor1;
    public PhysicsActor freeRopeActor2;
    public final ArrayList<PhysicsActor.Shape> ropeShapes = new ArrayList<>();
    public boolean shapesAdded;
    /** Seconds into the current roll-up or unroll. */
    public float elapsed;
    /** 0: rolled up, 1: all the rope out. */
    public float unrollProgress;

    public KiteScene() {
        super("grandpa_kite", 50, new Vector2(0.0f), "grandpa_kite");
    }

    public void setUnrollProgress(float progress) {
        this.unrollProgress = progress;
    }

    public VillageArena arena() {
        return ((BowlObject) getActor()).arena;
    }

    @Override
    public void playClips() {
        Script.enqueueScript(this, new ActionStep(this::addKite));
        Script.enqueueScript(this, new KiteAction(this, 1));
        Script.enqueueScript(this, new KiteAction(this, 2));
        super.playClips();
        Script.enqueueScript(this, new KiteAction(this, 0));
        Script.enqueueScript(this, new ActionStep(this::cleanup));
    }

    /**
     * The kite (a quad) and its three ropes (lines of 15 points), hidden, in the arena. The arena's
     * points the kite is tied to and rolled up to ("object_l", "center_obj") are where he stands,
     * when the landscape gives none.
     */
    public void addKite() {
        BowlObject actor = (BowlObject) getActor();
        Vector2 hands = new Vector2(actor.getWorldX(), 0.0f);
        arena().points.putIfAbsent("object_l", hands);
        arena().points.putIfAbsent("center_obj", hands);
        ColoredQuadRenderer quad = new ColoredQuadRenderer();
        quad.points = new Vector2[]{new Vector2(-20.0f, -20.0f), new Vector2(20.0f, -20.0f), new Vector2(20.0f, 20.0f), new Vector2(-20.0f, 20.0f)};
        kiteActor = addActor(quad);
        Vector2 center = arena().getPoint("center_obj");
        kiteActor.setWorldX(center.values[0]);
        kiteActor.setWorldY(center.values[1]);
        ropeActor = addActor(rope());
        freeRopeActor1 = addActor(rope());
        freeRopeActor2 = addActor(rope());
    }

    private LineRenderer rope() {
        LineRenderer line = new LineRenderer(((BowlObject) getActor()).landscapeView.getProjector(), getChildRoot(), false);
        line.points = new Vector2[15];
        for (int i = 0; i < 15; i++) {
            line.points[i] = new Vector2(0.0f);
        }
        return line;
    }

    private PhysicsActor addActor(DisplayObject content) {
        PhysicsActor physicsActor = new PhysicsActor(((BowlObject) getActor()).landscapeView, content);
        physicsActor.setVisible(false);
        getChildRoot().addChild(physicsActor);
        return physicsActor;
    }

    /** The kite and its ropes are taken away (also when the scene is cut short). */
    @Override
    public void cleanup() {
        for (PhysicsActor physicsActor : new PhysicsActor[]{kiteActor, ropeActor, freeRopeActor1, freeRopeActor2}) {
            if (physicsActor != null && physicsActor.parent != null) {
                physicsActor.removeFromParent();
            }
        }
    }
}
