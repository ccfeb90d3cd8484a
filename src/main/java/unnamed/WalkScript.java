package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Walks the actor the way it faces at speed (world units per ms) until it is out of view. */
public class WalkScript extends Script {
    public final int mode;
    public float speed = 0.05f;
    public float targetX = Float.NaN;

    /** Where the walk goes and the side it starts to, and settings inherited from its parent (GrandmaSunbatheDrinkScript's form). */
    public Destination destination;
    public int side;
    public Object config;

    public WalkScript(int mode) {
        this.mode = mode;
    }

    public WalkScript(Destination destination, int side) {
        this(0);
        this.destination = destination;
        this.side = side;
    }

    @Override
    public void onUpdate(long dt) {
        int direction = context.getDirection();
        float x = context.getWorldX() + (direction == 2 ? 1 : -1) * speed * dt;
        context.setWorldX(x);
        float exitX = ArenaActor.computeEntryX(context, direction, 0);
        if (direction == 2 ? x >= exitX : x <= exitX) {
            finish();
        }
    }
}
