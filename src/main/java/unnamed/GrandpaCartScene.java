/*
 * Runs a village scene in which the actor rides a horse cart. initCart builds the cart and picks
 * the companion's target, and onEnter places the actor at its entry side, queues cart loading,
 * steps and a go command, and may start a looping sound. updateCart then copies the actor's
 * direction, position and animation time onto the cart each tick, and onExit undoes all of it.
 * initCart must run before the other methods, since each read of the cart field throws through
 * ErrorReporter.throwUninitialized while it is null. onStateChanged pauses or resumes the loop
 * sound along with the scene.
 */
package unnamed;

import rs.lib.mp.spine.SpineObject;
import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.gl.landscape.actor.LandscapeActor;

public final class GrandpaCartScene extends VillageSceneItem {
    public static final String[] TASK_NAMES = {"harvest", "haymaking", "pigs"};
    public HorseCart cart;
    public SoundStream cartLoopSound;

    public GrandpaCartScene() {
        this.exclusive = true;
    }

    /**
     * The vertical offset is negated and scaled by the landscape scale over the actor scale. For
     * example, landscape scale 2, actor scale 0.5 and offsetY 10 pass 2 * -10 / 0.5 = -40.
     */
    public final void attachGrandpaToCart(GaitActor actor, float offsetX, float offsetY) {
        actor.spine.attachActorToSlot("Grandpa", "Grandpa", 0.0F, getLandscape().getScale() * -offsetY / actor.getScale(), 180.0F, 0.0F, 0.0F, offsetX, -500.0F, 0.0F, true, getLandscape());
    }

    /**
     * Returns the scene host's grandpa actor, which onExit uses for seating and script cancelling.
     */
    public final MovingActor getLandscape() {
        return getSceneHost().getGrandpa();
    }

    public final void initCart() {
        // The second argument is true only when the season id equals "winter".
        this.cart = new HorseCart(getSceneHost(), ErrorReporter.areEqual(getSeasonId(), "winter"));
        // Direction 1 or 2, each with even chance.
        getActor().setDirection(GameGlobals.random.nextBoolean() ? 1 : 2);
        // The companion's target comes from two weighted entries: backyard with 0.3 and road with
        // 0.9.
        BowlObject landscape = getCompanion();
        Float backyardWeight = 0.3F;
        ArenaKind backyard = ArenaKind.BACKYARD;
        kotlin.Pair backyardPair = new kotlin.Pair(backyardWeight, backyard);
        Float roadWeight = 0.9F;
        ArenaKind road = ArenaKind.ROAD;
        kotlin.Pair[] pairs = {backyardPair, new kotlin.Pair(roadWeight, road)};
        landscape.setTargetLocation((ArenaLocation) new WeightedPicker(pairs).pick());
    }

    @Override
    public final void onExit() {
        // Cleared unconditionally here, while onEnter sets it only when the companion is on the
        // road.
        getSceneHost().arena.roadLane.occupant = null;
        HorseCart cart = this.cart;
        if (cart == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        SpineObject skeleton = cart.spine;
        // The actor stands up and its script is cancelled before both skeletons are detached from
        // the cart, which is then disposed.
        if (((Boolean) getLandscape().seated.value).booleanValue()) {
            getLandscape().standUp();
        }
        Script script = getLandscape().getScript();
        if (script != null) {
            script.cancel();
        }
        skeleton.removeSkeletonFromSlot("Grandpa");
        skeleton.removeSkeletonFromSlot("horse");
        ((BowlObject) getActor()).setVisible(true);
        cart.dispose();
        // Undoes onEnter's walk speed of 200 and recomputes the companion's bounds for the stopped
        // state.
        getCompanion().walkSpeed = 0.0F;
        getCompanion().getBounds().set(getCompanion().computeBounds());
        if (this.active) {
            release();
        }
        HorseCart cart2 = this.cart;
        if (cart2 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        // The loop sound is only created in onEnter for an unmuted cart, so only then is there one
        // to stop.
        if (!cart2.muted) {
            SoundStream loop = this.cartLoopSound;
            if (loop != null) {
                loop.stop();
            }
        }
    }

    @Override
    public final void onStateChanged(boolean value) {
        // The passed value is ignored; the loop plays while the scene is running and not paused.
        if (this.running) {
            SoundStream loop = this.cartLoopSound;
            if (loop != null) {
                loop.setPlaying(!this.paused);
            }
        }
    }

    @Override
    public final void onEnter() {
        // Claims the road lane for the companion; onExit releases it.
        if (getCompanion().getArenaKind() == ArenaKind.ROAD) {
            getSceneHost().arena.roadLane.occupant = getCompanion();
        }
        prepareActor();
        getCompanion().walkSpeed = 200.0F;
        LandscapeActor grandpa = getActor();
        BowlObject scene = (BowlObject) getActor();
        int index = Directions.index(getEntrySide());
        // The start x is the route point picked by the entry side's index.
        grandpa.setWorldX(scene.pointX(((BowlObject) getActor()).getRoute().points, index));
        // Unless starting in place, begin far off to the side
        if (!hasStartMode(1)) {
            LandscapeActor grandpaActor = getActor();
            // Moves 1000 units against the entry side's sign, e.g. sign +1 turns x = 200 into x =
            // -800.
            grandpaActor.setWorldX(grandpaActor.getWorldX() - Directions.sign(getEntrySide()) * 1000.0F);
        }
        BowlObject cartScene = this.cart;
        if (cartScene == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        // Waiting on the load queue first makes step 3 and the go command (with callback 0) run
        // only after the cart has loaded.
        TaskQueue queue = cartScene.load(null);
        Script.enqueueScript(this, new AwaitTaskScript(queue));
        addStep(new SceneCallback(this, 3));
        ScriptGoCommand goCommand = new ScriptGoCommand();
        goCommand.skipStart = true;
        addChild3(goCommand, new SceneCallback(this, 0));
        HorseCart cart2 = this.cart;
        if (cart2 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        if (!cart2.muted) {
            SoundManager context = getRenderer().getContext().soundManager;
            // A pool factory with 3 and non-spatial playback. The sound is set to repeat count -1
            // and persistent, started, and then paused at once if the scene is already paused.
            SoundFactory builder = new SoundPoolFactory(context, 3);
            builder.spatial = false;
            SoundStream loopSound = builder.createSound("village/cart_loop.ogg");
            loopSound.repeatCount = -1;
            loopSound.persistent = true;
            loopSound.start();
            this.cartLoopSound = loopSound;
            loopSound.setPlaying(!this.paused);
        }
    }

    @Override
    public final void updateCart(long time) {
        // Every tick the cart takes the actor's direction and x, y, and its z minus 1.
        LandscapeActor cart = this.cart;
        if (cart == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        cart.setDirection(getActor().getDirection());
        LandscapeActor cart2 = this.cart;
        if (cart2 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        cart2.setWorldX(getActor().getWorldX());
        LandscapeActor cart3 = this.cart;
        if (cart3 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        cart3.setWorldY(getActor().getWorldY());
        BowlObject cart4 = this.cart;
        if (cart4 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        cart4.setWorldZ(getActor().getWorldZ() - 1.0F);
        SoundStream loop = this.cartLoopSound;
        if (loop != null) {
            // The loop's playback is refreshed through the sound controller with a factor of 1 on
            // each update.
            this.getSoundController().updateSound(loop, 1.0F);
        }
        BowlObject cart5 = this.cart;
        if (cart5 == null) {
            ErrorReporter.throwUninitialized("cart");
            throw null;
        }
        // Keep the cart animation in step with the actor's
        SpineTrackEntry entry = cart5.getTrackEntry(0);
        SpineTrackEntry entry1 = ((BowlObject) getActor()).tracks[0];
        // Copying the actor's track-0 time onto the cart's track 0 only happens when both tracks
        // have an entry.
        if (entry1 != null && entry != null) {
            entry.setTrackTime(entry1.getTrackTime());
        }
    }
}
