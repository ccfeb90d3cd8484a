/*
 * Scene script for a skiing character, available only in winter while the scene isn't blocking. On
 * start it picks a gait animation and places the skier at one edge of a road or backyard lane,
 * heading for the other edge. It also listens for road-warning and disappearance events. Each tick
 * places it again on the other kind of lane and, after enough passes, may exit. The arena's
 * activeSkier slot is shared, so later skiers follow the first one's lane and direction.
 */
package unnamed;

import rs.core.MpLoggerKt;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaSkiScript extends BaseSceneItem implements MessageListener {
    public final ArenaKind defaultLocation = ArenaKind.ROAD;
    public final String[] animationNames = {
            "ski/push2",
            "ski/walk2",
            "ski/walk"
    };
    /**
     * Number of passes before onTick may start exiting.
     */
    public final int maxEventCount = 4;

    public boolean roadWarning;
    public String currentAnimation = "ski/push2";
    public int eventCount;

    public GrandpaSkiScript() {
        super("grandpa_ski");
    }

    @Override
    public boolean isAvailable() {
        return !getSceneState().isBlocking() && ErrorReporter.areEqual(getSeasonId(), "winter");
    }

    @Override
    public void onStart() {
        getMotion().mode = InertiaMode.INERTIA;
        getMotion().friction = 0.5f;
        ErrorReporter.areEqual((String) null, "run_through");
        ((MovingActor) getActor()).setClothSkin("cloth/sport2");
        refreshAppearance();
        String[] names = this.animationNames;
        this.currentAnimation = names[getRandom().nextInt(names.length)];
        if (ErrorReporter.areEqual((String) null, "run_through")) {
            currentAnimation = "ski/push2";
        }
        if (ErrorReporter.areEqual((String) null, "run_through")) {
            placeSkier(1, defaultLocation);
            proceed();
        } else {
            int direction = 1;
            ArenaLocation location;
            // The first skier claims the arena's activeSkier slot and picks ROAD or BACKYARD with
            // equal weight and a random direction, 1 or 2; later skiers copy the active skier's
            // lane and direction.
            if (getArena().activeSkier == null) {
                getArena().activeSkier = ((MovingActor) getActor());
                WeightedPicker picker = new WeightedPicker(new kotlin.Pair[]{
                        new kotlin.Pair(0.5f, ArenaKind.ROAD),
                        new kotlin.Pair(0.5f, ArenaKind.BACKYARD)
                });
                Object obj = picker.pick();
                if (obj == null) { Errors.fail("Required value was null."); return;}
                location = (ArenaKind) obj;
                if (!GameGlobals.random.nextBoolean()) {
                    direction = 2;
                }
            } else {
                location = getActiveSkier().getLocation();
                direction = getActiveSkier().getDirection();
            }

            placeSkier(direction, location);
        }
        // Both subscriptions are removed in cleanup.
        getEventBus().subscribe("beware_road", this);
        getEventBus().subscribe("disappear", this);
        String animation = currentAnimation;
        playAnimation(getRandom().nextInt(2, 5), animation);
    }

    public void placeSkier(int direction, ArenaLocation location) {
        ((BowlObject) this.getActor()).setDirection(direction);
        float laneZ = getArena().lanes.getLane(location).z;
        ((BowlObject) this.getActor()).setLocation(location);
        ((BowlObject) this.getActor()).setWorldZ(laneZ);
        // The skier starts at the edge on the side opposite the direction; the queued
        // PlaceSkierCallback gets the edge on the direction's side.
        this.getActor().setWorldX(
                BowlObject.edgeX((BowlObject) this.getActor(), Directions.opposite(direction), 2)
        );

        Script.enqueueScript(this, new PlaceSkierCallback(
                this,
                BowlObject.edgeX((BowlObject) this.getActor(), direction, 2)
        ));
        // Horizontal speed is the slope angle in radians times 0.25 times the gait speed: a 20
        // degree slope with ski/push2 gives about 0.349 × 0.25 × 12 ≈ 1.05. An animation outside
        // the three names leaves the speed at 0.
        float slopeAngle = MathUtils.toRadians(this.getSlopeAngle()) * 0.5f * 0.5f;
        this.getMotion().velocity.data[2] = 0.0f;
        // base speed depends on the current gait animation
        float speed = 0.0f;
        switch (this.currentAnimation) {
            case "ski/push2":
                speed = 12.0f;
                break;
            case "ski/walk2":
                speed = 8.0f;
                break;
            case "ski/walk":
                speed = 4.0f;
                break;
        }
        float slopeSpeed = slopeAngle * speed;
        this.getMotion().velocity.data[0] = slopeSpeed;
    }

    public void playAnimation(int track, String animation) {
        this.currentAnimation = animation;
        // The animation always plays on spine track 0; the track argument and 3 go only to the
        // TrackEventCallback attached to that entry. A null entry makes Errors.fail run.
        SpineTrackEntry trackEntry = SpineAnimator.playAnimation(this.getSpineProvider(), 0, animation, false, false, 120);
        if (trackEntry != null) {
            trackEntry.getOnEvent().add(new TrackEventCallback(this, animation, track, 3));
        } else { Errors.fail("Required value was null."); return;}
    }

    @Override
    public void onTick() {
        waitFor(5000L);
        // Direction is 1 when the actor is at positive x, else 2, and the lane kind flips: ROAD
        // becomes BACKYARD and anything else becomes ROAD.
        placeSkier(
                getActor().getWorldX() > 0.0f ? 1 : 2,
                (((MovingActor) getActor()).getLocation() == ArenaKind.ROAD) ? ArenaKind.BACKYARD : ArenaKind.ROAD
        );
        // Passes one to three never exit; from the fourth pass on, each tick has a one-in-two
        // chance of queuing the exit.
        int i = this.eventCount + 1;
        this.eventCount = i;
        if (i >= this.maxEventCount && GameGlobals.random.nextFloat() < 0.5f) {
            Script.enqueueScript(this, new ExitScriptAction());
        }
    }

    @Override
    public void cleanup() {
        // Frees the shared slot only if this actor holds it, so another skier's claim survives.
        if (getArena().activeSkier == (MovingActor) getActor()) {
            getArena().activeSkier = null;
        }
        ((BowlObject) getActor()).setLocation(ColorTransformUtil.NO_LOCATION);
        getEventBus().unsubscribe(this);
    }

    @Override
    public void onEvent(ItemConfig msg) {
        String name = msg.name;
        if (debug) {
            MpLoggerKt.log("===" + getActor().getName() + ".onEvent(" + name + ')');
        }
        // A road warning switches to ski/walk, the slowest of the three gaits in placeSkier.
        if (name.equals("beware_road")) {
            roadWarning = true;
            playAnimation(4, "ski/walk");
            return;
        }

        // Only a disappearance whose sender actor is named tractor clears the warning; a null
        // msg.type makes Errors.fail run, and other event names are ignored.
        if (name.equals("disappear")) {
            if (msg.type != null) {
                if (ErrorReporter.areEqual(msg.type.getActor().getName(), "tractor")) {
                    roadWarning = false;
                }
            } else Errors.fail("Required value was null.");
        }
    }

    /** Where the ski sounds play (ContextualTaskRunner kind 3). */
    public SoundPlayer getContext() {
        return getSoundContext();
    }
}
