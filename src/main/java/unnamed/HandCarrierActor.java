package unnamed;

import java.util.LinkedHashMap;

import rs.lib.mp.spine.CppSpineCompositeSkin;
import rs.lib.mp.spine.SpineSkin;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A villager who walks with hands: carries items, plays a hands track over its walk that follows
 * what it carries, and dresses in a body skin with cloth and extra skins put together.
 */
public class HandCarrierActor extends yo.lib.mp.gl.landscape.arena.GrandpaPose {
    /** The carried items by name. */
    public final LinkedHashMap<String, CarriedItem> carried = new LinkedHashMap<>();
    /** Index of the skin last picked from the villager's skin list (advanced per change). */
    public int skinIndex;
    public HeadTrack headTrackSet;
    public boolean pendingFlip;
    public boolean flipPending;
    /** The direction the next turn ends in (1 left, 2 right); -1: none. */
    public int turnDirection = -1;
    /** How he turns his look, the actor he looks at (TARGET), and for how long more (ms). */
    public TurnMode turnMode = TurnMode.RANDOM;
    public GaitActor turnTarget;
    public long idleCountdown;
    public String clothSkin;
    /** A cloth skin kept whatever the weather; null: the weather's. */
    public String ignoreWeatherClothSkin;
    public String extraSkin;
    /** The slots a carried item was last hung on, in the hand and on the body; null: none. */
    public String handSlotName;
    public String bodySlotName;
    /** The debug line of the path walked (VillageArena.setTraceEnabled); null: none. */
    public LineRenderer trace;

    /** Told of each step of the walk with the foot (2 right, 1 left, 0 not said). */
    public final EventDispatcher onStepSignal = dirtyFlag;

    /** The scene the actor plays in now (a PairScene or a DogStickPlayScript); null: none. */
    public Object scene;
    /** The animation to play next when a task names none. */
    public AnimationInfo pendingAnimation;
    /** The (out, in) clips of the scene's way out of home and back (null: the plain ones). */
    public HomePath goal;

    public HandCarrierActor(VillageArena arena) {
        super(arena);
    }

    public VillageArena getArenaContext() {
        return arena;
    }

    public void onStep(int foot) {
        onStepSignal.dispatch(foot);
    }

    /** One carried item: the hand (1 right, 2 left), how it is held, what it is and where. */
    public static final class CarriedItem {
        public final int hand;
        public final int mode;
        public final String name;
        public final Object item;
        public final Vector2 offset;

        public CarriedItem(int hand, int mode, String name, Object item, Vector2 offset) {
            this.hand = hand;
            this.mode = mode;
            this.name = name;
            this.item = item;
            this.offset = offset;
        }
    }

    /** Runs the script on the actor in place of the one it runs; null only stops that one. */
    public static void attachScript(HandCarrierActor actor, Script script) {
        actor.attachScript(script);
    }

    /**
     * A scene that starts out of doors, given to grandpa or grandma at home (hidden, in the life or
     * between two scripts), starts once the life has brought the actor out.
     */
    @Override
    public Script runScript(Script script) {
        if ((this == arena.grandpa || this == arena.grandma) && !isVisible() && HomeLifeScript.startsOutside(script)
                && (getScript() == null || getScript() instanceof HomeLifeScript)) {
            Script life = getScript() != null ? getScript() : super.runScript(new HomeLifeScript(this, 0L));
            ((HomeLifeScript) life).takeUp(script);
            return script;
        }
        return super.runScript(script);
    }

    public void attachScript(Script script) {
        if (script == null) {
            cancelScript();
        } else {
            runScript(script);
        }
    }

    public static void runScriptCopy(HandCarrierActor actor, Script script) {
        actor.attachScript(script);
    }

    public void attachItem(int hand, int mode, String name, Object item, float direction, Vector2 offset, Vector2 pivot, float rotation, float size) {
        carried.put(name, new CarriedItem(hand, mode, name, item, offset));
        carrySlot = new CarrySlot(name, item);
    }

    /** attachItem with the defaults the mask marks (direction 1, no pivot, no rotation). */
    public static void attachItemWithDefaults(HandCarrierActor actor, int hand, int mode, String name, Object item, Vector2 offset, Vector2 pivot, int mask) {
        actor.attachItem(hand, mode, name, item, 1.0f, offset, pivot, 0.0f, 0.0f);
    }

    /** Moves the item into the hand (taking it up when it is not carried yet). */
    public static void moveWithDefaults(HandCarrierActor actor, int hand, int mode, String name, Object item, Vector2 offset, Vector2 pivot, int mask) {
        actor.attachItem(hand, mode, name, item, 1.0f, offset, pivot, 0.0f, 0.0f);
    }

    public void detachItem(String name) {
        carried.remove(name);
    }

    public void setTurnTarget(int direction) {
        turnDirection = direction;
    }

    /** Kotlin's default-args form of setTurnMode(mode, target). */
    public static void setTurnMode$default(HandCarrierActor actor, TurnMode mode, GaitActor target, int mask) {
        actor.turnMode = mode;
        actor.turnTarget = target;
    }

    public String getWalkName() {
        return getGaitName();
    }

    public boolean isCarrying() {
        return !carried.isEmpty();
    }

    public boolean isHolding() {
        return isCarrying();
    }

    /** The item last taken up (null: none). */
    public CarrySlot carrySlot;

    /** Lets go of the carried item. */
    public void drop(Object item) {
        carried.values().removeIf(c -> c.item == item);
        carrySlot = null;
    }

    public void clearCarry(String name) {
        carried.remove(name);
    }

    /** The hands state the hands track is named after: "default", or "carry" with an item. */
    public String getCarryStateName() {
        return isCarrying() ? "carry" : "default";
    }

    /** The hands track for a walk animation: "" when the hands are free. */
    public String resolveTrackName(String animationName) {
        return isCarrying() ? "tracks/hand/carry" : "";
    }

    public int getFrameIndex() {
        return getLeadingLeg();
    }

    public void setClothSkin(String name) {
        clothSkin = name;
        updateSkins();
    }

    public void setIgnoreWeatherClothSkin(String name) {
        ignoreWeatherClothSkin = name;
        updateSkins();
    }

    public void setExtraSkin(String name) {
        extraSkin = name;
        updateSkins();
    }

    /** The body skin, then the cloth and the extra skins that the skeleton has. */
    public void updateSkins() {
        if (!isSpineLoaded) {
            return;
        }
        String cloth = ignoreWeatherClothSkin != null ? ignoreWeatherClothSkin : clothSkin;
        CppSpineCompositeSkin skin = new CppSpineCompositeSkin(getName() != null ? getName() : "composite");
        for (String name : new String[]{skinName, cloth, extraSkin}) {
            SpineSkin part = name != null ? getSkeleton().findSkin(name) : null;
            if (part != null) {
                skin.addSkin(part);
            }
        }
        setCompositeSkin(skin);
    }

    @Override
    public void onSpineLoaded() {
        updateSkins();
    }
}
