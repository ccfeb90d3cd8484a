/*
 * Runs a repeated chase in which this script's UFO actor crosses the scene and a second UFO, taken
 * from the village, follows it. onStart picks a random direction, enqueues the follower's own
 * script and registers a finish handler. Each onTick either ends the chase or reverses direction
 * and places the actor beyond the screen edge at a random depth and height, then starts its
 * flight. After one second it lines the follower up behind the actor and starts the follower's
 * flight. passCount is the only state kept across ticks.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class AlienChaseScript extends ActorScript {
    /**
     * Depth band for each pass: every pass draws the actor's world Z from 2000 to 3000 through
     * random().
     */
    public static final BoundsValue spawnZRange;
    /**
     * Counts onTick calls; it is incremented before the finish test, so the first pass sees 1.
     */
    public int passCount;
    public final int minPasses;
    public final int maxPasses;

    static {
        spawnZRange = new BoundsValue(2000.0f, 3000.0f);
    }

    public AlienChaseScript() {
        super("ufo_alien_chase");
        this.minPasses = 3;
        this.maxPasses = 5;
    }

    /**
     * Reads secondUfo from the village of the actor, which is cast to BowlObject. If it is unset,
     * Preconditions.throwUninitialized is called, and the trailing throw null means the method can
     * never return null.
     */
    public final UfoActor getUfoPolice() {
        UfoActor sourceAlien;
        VillageArena village = ((BowlObject)getActor()).village;
        village.getClass();
        sourceAlien = village.secondUfo;
        if(sourceAlien != null) {
            return sourceAlien;
        }
        Preconditions.throwUninitialized("ufoPolice");
        throw null;
    }

    @Override
    public final void onDeactivate() {
        // The follower's script may be absent, so it is cancelled only when present; the follower
        // is hidden either way.
        Script script = this.getUfoPolice().getScript();
        if(script != null) {
            script.cancel();
        }

        this.getUfoPolice().setVisible(false);
    }

    @Override
    public final void onStart() {
        prepareActor();
        // Direction 1 or 2, with even odds.
        getActor().setDirection((int)(GameGlobals.random.nextBoolean() ? 1 : 2));
        // Runs the follower's script inside this script's queue, so it advances alongside the
        // chase.
        Script.enqueueScript(this, new WrappedScript(this.getUfoPolice().createScript(null)));
        doOnFinish(new UfoChaseEnd(this));
    }

    @Override
    public final void onTick() {
        // Passes 1 to 3 always fly. On passes 4 and 5 the chase ends when nextFloat is at least
        // 0.8, a 20% chance. Pass 6 always ends it. So the chase flies 3, 4 or 5 times.
        if(++this.passCount > this.minPasses && (!(GameGlobals.random.nextFloat() < 0.8F)
                || this.passCount > this.maxPasses)) {
            Script.enqueueScript(this, new FinishScript());
            return;
        }
        // Reversing on every pass makes the UFO cross back and forth.
        getActor().setDirection(ScriptAction.oppositeDirection(getActor().getDirection()));
        getActor().setWorldZ(spawnZRange.random());
        // Screen height is the layer-3 Y plus zScale × 600, floored at 200. For example, layer Y
        // 100 with scale 0.5 gives 400. A random height from that value up to 1250 is then
        // converted to world Y at the new depth.
        float airY = ((BowlObject)getActor()).getLayerY(3);
        float scale = getActor().getZScale();
        float baseY = airY + scale * 600.0f;
        airY = Math.max(baseY, 200.000f);
        airY = AudioNameResolver.randomRange(airY, 1250.00f, Float.NaN);
        getActor().setWorldY(getActor().requireProjector().toWorldY(airY, getActor().getWorldZ()));
        float groundOverlap = (float)1000;
        // Starts at the off-screen X on the side the actor flies away from, moved a further 1000
        // units back along the direction sign.
        float targetX = BowlObject.offscreenX(((BowlObject)getActor()),
                ScriptAction.oppositeDirection(getActor().getDirection()), 2) - ((float)getActor().getDirectionSign()) * groundOverlap;
        getActor().setWorldX(targetX);
        ((UfoActor)getActor()).speed = 1000.0f;
        AlienFlyScript enter = new AlienFlyScript((float)2.500000000E+00);
        enter.trackName = "abduction/grandpa/alien_track";
        // A random tilt of −2° to +2°, converted to radians. Its sine gives a slight vertical
        // slope to the unit flight vector.
        float angle = AudioNameResolver.randomRange(-2.0f, 2.0f, Float.NaN);
        float angleRad = 3.14159265f * angle / 180.0f;
        Vec3 dir = new Vec3(ScriptAction.directionSign(getActor().getDirection()),
                (float)Math.sin(angleRad), 0.0f);
        dir.normalize();
        enter.directionVector = dir;
        startChild(enter, null);

        // The one-second wait makes the follower enter after the actor.
        delay(1000L);
        Script script = this.getUfoPolice().getScript();
        ((UfoPoliceScript)script).getController().reset();
        this.getUfoPolice().setDirection(getActor().getDirection());
        this.getUfoPolice().setWorldZ(getActor().getWorldZ());
        this.getUfoPolice().setWorldY(getActor().getWorldY());
        // The follower copies the actor's depth, height and speed, and trails 800 units behind it
        // along the travel direction.
        this.getUfoPolice().setWorldX(getActor().getWorldX() - (float)getActor().getDirectionSign() * 800.0f);
        this.getUfoPolice().speed = ((UfoActor)getActor()).speed;
        Script script1 = this.getUfoPolice().getScript();
        CompositeScript police2 = (UfoPoliceScript)script1;
        AbstractFlyAlongTrack track = new PoliceFlyScript((float)2.500000000E+00);
        // The follower gets its own random tilt, so the two paths differ slightly.
        float angle2 = AudioNameResolver.randomRange(-2.0f, 2.0f, Float.NaN);
        float angleRad2 = 3.14159265f * angle2 / 180.0f;
        Vec3 dir2 = new Vec3(ScriptAction.directionSign(getActor().getDirection()), (float)Math.sin(angleRad2), 0.0f);
        dir2.normalize();
        track.directionVector = dir2;
        police2.startChild(track, null);
    }
}
