/*
 * Runs a scripted coffee break for a hand-carrier actor. On start it sets a home-out/home-in
 * animation pair as the goal and either places the actor on its bench seat at once or queues tasks
 * to walk there and sit. Each later step queues one weighted-random idle animation from the
 * subclass until stateTime passes idleDelayMs; then it snaps the actor to the seat, stands it up,
 * sends it home and finishes. onScriptFinish clears the goal and extra skin set during the script.
 */
package unnamed;

import java.util.Arrays;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public abstract class CoffeeBenchActor extends ActorController {
    /**
     * Drawn once per instance with bounds 60000 and 120000, and compared against stateTime in
     * onScriptStep to decide when the break ends.
     */
    public final long idleDelayMs = GameGlobals.random.nextLong(60000L, 120000L);

    public CoffeeBenchActor(String str) {
        super(str);
    }

    @Override
    public final void onScriptFinish() {
        super.onScriptFinish();
        ((HandCarrierActor) getActor()).goal = null;
        ((HandCarrierActor) getActor()).setExtraSkin(null);
    }

    @Override
    public final boolean canContinue() {
        // The script keeps running only while the arena controller is enabled.
        return getArenaController().isEnabled();
    }

    @Override
    public final boolean handlesCommand(String str) {
        // Returns false for every command string.
        return false;
    }

    /**
     * Entries passed to WeightedPicker on each idle step; the picked value is queued as a command
     * string.
     */
    public abstract kotlin.Pair[] getIdleAnimations();

    /**
     * Seat X comes from the bench layout and the second coordinate is fixed per character, so a
     * grandma at seat X 120 gets (120, 65). Any other actor reports an error and gets null.
     */
    public final Vector2 computeTargetPosition() {
        float seatX = getLandscape().getBenches().getSeatX((HandCarrierActor) getActor());
        BenchLayout benches = getLandscape().getBenches();
        HandCarrierActor handCarrierActor = (HandCarrierActor) getActor();
        VillageArena villageArena = benches.owner.arena;
        float f;
        if (handCarrierActor.equals(villageArena.getGrandpa())) {
            f = 66.0f;
        } else {
            if (!handCarrierActor.equals(villageArena.getGrandma())) {
                ErrorUtils.error("Unexpected actor");
                return null;
            }
            f = 65.0f;
        }
        return new Vector2(seatX, f);
    }

    @Override
    public final void onScriptStart() {
        setMode(1);
        ((HandCarrierActor) getActor()).goal = new AnimationPair("coffee/home_out", "coffee/home_in");
        // An actor already at waypoint 1 is placed straight at the seat (waypoint 34 plus the seat
        // offset), and no walk or sit is queued.
        if (isAtWaypoint(1)) {
            placeAtWaypoint(34, computeTargetPosition());
            return;
        }
        Projector projector = getActor().requireProjector();
        float[] array = projector.project(new Vector2(getWaypoints().get(34).position.plus(computeTargetPosition()))).coords;
        Vector2 benchPosition = getWaypoints().get(2).position;
        float[] benchCoords = benchPosition.coords;
        float[] offset = new Vector2(projector.projectX(array[0], benchCoords[1]), projector.projectY(array[1], benchCoords[1]))
                .minus(new Vector2(benchCoords[0], 0.0f)).scale(((BowlObject) getActor()).getScale()).coords;
        offset[1] = -offset[1];
        // These are queue calls, so behaviour, action and animation tasks are queued ahead of the
        // walk and sit commands.
        Script.enqueueScript(this, new CharacterBehavior(3));
        Script.enqueueScript(this, new ScriptedActionTask(this));
        Script.enqueueScript(this, new AnimationStateTask());
        addAction(new CoffeeStepLambda(this, 2));
        ScriptArenaActor.queueCommand(this, "coffee/walk_to_bench", 6);
        addAction(new CoffeeStepLambda(this, 3));
        ScriptArenaActor.queueCommand(this, "coffee/sit", 6);
    }

    @Override
    public final void onScriptStep() {
        // Once the delay passes, the actor is snapped back to the seat and turned to direction 1
        // before standing, so the walk home starts from a known pose.
        if (this.stateTime > this.idleDelayMs) {
            ((BowlObject) getActor()).setWorldPositionXZ(getWaypoints().get(34).position.plus(computeTargetPosition()));
            ((HandCarrierActor) getActor()).setDirection(1);
            ScriptArenaActor.queueCommand(this, "coffee/stand", 6);
            addAction(new CoffeeStepLambda(this, 0));
            ScriptArenaActor.queueCommand(this, "coffee/walk_to_home", 6);
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, new CharacterBehavior(1));
            finish();
            return;
        }
        kotlin.Pair[] choices = getIdleAnimations();
        // The picker gets a copy of the subclass array.
        String str = (String) new WeightedPicker(Arrays.copyOf(choices, choices.length)).pick();
        // The snack idle also queues step lambda 1 ahead of its animation command.
        if (Preconditions.areEqual(str, "coffee/idle_eat_snack")) {
            addAction(new CoffeeStepLambda(this, 1));
        }
        ScriptArenaActor.queueCommand(this, str, 6);
    }
}
