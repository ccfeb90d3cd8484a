package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The grandpa: a villager who walks in gaits, stops, and can be put back into his setup pose.
 */
public class MovingActor extends Grandpa {
    /** The grandpa's partner in pair scenes (the grandma). */
    public BowlObject partner;
    public BowlObject splashActor;
    public BowlObject splashLoopActor;
    /** His scene prop (the snow angels' imprint, SnowAngelsAnimation), hidden until a scene shows it; made like the splashes (GUESS: a skeleton of that name). */
    public BowlObject prop;

    public MovingActor(VillageArena arena) {
        super(arena);
        setName("grandpa");
        resourceDir = "grandpa";
        atlasName = "grandpa";
        skeletonNames = new String[]{"grandpa.skel"};
        setScale(0.78124994F);
        splashActor = makeSplash(arena, "splash");
        splashLoopActor = makeSplash(arena, "splash_loop");
        prop = makeSplash(arena, "snow_angels");
    }

    /**
     * A hidden splash of his swim in the pond (its "animation" plays at his dive). GUESS: the
     * grandpa's art folder and a skeleton of that name; the art is missing here.
     */
    private static BowlObject makeSplash(VillageArena arena, String name) {
        BowlObject splash = new BowlObject(arena);
        splash.setName("grandpa_" + name);
        splash.folder = "grandpa";
        splash.atlasName = "grandpa";
        splash.skeletonFiles = new String[]{name + ".skel"};
        splash.defaultAnimation = "animation";
        splash.setVisible(false);
        if (arena.getChildRoot() != null) {
            arena.getChildRoot().addChild(splash);
        }
        return splash;
    }

    public WalkSettings walkSettings;
    /** Set when he goes home without the door scenes. */
    public boolean skipScenes;

    public boolean skipsScenes() {
        return skipScenes;
    }

    /** His home: the village house. */
    public HousePart home() {
        return village.getHouse();
    }

    public SpineTrackEntry playSpineAnimation(String name) {
        return playAnimation(name);
    }

    public void setWalkSettings(WalkSettings settings) {
        walkSettings = settings;
    }

    /** Starts him in the arena: his skeleton starts loading (once) and he lives at home. */
    public void launch() {
        initialize();
        runScript(new HomeLifeScript(this, 0L));
    }

    /**
     * Starts him over (the "grandpa" landscape action): his scene is dropped and his life at home
     * begins again from behind the door, so he comes out of the house at once.
     */
    @Override
    public void restart() {
        super.restart();
        if (this == arena.grandpa) {
            runScript(new HomeLifeScript(this, 0L));
        }
    }

    /** A scene of his that ended by itself: his life at home goes on. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.grandpa && getScript() == null) {
            runScript(new HomeLifeScript(this, HomeLifeScript.nextRestMs()));
        }
    }

    /** Loops the animation on track 0. */
    public SpineTrackEntry setAnimation(String name) {
        SpineTrackEntry entry = setAnimation(0, name, true, false);
        entry.setLoop(true);
        return entry;
    }

    /** Puts the extra skin on (GUESS: over the clothes, not in place of them). */
    public void setSkin(SkinSpec spec) {
        setExtraSkin(spec.name);
    }

    /** The pose he takes when a scene starts with him (the rest pose). */
    public String getDefaultState() {
        return getRestPose();
    }

    public void applyState(String pose) {
        setPose(pose);
    }

    /** Whether he sits (on the cart) now. */
    public final ObservableValue<Boolean> seated = new ObservableValue<>(Boolean.FALSE);

    public void standUp() {
        seated.setValue(Boolean.FALSE);
        resetPose();
    }

    public SpineTrackEntry playAnimation(String name) {
        return setAnimation(0, name, false, false);
    }

    /** Walks on in the current gait (after addGait). */
    public void activateGait() {
        if (isSpineLoaded) {
            setAnimation(resolveAnimName(getCurrentGaitSpec().animation));
        }
    }

    public void stopMoving() {
        moving = false;
        vx = 0.0f;
        vy = 0.0f;
        motion = null;
    }

    /** Empties every track and puts the skeleton back into its setup pose. */
    public void resetPose() {
        for (int i = 0; i < tracks.length; i++) {
            if (tracks[i] != null) {
                GaitActor.resetTrack(this, i, 0);
            }
        }
        spine.getSkeleton().setToSetupPose();
    }

    /** The pose he rests in between scenes; null stands for the setup pose. */
    public String getRestPose() {
        return null;
    }

    /** Loops the pose on track 0; null puts him back into the setup pose. */
    public void setPose(String pose) {
        if (pose == null) {
            resetPose();
        } else {
            setAnimation(pose);
        }
    }

    public void reset() {
        stopMoving();
        setExtraSkin(null);
        resetPose();
    }

}
