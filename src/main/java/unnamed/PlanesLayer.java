/*
 * Builds airport planes and runs two randomly delayed timers for them. Each plane gets either a
 * weighted skin attached to a generic body or is one of four named plane types. The lifecycle goes
 * through the scene node hooks: the constructor adds the "taxi_mc" and "take_off" containers, and
 * doCreatePreloadTask starts loading the skin sprite tree. doInit sizes the landscape model and
 * creates the DataTask, and doAttach schedules the timers when enabled and subscribes their
 * listeners. doEnabledChange, doDetach and doDispose pause, stop and release them. The q, w and e
 * keys run actions only once skinLoader is set.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PlanesLayer extends SceneNode {
    public static final String[] PLANE_NAMES = {"Aerobus1", "Aerobus2", "Aerobus3", "Boing1"};
    public DataTask planeTask;
    public SpriteTree skinLoader;
    /**
     * Both timers start with the same constructor values. Their real delays are set by
     * scheduleShortSpawn and scheduleLongSpawn right before each start.
     */
    public final RsTimer shortTimer = new RsTimer(1000L, 1);
    public final RsTimer longTimer = new RsTimer(1000L, 1);
    public final SceneNode taxiState = new SceneNode("taxi_mc", 2);
    public final SceneNode takeOffState = new SceneNode("take_off", 2);
    public boolean firstRun = true;

    public final TimerListener shortTimerListener = new TimerListener(this, 0);

    public final PlaneAction actionQ = new PlaneAction(this, 0);

    // skin names with their pick weights
    public final WeightedPicker skinPicker = new WeightedPicker(
            new Pair[]{
                    new Pair(1.0F, "elParaguas"),
                    new Pair(0.5F, "blablaAir"),
                    new Pair(1.0F, "repaJet"),
                    new Pair(0.5F, "coronaAir"),
                    new Pair(1.0F, "fairAir"),
                    new Pair(0.2F, "fairAir2"),
                    new Pair(0.5F, "oFloat"),
                    new Pair(0.5F, "gotHigh"),
                    new Pair(1.0F, "hotWings"),
                    new Pair(1.0F, "untitled"),
                    new Pair(1.0F, "airAsia")
            }
    );
    public final LayerAction actionW = new LayerAction(this, 19);
    public final TimerListener longTimerListener = new TimerListener(this, 1);
    public final PlaneAction actionE = new PlaneAction(this, 1);

    public PlanesLayer() {
        super(null, "planes", null);
        add(this.taxiState);
        add(this.takeOffState);
    }

    /**
     * Logs and returns null when skinLoader is unset, and a null skin root from attachSkin throws
     * NullPointerException. The plane is already added to stateMc before the skin is attached.
     */
    public final Plane createPlane(SceneNode stateMc, String skinName) {
        stateMc.getClass();
        skinName.getClass();
        Plane plane = new Plane("FantasyAerobus");
        stateMc.add(plane);
        DisplayContainer mc = plane.getActor().getContainer();
        DisplayContainer root;
        SpriteTree skinLoader = this.skinLoader;
        if (skinLoader == null) {
            Logger2.error("Required value was null.");
            return null;
        }
        root = skinLoader.attachSkin(mc, skinName);
        if (root == null) {
            throw null;
        }
        root.setName("skin");
        DisplayObject turbine = root.getChildByNameOrNull("turbine");
        Vector2 globalPoint = new Vector2();
        if (turbine != null) {
            // move the turbine into the plane container, keeping its place on screen
            turbine.localToGlobal(globalPoint, globalPoint);
            mc.addChild(turbine);
            mc.globalToLocal(globalPoint, globalPoint);
            turbine.setX(globalPoint.coords[0]);
            turbine.setY(globalPoint.coords[1]);
            plane.turbine = turbine;
        }
        DisplayObject maskedPart = root.getChildByNameOrNull("tailLabel");
        DisplayObject mask = root.getChildByNameOrNull("tailPaint");
        // The tail label is masked by the tail paint only when the skin has both parts.
        if (maskedPart != null && mask != null) {
            maskedPart.mask = mask;
        }
        return plane;
    }

    @Override
    public final void doInit() {
        // The airport's art is 960 tall, as the village's (2000 px at its pixel ratio 2.0833333);
        // nothing gives its width, so it is what the view shows from the left edge, where the
        // planes start (Plane leaves at its right edge).
        getLandscape().getModel().height = 960.0F * getProjection().scale;
        DataDirectory dataDir = getDataDir();
        this.planeTask = new DataTask(dataDir, 3);
    }

    public final Plane createRandomPlane(SceneNode mc) {
        Plane plane;
        // A draw below 0.6 uses a weighted skin. Otherwise floor(next * 4) indexes the four
        // PLANE_NAMES; for example, 0.6 gives index 2.
        if (GameGlobals.random.next() < 0.6) {
            String key = (String) skinPicker.pick();
            plane = createPlane(mc, key);
        } else {
            int it = (int) Math.floor(GameGlobals.random.next() * 4.0F);
            String[] names = PLANE_NAMES;
            String name = names[it];
            plane = new Plane(name);
            mc.add(plane);
        }
        plane.start();
        return plane;
    }

    public final void whenSkinLoaded(Runnable r) {
        // Without a sprite tree the action is dropped, not queued.
        if (this.skinLoader == null) {
            return;
        }
        r.run();
    }

    public final void scheduleShortSpawn() {
        boolean testMode = DebugFlags.testMode;
        // The delay is drawn between 5000 and 20000 by GameGlobals.range. The first schedule after
        // attach is forced to 1000, and firstRun is cleared so later delays are random.
        long delay = (long) GameGlobals.range(5000.0F, 20000.0F, Float.NaN);
        if (this.firstRun) {
            this.firstRun = false;
            delay = 1000L;
        }
        this.shortTimer.setDelay(delay);
        this.shortTimer.start();
    }

    @Override
    public final void doEnabledChange(boolean enabled) {
        Pausable planeTask = this.planeTask;
        if (planeTask != null) {
            // planeTask is paused whenever the layer is disabled. Disabling also stops both
            // timers, and enabling restarts them with fresh delays, where firstRun decides whether
            // the short one uses 1000.
            planeTask.setPaused(!enabled);
        }
        if (!enabled) {
            this.shortTimer.stop();
            this.longTimer.stop();
            return;
        }
        this.scheduleShortSpawn();
        this.scheduleLongSpawn();
    }

    public final void scheduleLongSpawn() {
        boolean testMode = DebugFlags.testMode;
        // Long-timer delays lie between 30000 and 120000 and have no first-run shortcut.
        long delay = (long) GameGlobals.range(30000.0F, 120000.0F, Float.NaN);
        this.longTimer.setDelay(delay);
        this.longTimer.start();
    }

    @Override
    public final boolean doKey(String key) {
        // Each of q, w and e reports the key as handled even when no sprite tree is set and the
        // action does not run. Any other key returns false.
        if (Intrinsics.areEqual(key, "q")) {
            whenSkinLoaded(this.actionQ);
            return true;
        }
        if (Intrinsics.areEqual(key, "w")) {
            whenSkinLoaded(this.actionW);
            return true;
        }
        if (!Intrinsics.areEqual(key, "e")) {
            return false;
        }
        whenSkinLoaded(this.actionE);
        return true;
    }

    @Override
    public final void doRefresh() {
    }

    @Override
    public final void doAttach() {
        // Resetting firstRun makes the first short delay after each attach 1000.
        this.firstRun = true;
        if (isEnabled()) {
            scheduleShortSpawn();
            scheduleLongSpawn();
        }

        // Listeners are subscribed after the timers are scheduled. doDetach unsubscribes them and
        // then stops the timers.
        this.shortTimer.dispatcher.add(this.shortTimerListener);
        this.longTimer.dispatcher.add(this.longTimerListener);
    }

    @Override
    public final ImageLoadTask doCreatePreloadTask() {
        // The skin task loads from the host asset path plus "/planes". PreloadFinishHandler, given
        // both this layer and the task, becomes its finish callback.
        String url = MathUtils.concat(getHost().getAssetPath(), "/planes");
        Renderer renderer = getHost().getRenderer();
        ImageLoadTask skinLoader = new SpriteTreeLoadTask(renderer, url, 4);
        final PreloadFinishHandler onFinish = new PreloadFinishHandler(0, this, skinLoader);
        skinLoader.onFinishCallback = onFinish;

        return skinLoader;
    }

    @Override
    public final void doDetach() {
        RsTimer shortTimer = this.shortTimer;
        shortTimer.dispatcher.unsubscribe(this.shortTimerListener);
        RsTimer longTimer = this.longTimer;
        longTimer.dispatcher.unsubscribe(this.longTimerListener);
        shortTimer.stop();
        longTimer.stop();
    }

    @Override
    public final void doDispose() {
        // Both the DataTask and the sprite tree are disposed and their fields nulled. After this,
        // whenSkinLoaded and doEnabledChange find nothing to act on.
        Pausable planeTask = this.planeTask;
        if (planeTask != null) {
            planeTask.dispose();
        }
        this.planeTask = null;
        SpriteTree skinLoader = this.skinLoader;
        if (skinLoader != null) {
            skinLoader.dispose();
        }
        this.skinLoader = null;
    }
}
