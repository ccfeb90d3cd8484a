/*
 * Drives one flying insect actor in a landscape arena. applyLayout picks its skin, depth, height,
 * facing, speed and x position, or copies a leader insect's values. updateState queues a fly
 * script followed by either a turn or a grass-landing animation sequence. Depth checks in both
 * methods are measured against getGroundOffset, and every method casts getActor, so the attached
 * actor must be an Insect.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class Butterfly extends ActorScript {
    public static final BoundsValue DEFAULT_SIZE = new BoundsValue(0.1f, 0.1f);
    public static final String[] grassIdleNames;
    public final boolean canMove;
    public final boolean canTurn;
    public boolean disposeOnRemove;
    public final float fixedX;
    public Insect leader;
    public float speed;

    // builds the numbered grass idle animation names
    static {
        String[] names = new String[2];
        int next;
        // Runs twice, so slots 0 and 1 take the one-based numbers 1 and 2.
        for (int index = 0; index < 2; index = next) {
            next = 1 + index;
            names[index] = StringFormat.concat(next, "grass_idle_");
        }
        grassIdleNames = names;
    }

    /**
     * A NaN argument means no fixed x, and applyLayout then places the insect near an arena edge
     * instead.
     */
    public Butterfly(float f) {
        super("Butterfly");
        this.fixedX = f;
        this.speed = DEFAULT_SIZE.min;
        this.disposeOnRemove = true;
        this.canMove = true;
        this.canTurn = true;
    }

    public final float getGroundOffset() {
        VillageArena arena = ((BowlObject) getActor()).arena;
        float end = arena.land.zRange.end;
        VillageArena arena2 = ((BowlObject) getActor()).arena;
        // Example: a z range ending at 1000 with ground depth 400 gives 600.
        return end - arena2.land.groundDepth;
    }

    @Override
    public final void disposeIfNeeded() {
        if (this.disposeOnRemove) {
            ((Insect) getActor()).dispose();
        }
    }

    @Override
    public final void applyLayout() {
        ((Insect) getActor()).setName("butterfly");
        ((Insect) getActor()).setup();
        boolean z = this.canMove;
        if (z) {
            GaitActor g = (Insect) getActor();
            int ordinal = ((Insect) getActor()).getKind().ordinal();
            // Ordinal 1 gets the moth skin, ordinal 2 the firefly skin, and any other kind the
            // default skin.
            g.setSkin2(ordinal != 1 ? ordinal != 2 ? (String) Insect.defaultSkin.getValue() : "firefly" : "moth");
            float nearZ = getGroundOffset() - 300.0f;
            VillageArena arena = ((BowlObject) getActor()).arena;
            float farZ = arena.land.zRange.end + 100.0f;
            ((Insect) getActor()).setWorldY(-70.0f);
            BowlObject positioned = (Insect) getActor();
            GameGlobals random = GameGlobals.random;
            // Picks z uniformly from 300 under the ground offset up to 100 past the far end; with
            // offset 600 and end 1000 that is 300 up to 1100.
            positioned.setWorldZ((farZ - nearZ) * random.nextFloat() + nearZ);
            ((Insect) getActor()).setDirection(random.nextBoolean() ? 1 : 2);
            // Insects whose z is more than 100 under the ground offset also drop a random amount
            // of up to 300 in y.
            if (((Insect) getActor()).getWorldZ() < getGroundOffset() - 100.0f) {
                yo.lib.mp.gl.landscape.actor.LandscapeActor lowered = (Insect) getActor();
                lowered.setWorldY(lowered.getWorldY() - (300.0f * random.nextFloat()));
            }
            this.speed = AudioNameResolver.randomInRange(DEFAULT_SIZE);
            if (((Insect) getActor()).getKind() == InsectKind.FIREFLY) {
                this.speed *= 0.3f;
            }
        }
        Insect leader = this.leader;
        // A leader's skin, direction, z and y overwrite the random values chosen above.
        if (leader != null) {
            ((Insect) getActor()).setSkin2(leader.getSkin2());
            ((Insect) getActor()).setDirection(leader.getDirection());
            ((Insect) getActor()).setWorldZ(leader.getWorldZ());
            ((Insect) getActor()).setWorldY(leader.getWorldY());
        }
        float f = this.fixedX;
        if (!Float.isNaN(f)) {
            ((Insect) getActor()).setWorldX(f);
        } else if (z) {
            yo.lib.mp.gl.landscape.actor.LandscapeActor placed = (Insect) getActor();
            float edgeX = BowlObject.edgeWorldX((BowlObject) getActor(), ScriptAction.edgeSide(getActor().getDirection()), 2);
            float spread = ScriptAction.directionSign(getActor().getDirection()) * 200.0f;
            // Example: with edge x 0 and a direction sign of 1, x falls in (-200, 0].
            placed.setWorldX(edgeX - GameGlobals.random.nextFloat() * spread);
        }
    }

    @Override
    public final void updateState() {
        float worldZ = ((Insect) getActor()).getWorldZ();
        float groundOffset = getGroundOffset();
        boolean turn = false;
        float stopDistance = 100.0f;
        boolean standIdle;
        // Landing on grass needs a non-firefly whose z lies within 100 under the ground offset,
        // and then passes only half the time; with offset 600, z 550 qualifies.
        if (worldZ <= groundOffset && ((Insect) getActor()).getWorldZ() >= getGroundOffset() - 100.0f
                && ((Insect) getActor()).getKind() != InsectKind.FIREFLY && GameGlobals.random.nextFloat() < 0.5f) {
            standIdle = true;
        } else {
            standIdle = false;
        }
        if (!standIdle && canTurn) {
            turn = true;
        }
        GameGlobals.sharedRandom.nextFloat();
        // Stop distance is 100 when a turn or landing follows the flight, and NaN otherwise.
        float f = !standIdle && !turn ? Float.NaN : stopDistance;
        float f2 = this.speed;
        FlyScript flyScript = new FlyScript(this, f2);
        flyScript.stopDistance = f;
        ScriptListener listener = new ScriptListener(4, flyScript, this);
        flyScript.signal.add(listener);
        Script.enqueueScript(this, flyScript);
        if (turn) {
            Script.enqueueScript(this, new SpineAnimationAction("turn"));
            enqueueCallback(new SwitchAction(this, 3));
        } else if (standIdle) {
            Script.enqueueScript(this, new SpineAnimationAction("grass_down"));
            // A copy of the name array is passed, so the shared static array is not handed to the
            // picker.
            Object picked = AudioNameResolver.randomElement(Arrays.copyOf(grassIdleNames, grassIdleNames.length));
            if (picked != null) {
                String name = (String) picked;
                Script.enqueueScript(this, new SpineAnimationAction(name));
                Script.enqueueScript(this, new SpineAnimationAction("grass_up"));
            } else {
                Errors.illegalState("Required value was null.");
            }
        }
    }

    public Butterfly() {
        this(Float.NaN);
    }
}
