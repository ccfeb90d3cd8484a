/*
 * Builds and runs a winter village scene. doInit subscribes the season manager to the context's
 * signals, sets the view, camera and pixel ratio, and then builds the tree of parts: six hills,
 * firs, the village arena with its props and spawners, balloons, birds and a foreground. It also
 * creates the wind model and the sound controller. doDispose, doPlay and startCreatureAnimations
 * need the fields that doInit sets and throw through ErrorReporter.uninitialized if those are
 * still null. So doInit must run before any of them, and doDispose undoes the subscriptions and
 * sounds that doInit made.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

public final class ChristmasLandscape extends VillageLandscape {
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int TYPE;
    /**
     * The arena is created in the constructor, so model is set before doInit, unlike foreground,
     * soundController and windModel.
     */
    public final VillageArena model;
    public LandscapeResources resources;
    public final SeasonActionsManager seasonActionsManager;
    public Foreground foreground;
    public SoundController soundController;
    public WindModel windModel;

    static {
        TYPE = 0;
    }

    public ChristmasLandscape() {
        VillageArena villageArena = new VillageArena();
        this.model = villageArena;
        this.seasonActionsManager = new SeasonActionsManager(this);
    }

    /**
     * Throws instead of returning null when doInit has not yet set the foreground, and
     * onLandscapeInfoChange relies on that.
     */
    public final Foreground getForeground() {
        Foreground foreground = this.foreground;
        if (foreground != null) {
            return foreground;
        }
        ErrorReporter.uninitialized("foreground");
        throw null;
    }

    @Override
    public final void doDispose() {
        WindModel windModel = this.windModel;
        if (windModel != null) {
            windModel.dispose();
            SoundController soundController = this.soundController;
            if (soundController != null) {
                // Unhooks the controller from the context and disposes its village, wind and yard
                // sounds, undoing the subscription made at the end of doInit.
                soundController.context.onChange.removeListener(soundController.contextListener);
                soundController.villageSound.dispose();
                soundController.windSound.dispose();
                soundController.yardSound.dispose();
                SeasonActionsManager seasonActionsManager = this.seasonActionsManager;
                LandscapeHost host = seasonActionsManager.host;
                // Removes the season manager's three handlers added in doInit by passing fresh
                // MethodRef objects that name the same receiver and methods.
                host.getContext().onChange.remove(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onContextChange", "onContextChange(Lrs/core/event/Event;)V", 0, 2));
                host.getContext().christmas.onVisibleChange.remove(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onChristmasVisibleChange", "onChristmasVisibleChange(Z)V", 0, 3));
                host.getContext().onTreeVisibleChange.remove(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onTreeVisibleChange", "onTreeVisibleChange(Z)V", 0, 4));
                ImageLoadTask task = this.loadTask;
                if (task != null) {
                    task.dispose();
                }
                // The base class is disposed last, after this class's own sounds, signals and load
                // task.
                super.doDispose();
                return;
            }
            ErrorReporter.uninitialized("soundController");
            throw null;
        }
        ErrorReporter.uninitialized("windModel");
        throw null;
    }

    @Override
    public final void doInit() {
        SeasonActionsManager seasonActionsManager = this.seasonActionsManager;
        // Takes the current season, its id and the special-event flag before subscribing, so the
        // first update below starts from the current state.
        seasonActionsManager.season = seasonActionsManager.host.getContext().model.season.current;
        LandscapeHost host = seasonActionsManager.host;
        String seasonId = host.getContext().model.season.getId();
        seasonId.getClass();
        seasonActionsManager.seasonId = seasonId;
        seasonActionsManager.eventActive = host.getContext().specialEvent.active;
        host.getContext().onChange.add(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onContextChange", "onContextChange(Lrs/core/event/Event;)V", 0, 5));
        host.getContext().christmas.onVisibleChange.add(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onChristmasVisibleChange", "onChristmasVisibleChange(Z)V", 0, 6));
        host.getContext().onTreeVisibleChange.add(new MethodRef(1, seasonActionsManager, SeasonActionsManager.class, "onTreeVisibleChange", "onTreeVisibleChange(Z)V", 0, 7));
        // Runs once right away so the scene reflects the season without waiting for a change
        // signal.
        seasonActionsManager.update();
        LandscapeView view = new LandscapeView(this);
        view.setupCamera(15.0f, 2.0f);
        view.pixelRatio = 2.0833333f;
        view.updateCamera();
        view.setViewDistance(1200.0f);
        // The art is 960 base units tall, 2000 px at the pixel ratio (2000 / 960 = 2.0833333): the
        // view fits that height to the screen.
        getModel().height = 960.0f * view.pixelRatio;
        // Everything else is built under the view's root, so the view is set before the parts are
        // made.
        setView(view);
        SeasonTag seasonTag = new SeasonTag();
        seasonTag.name = "season";
        LandscapePart root = view.root;
        // The hills, firs, arena, balloons and birds hang under this season tag; the foreground
        // goes straight on the root.
        root.add(seasonTag);
        WindModel windModel = new WindModel();
        windModel.attach(getContext());
        windModel.setPlay(this.isPlay);
        this.windModel = windModel;
        Object hillGroupShared = HillGroup.SHARED;
        LandscapePart hillGroup = new HillGroup("hills", 2, 18);
        // Six hills, each at the distance HillConfig.DISTANCES[i]. The name built from i + 1 picks
        // the shape: "hill1" and "hill2" become groups holding houses and a lit body prop, and
        // every other name becomes a single lit Prop whose depth equals its distance.
        for (int i = 0; i < 6; i++) {
            float f = HillConfig.DISTANCES[i];
            String name = StringUtils.withNumber(i + 1, "hill");
            if (name.equals("hill1")) {
                // hill1 holds house1 and house2 with windows w1 and w2 each, then its body.
                LandscapePart hillGroup2 = new HillGroup("hill1", 2, 16);
                hillGroup2.setDistance(f);
                hillGroup2.setDepth(f);
                Prop prop = new Prop("body", f);
                prop.isLit = true;
                Object houseShared = HouseSprite.SHARED;
                HouseSprite house = new HouseSprite("house1", f);
                WindowSet windows = house.windows;
                windows.add("w1");
                windows.add("w2");
                hillGroup2.add(house);
                HouseSprite house2 = new HouseSprite("house2", f);
                WindowSet windows2 = house2.windows;
                windows2.add("w1");
                windows2.add("w2");
                hillGroup2.add(house2);
                hillGroup2.add(prop);
                hillGroup.add(hillGroup2);
            } else if (name.equals("hill2")) {
                // hill2 holds house2 with two windows, house3 with four windows (w1 to w4), then
                // its body.
                LandscapePart hillGroup3 = new HillGroup("hill2", 2, 17);
                hillGroup3.setDistance(f);
                hillGroup3.setDepth(f);
                Prop prop2 = new Prop("body", f);
                prop2.isLit = true;
                HouseSprite house3 = new HouseSprite("house2", f);
                WindowSet windows3 = house3.windows;
                windows3.add("w1");
                windows3.add("w2");
                hillGroup3.add(house3);
                HouseSprite house4 = new HouseSprite("house3", f);
                WindowSet windows4 = house4.windows;
                windows4.add("w1");
                windows4.add("w2");
                windows4.add("w3");
                windows4.add("w4");
                hillGroup3.add(house4);
                hillGroup3.add(prop2);
                hillGroup.add(hillGroup3);
            } else {
                Prop prop3 = new Prop(name, f);
                prop3.setDepth(f);
                prop3.isLit = true;
                hillGroup.add(prop3);
            }
        }
        // The whole hill group sits at distance 2000, behind the firs at 800.
        hillGroup.setDistance(2000.0f);
        seasonTag.add(hillGroup);
        LandscapePart prop4 = new Prop("firs", 800.0f);
        prop4.setDepth(1200.0f);
        seasonTag.add(prop4);
        LandscapePart villageArena = this.model;
        villageArena.setDepth(1200.0f);
        seasonTag.add(villageArena);
        Balloons balloons = new Balloons("balloons", null);
        // Altitude in base units scaled like the view: 672 * 2.0833333 = 1400.
        balloons.setAltitude(672.0f * view.pixelRatio);
        balloons.setDistance(900.0f);
        seasonTag.add(balloons);
        Birds birds = new Birds("birds", null, 600.0f);
        birds.species = "crow";
        birds.speed = 125.0f;
        birds.setDistance(850.0f);
        seasonTag.add(birds);
        villageArena.setDepth(1200.0f);
        LandscapePart prop5 = new Prop("pond_water", 510.0f);
        villageArena.add(prop5);
        kotlin.reflect.KProperty[] properties = LandscapePart.properties;
        Float f2 = 2010.0f;
        // Draw order goes through delegated property slot 4. The water at 2010 is above the road
        // at 1900 and the front ground at 1850.
        prop5.drawZProperty.setValue(properties[4], f2);
        Snow snow = new Snow();
        // The snow child of the water is tied to winter.
        snow.season = Season.WINTER;
        prop5.add(snow);
        Ground ground = new Ground("ground", 700.0f, 2000.0f);
        ground.isLit = true;
        villageArena.add(ground);
        Prop prop6 = new Prop("road", 700.0f);
        prop6.isLit = true;
        Float f3 = 1900.0f;
        prop6.drawZProperty.setValue(properties[4], f3);
        villageArena.add(prop6);
        Prop prop7 = new Prop("ground_front", 700.0f);
        prop7.isLit = true;
        Float f4 = 1850.0f;
        prop7.drawZProperty.setValue(properties[4], f4);
        villageArena.add(prop7);
        Prop prop8 = new Prop("fence", 1700.0f);
        villageArena.add(prop8);
        Prop prop9 = new Prop("well_rocks", 850.0f);
        villageArena.add(prop9);
        LandscapePart prop10 = new Prop("pond_bottom", 860.0f);
        prop10.isBackground = true;
        villageArena.add(prop10);
        Prop prop11 = new Prop("pond_top", 1305.0f);
        villageArena.add(prop11);
        villageArena.add(new SeasonalTreeComponent());
        villageArena.add(new InsectPart(0, true));
        villageArena.add(new MomentTickController());
        // The Halloween pumpkin, while the shown date lies around Halloween.
        villageArena.add(new HalloweenPumpkin());
        // The Easter bunny's part (bunny_easter makes its bunny in it).
        villageArena.add(this.model.bunnyLayer);
        // The garlands follow the Christmas dates.
        villageArena.add(new GarlandSchedule());
        // One spawner for each traffic kind 0 to 3.
        for (int kind = 0; kind < 4; kind++) {
            villageArena.add(new StreetTrafficSpawner(villageArena, kind));
        }
        Foreground foreground = new Foreground();
        // A 90% opaque burdock layer, with distance range 30 to 600 and 200 in property slot 1.
        foreground.alpha = 0.9f;
        foreground.setMinDistance(30.0f);
        Float f5 = 200.0f;
        foreground.distanceProps.setValue(Foreground.PROPERTIES[1], f5);
        foreground.setMaxDistance(600.0f);
        foreground.path = "landscape/foreground/burdocks2";
        foreground.setDepth(2000.0f);
        // Shown unless the landscape's custom JSON sets show_foreground to false;
        // onLandscapeInfoChange applies the same rule again later.
        foreground.setShown(JsonUtils.getBoolean(getInfo().getCustomJson(), "show_foreground", true));
        root.add(foreground);
        this.foreground = foreground;
        Object soundShared = SoundController.SHARED;
        LandscapeContext context = getContext();
        WindModel windModel2 = this.windModel;
        if (windModel2 == null) {
            ErrorReporter.uninitialized("windModel");
            throw null;
        }
        // Built after the wind model because it takes it; it starts with wind sound on or off to
        // match isPlay and listens to context changes until doDispose.
        SoundController soundController = new SoundController(context, windModel2);
        boolean isPlay = this.isPlay;
        soundController.windSound.setPlay(isPlay);
        context.onChange.addListener(soundController.contextListener);
        soundController.start();
        this.soundController = soundController;
    }

    @Override
    public final void setupProjector() {
        LandscapeView view = getView();
        Projector projector = new Projector();
        // Offsets and centre scale with the pixel ratio: offsetX = -130 * 2.0833333 ≈ -270.8 and
        // centerY = 760 * 2.0833333 ≈ 1583.3, while centerX is half the view width.
        projector.offsetX = getView().pixelRatio * -130.0f;
        projector.centerX = getView().width / 2.0f;
        projector.centerY = 760.0f * getView().pixelRatio;
        projector.near = 570.0f;
        projector.far = 800.0f;
        view.projector = projector;
    }

    @Override
    public final void addLoadTasks(TaskQueue queue) {
        LandscapeActionRequest actionRequest = getContext().actionRequest;
        // Adds a task only when the context holds an action request; otherwise the queue gets
        // nothing from here.
        if (actionRequest != null) {
            ImageLoadTask task = new SimpleMpTask(actionRequest);
            task.setOnFinishCallbackFun(new FinishCallback(actionRequest, 8, this, queue));
            queue.add(task);
        }
    }

    @Override
    public final void onLandscapeInfoChange(LandscapeInfoDelta delta) {
        // Re-reads show_foreground from the custom JSON, default true, whenever the landscape info
        // changes.
        getForeground().setShown(JsonUtils.getBoolean(getInfo().getCustomJson(), "show_foreground", true));
    }

    @Override
    public final void startCreatureAnimations(String defaultLiveliness, ActionHandler controller) {
        VillageArena arena = this.model;
        arena.getClass();
        SeasonHandler handler = arena.seasonHandler;
        CreatureFinishFactory factory = new CreatureFinishFactory(controller, 17);
        VillageArena arena1 = handler.arena;
        // The pond's three actors run in their own nested queue, which is added to the outer queue
        // first. Pedestrians, cars, the sky flyer, skiers, skaters, sledges, the dog and the
        // snowmen follow it.
        TaskQueue queue = new TaskQueue();
        PondPart pondLayer = arena1.pondLayer;
        pondLayer.getClass();
        TaskQueue mainQueue = new TaskQueue();
        BowlObject first = pondLayer.getFirstActor();
        kotlin.reflect.KProperty[] properties = BowlObject.PROPERTIES;
        mainQueue.addOrNot(first.createTask(null));
        mainQueue.addOrNot(pondLayer.getSecondActor().createTask(null));
        mainQueue.addOrNot(pondLayer.getThirdActor().createTask(null));
        queue.addOrNot(mainQueue);
        queue.addOrNot(arena1.getPedestrians().createTask(null));
        queue.addOrNot(arena1.getCars().createTask(null));
        queue.addOrNot(arena1.getSkyGroup().flyer.createTask(null));
        queue.addOrNot(arena1.getSkiers().createTask(null));
        queue.addOrNot(arena1.getSkaters().createTask(null));
        queue.addOrNot(arena1.getSledges().createTask(null));
        queue.addOrNot(arena1.getDog().createTask(null));
        queue.addOrNot(arena1.getSnowmen().createTask(null));
        BowlObject ufoPolice = arena1.secondUfo;
        // ufoPolice, alien, yaga and witch must all be set; the first null one is reported and
        // thrown, and the queue is never started.
        if (ufoPolice != null) {
            queue.addOrNot(ufoPolice.createTask(null));
            BowlObject alien = arena1.alien;
            if (alien != null) {
                queue.addOrNot(alien.createTask(null));
                BowlObject yaga = arena1.yaga;
                if (yaga != null) {
                    queue.addOrNot(yaga.createTask(null));
                    BowlObject witch = arena1.witch;
                    if (witch != null) {
                        queue.addOrNot(witch.createTask(null));
                        queue.addOrNot(arena1.getTreeActor().createTask(null));
                        // A butterfly made here for the arena, with its own task; it is queued
                        // after the tree actor.
                        BowlButterfly butterfly = new BowlButterfly(arena1, InsectKind.BUTTERFLY);
                        queue.addOrNot(butterfly.createTask(new ButterflyTask(butterfly, 1)));
                        // When every queued task ends, the season handler gets the default
                        // liveliness and the creature factory that wraps the controller.
                        queue.setOnFinishCallbackFun(new FinishCallback(defaultLiveliness, handler, factory));
                        queue.start();
                        return;
                    }
                    ErrorReporter.uninitialized("witch");
                    throw null;
                }
                ErrorReporter.uninitialized("yaga");
                throw null;
            }
            ErrorReporter.uninitialized("alien");
            throw null;
        }
        ErrorReporter.uninitialized("ufoPolice");
        throw null;
    }

    @Override
    public final String getHouseName(String str) {
        str.getClass();
        // Only the key "house" is resolved; any other key gives null. A "house" string in the
        // landscape info wins; otherwise the name is "house_" followed by the arena house actor's
        // skin.
        if (str.equals("house")) {
            String house = getInfo().getString("house");
            if (house != null) {
                return house;
            }
            VillageArena villageArena = this.model;
            villageArena.getClass();
            return "house_".concat(villageArena.getHouse().getHouseActor().getHouseSkin());
        }
        return null;
    }

    @Override
    public final void doPlay(boolean z) {
        WindModel windModel = this.windModel;
        if (windModel != null) {
            windModel.setPlay(z);
            SoundController soundController = this.soundController;
            if (soundController != null) {
                soundController.windSound.setPlay(z);
            } else {
                ErrorReporter.uninitialized("soundController");
                throw null;
            }
        } else {
            ErrorReporter.uninitialized("windModel");
            throw null;
        }
    }

    @Override
    public final void resetView() {
        VillageArena villageArena = this.model;
        villageArena.getClass();
        SeasonHandler seasonHandler = villageArena.seasonHandler;
        CameraConfig cameraConfig = seasonHandler.getCamera().config;
        kotlin.reflect.KProperty[] viewportArr = CameraModel.PROPERTIES;
        // Clears camera config slot 9 and sets target slot 2 to NaN, removes every overlay child,
        // and resets the sky colour override.
        cameraConfig.setValue(viewportArr[9], null);
        seasonHandler.getCamera().target.setValue(viewportArr[2], Float.NaN);
        seasonHandler.getStage().overlay.removeChildren();
        Sky skyModel = seasonHandler.getStage().landscape.getModel().sky;
        // Leaves early when no override is set, so invalidate runs only when the colour actually
        // changes.
        if (ErrorReporter.areEqual(skyModel.overrideColor, null)) {
            return;
        }
        skyModel.overrideColor = null;
        skyModel.invalidate();
    }
}
