/*
 * Builds and runs a village landscape scene: it holds the layer parts, actors, timers and debug
 * hooks for one arena and drives them through the landscape part lifecycle. onInitialize adds the
 * ground, house, garland, boundary, fence, pond, tree and other layer parts, and onAfterAttach
 * reorders some display children by name, checks their draw-z order and attaches the zones. It
 * then subscribes to context and weather changes, records the children present at that point,
 * creates the actors (setupActors) and starts their scripts (launchActors). onDetach unsubscribes,
 * disposes children and actors and clears the shared scheduler, while onUpdateAttached rebuilds
 * the actors after a long enough hide. Actor fields stay null until setupActors runs, and their
 * getters throw when read before that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;
import rs.core.event.DeltaEvent;
import rs.lib.mp.spine.RsSpineManager;

import yo.lib.mp.gl.landscape.arena.BowlObject;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * Most actor fields below are filled only by setupActors, which needs house from onInitialize, so
 * the lifecycle callbacks must run in their usual order before any actor getter is used.
 */
public final class VillageArena extends LandscapePart {
    /**
     * Timers shared by the arena's actors. onWeatherChange adds and cancels the named "rain" task
     * here, and onDetach clears its name map and active list.
     */
    public final Scheduler actorTimers = new Scheduler(15);
    /**
     * The same Scheduler object as actorTimers under a second name, so tasks added or cleared
     * through either name affect both.
     */
    public final Scheduler messages = actorTimers;
    /**
     * Step sounds for grass, built by SoundPaths.sequence from the "village/step_grass_" prefix.
     * The snow set below uses the snow prefix with its own counts.
     */
    public static final String[] GRASS_STEP_SOUNDS = SoundPaths.sequence(
            7,
            1,
            "village/step_grass_"
    );
    public static final String[] SNOW_STEP_SOUNDS = SoundPaths.sequence(
            4,
            1,
            "village/step_snow_"
    );
    public static final long RELOAD_DELAY_MS;

    static {
        SoundPaths.sequence(3, 1, "village/step_mud_");
        SoundPaths.sequence(2, 3, "village/step_ground_");
        // Delay after which a hidden arena rebuilds its actors: 5 000 ms when getRd() is true,
        // otherwise 5 × 60 000 = 300 000 ms (five minutes). onUpdateAttached compares the hidden
        // time against it.
        RELOAD_DELAY_MS = MpLogger.INSTANCE.getRd() ? 5_000L : 5 * 60_000L;
    }

    /**
     * Lazily holds the bench. getBench reads its value and casts it to ArenaBench, so the
     * ArenaLambda factory runs on first access.
     */
    public final CallbackWrapper sceneLazy;

    public final LandscapeHelper landscapeHelper;

    /**
     * Navigation comes from the landscape helper, so it reflects the helper's last update() call
     * (constructor time, landscape changes and onAfterAttach).
     */
    public final NavMesh getNavigation() {
        return landscapeHelper.getNavMesh();
    }
    /**
     * Built from the helper's zone specs when the arena is constructed. isSpaceFree looks zones up
     * here, and onAfterAttach attaches every zone to the view.
     */
    public final ZoneFinder zoneFinder;
    public final ArenaTask ticker;
    public final WorldBuilder worldBuilder;
    public final GroundLayer groundLayer;

    public final BoundaryPart leftBoundary;
    public final BoundaryPart rightBoundary;
    public final FencePart fenceLayer;
    public final PathPart pathLayer;
    public final ActorSpawner actorSpawner;
    /**
     * Snapshot of the child root's display children taken in onAfterAttach before setupActors
     * runs. disposeActors disposes every child that is not in this list, which removes the actors
     * and anything spawned later.
     */
    public final ArrayList<DisplayObject> childrenAtStart;
    /**
     * Every actor setupActors creates, in creation order. The list is cleared at the start of each
     * setupActors call.
     */
    public final ArrayList<DisplayObject> actors;
    /**
     * Its disposeAll is called both from disposeActors and from onDetach.
     */
    public final ArenaDisposer disposer;

    public final PondPart pondLayer;
    public final TreePart treeLayer;
    public final FenceSpawner fenceSpawner;
    public final CloudPart cloudLayer;
    public final FlowerPart flowerLayer;
    public final RockPart rockLayer;
    public final BushPart bushLayer;
    public final FieldPart fieldLayer;
    public final SnowPart snowLayer;
    public final FishTank fishTank;
    public final ActorPools actorPools;
    public final Tooltip coordinatesTooltip;

    /**
     * doSpecialEvent hands the split prefix and event name to this router and returns its answer.
     */
    public final EventRouter weatherSwitcher;
    public final SeasonHandler seasonHandler;
    /**
     * Created in onAfterAttach. getBenchController throws if it is read before then.
     */
    public BenchController benchController;
    /**
     * The actor fields from here to cat2 are null until setupActors assigns them. The matching
     * getters report an uninitialized property instead of returning null.
     */
    public MovingActor grandpa;
    public GrandmaActor grandma;

    /** Where the scenes place things (the door peek spot). */
    public final ArenaLayout layout = new ArenaLayout(this);

    /** The actor the scenes invite to take part (the artist's model). */
    public GrandmaActor getPlayerActor() {
        return grandma;
    }
    public DogPet dog;
    public CatCharacter cat;
    public CowActor horse;
    public ChickenFlock chickenFlock;
    public Sprite cow;
    public Joint pig;
    public TractorActor tractor;
    public UfoActor ufo;
    public UfoActor secondUfo;
    public AlienActor alien;
    public HousePart house;
    public YagaActor yaga;
    public WitchScript witch;
    public DragonActor dragon;
    public MermanScript merman;
    public SantaScript santa;
    public SantaScript moroz;
    public LohnessActor loh;
    public CatCharacter cat2;

    public HandCarrierActor carrier1;

    public HandCarrierActor carrier2;

    public HandCarrierActor carrier3;

    public HandCarrierActor carrier4;

    /**
     * Created in onInitialize from the context renderer and disposed in onDispose, which throws if
     * it was never created.
     */
    public RsSpineManager spineManager;

    /** The landscape's sound controller, which the actors play their sounds through. */
    public SoundController soundController;

    /** The ground the village stands on; its z range bounds where actors are placed. */
    public Ground land;
    /** The actor swimming in the pond; null: nobody. */
    public yo.lib.mp.gl.landscape.arena.BowlObject swimmingActor;
    /** The grandparents' home (its door is found once the parts are built). */
    public final Home home = Home.of(this);
    /** The arena as its scenes share it. */
    public final SceneArena arena = SceneArena.of(this);
    /** The feeding spots (FeedController.of), made on first use. */
    public FeedController feedController;
    /** The arena's characters as the scenes ask for them (getGrandpa()...). */
    public final VillageArena characters = this;
    public final ArenaSceneController controller = new ArenaSceneController();

    public final SceneController getController() {
        return controller;
    }
    /** A villager visiting the grandparents; null: nobody visits. */
    public GaitActor guest;

    public final GaitActor getGuest() {
        return guest;
    }

    /** Someone is in the pond already. */
    public final boolean isBusy() {
        // True while swimmingActor is set, so only one actor at a time counts as being in the
        // pond.
        return swimmingActor != null;
    }

    /** The world is built. */
    public final boolean isReady() {
        // Delegates to the world builder. onUpdateAttached may reset that builder before
        // rebuilding the actors.
        return worldBuilder.isComplete();
    }

    /**
     * Builds the layer parts with a null first argument and keeps them only in fields.
     * onInitialize adds them to the arena, so none of them is attached until then.
     */
    public VillageArena() {
        super("arena", 2);
        // The bench factory is wrapped so the bench is created on the first getBench call rather
        // than here.
        ArenaLambda benchFactory = new ArenaLambda(this, 0);
        sceneLazy = new CallbackWrapper(benchFactory);

        // The id is set here and set again in onInitialize.
        id = "arena";

        landscapeHelper = new LandscapeHelper(this);
        zoneFinder = new ZoneFinder(landscapeHelper.getZoneSpecs());
        ticker = new ArenaTask(this, 13);
        worldBuilder = new WorldBuilder();
        groundLayer = new GroundLayer();
        leftBoundary = new BoundaryPart(null, 3, 0);
        rightBoundary = new BoundaryPart(null, 3, 1);
        fenceLayer = new FencePart(null, 3);
        pathLayer = new PathPart(null, 3);
        childrenAtStart = new ArrayList<>();
        actors = new ArrayList<>();
        disposer = new ArenaDisposer(this);
        pondLayer = new PondPart(null, 3);
        treeLayer = new TreePart(null, 3);
        fenceSpawner = new FenceSpawner();

        // The spawner is kept in actorSpawner and added as a part in onInitialize like the other
        // layers.
        ActorSpawner spawner = new ActorSpawner(null, 3);
        SpawnerLambda spawnerFactory = new SpawnerLambda(spawner, 14);
        new CallbackWrapper(spawnerFactory);
        actorSpawner = spawner;
        cloudLayer = new CloudPart(null, 3);
        flowerLayer = new FlowerPart(null, 3);
        rockLayer = new RockPart(null, 3);
        bushLayer = new BushPart(null, 3);
        fieldLayer = new FieldPart(null, 3);
        snowLayer = new SnowPart();
        fishTank = new FishTank(null, 3);
        actorPools = new ActorPools(0);

        // This tooltip shows the world coordinates under the pointer when the
        // showCoordinatesTooltip debug flag is on (see onContainerMotion and
        // updateMotionListener).
        coordinatesTooltip = new Tooltip("info");
        weatherSwitcher = new EventRouter(this, 28);
        seasonHandler = new SeasonHandler(this);
    }

    @Override
    public final void onLandscapeChanged(LandscapeInfoDelta delta) {
        // Any landscape info change, whatever the delta holds, makes the helper recompute, so zone
        // and navigation data follow the landscape.
        landscapeHelper.update();
    }

    /**
     * Creates every actor, adds it to the child root, appends it to actors and stores it in its
     * field. It only clears the actors list and disposes nothing, so a rerun needs disposeActors
     * first, as onUpdateAttached does. It must run after onInitialize, because the chicks read
     * getHouse(), which throws while house is unset.
     */
    public final void setupActors() {
        // The flock is stored but neither added to the child root nor to actors. Its chickens are
        // handled through flock.chickens in launchActors and disposeActors.
        this.chickenFlock = new ChickenFlock(this);
        MovingActor grandpa = new GrandpaActor(this);
        this.getChildRoot().addChild(grandpa);
        ArrayList<DisplayObject> actors = this.actors;
        actors.clear();
        actors.add(grandpa);
        this.grandpa = grandpa;
        GrandmaActor grandma = new GrandmaActor(this);
        this.getChildRoot().addChild(grandma);
        actors.add(grandma);
        this.grandma = grandma;
        DogPet dog = new DogPet(this);
        // Taps reach the dog's script (KennelLifeScript.doTap) through BowlObject.doTap.
        dog.setInteractive(true);
        this.getChildRoot().addChild(dog);
        actors.add(dog);
        this.dog = dog;
        CatCharacter cat = new CatCharacter(this);
        this.getChildRoot().addChild(cat);
        actors.add(cat);
        this.cat = cat;
        // The horse is a CowActor set up with its own horse skeleton, atlas and grey skin. It
        // wanders at speed 120 and shares the cow's primary and secondary sound arrays.
        CowActor horse = new CowActor(this);
        horse.setName("horse");
        horse.resourceDir = "horse";
        horse.atlasName = "horse";
        horse.skeletonNames = new String[]{"horse.skel"};
        horse.skinColor = "grey";
        horse.defaultAnimation = "walk/default";
        horse.setRenderMode(2);
        horse.setScale(0.124999985F);
        horse.canWander = true;
        horse.wanderSpeed = 120.0F;
        horse.offsetX = 0.0F;
        horse.offsetY = 0.0F;
        // Only array references are assigned, so the horse and every other user of
        // CowActor.PRIMARY_SOUNDS and SECONDARY_SOUNDS share the same arrays.
        String[] shared = CowActor.PRIMARY_SOUNDS;
        ActorBody spine = horse.body;
        spine.primarySounds = shared;
        spine.secondarySounds = CowActor.SECONDARY_SOUNDS;
        // Three HorseGait gaits are registered: "run" as the run gait with weight 2, then "canter"
        // with weight 10 and "grot" with weight 2.
        Gait mt = new HorseGait(horse, "run");
        mt.weight = 2.0F;
        horse.setRunGait(mt);
        Gait m2 = new HorseGait(horse, "canter");
        m2.weight = 10.0F;
        horse.addGait(m2);
        Gait m3 = new HorseGait(horse, "grot");
        m3.weight = 2.0F;
        horse.addGait(m3);
        this.getChildRoot().addChild(horse);
        actors.add(horse);
        this.horse = horse;
        Sprite cow = new Sprite(this);
        this.getChildRoot().addChild(cow);
        actors.add(cow);
        this.cow = cow;
        // The pig's gait speeds below are multiplied by pig.getWorldScale() once, here after
        // setScale, so they hold the scale of this moment. For example, a world scale of 0.5 gives
        // the run gait 83.5 to 137.25.
        Joint pig = new Joint(this);
        pig.setName("pig");
        pig.resourceDir = "pig";
        pig.atlasName = "pig";
        pig.skeletonNames = new String[]{"pig.skel"};
        pig.defaultAnimation = "idle/stand";
        pig.setRenderMode(2);
        pig.setScale(0.78124994F);
        pig.canWander = true;
        pig.wanderSpeed = 60.0F;
        pig.offsetX = 0.0F;
        pig.offsetY = 0.0F;
        Gait anim = new Gait("run");
        anim.weight = 8.0F;
        // The run gait uses the same value for both members of each SpeedPair: 167 × scale at its
        // start and 274.5 × scale at its end.
        Float runFrom = pig.getWorldScale() * 167.0F;
        anim.fromSpeed = new SpeedPair(runFrom, runFrom);
        Float runTo = pig.getWorldScale() * 274.5F;
        anim.toSpeed = new SpeedPair(runTo, runTo);
        anim.handler = new GaitHandler(pig, 4);
        pig.setRunGait(anim);
        Gait anim2 = new Gait("biped");
        anim2.orientation = Orientation.VERTICAL;
        anim2.animation = "walk/biped";
        // Unlike the run gait, the biped pair starts with unequal members, 42.6 × scale and 32.4 ×
        // scale, and ends at 47.6 × scale for both.
        anim2.fromSpeed = new SpeedPair(pig.getWorldScale() * 42.6F, pig.getWorldScale() * 32.4F);
        Float bipedTo = pig.getWorldScale() * 47.6F;
        anim2.toSpeed = new SpeedPair(bipedTo, bipedTo);
        // The biped gait's handler is built without arguments, unlike the run, slow and fun gaits,
        // which pass the pig and 4.
        anim2.handler = new GaitHandler();
        pig.addGait(anim2);
        Gait anim3 = new Gait("slow");
        anim3.animation = "walk/slow";
        anim3.fromSpeed = new SpeedPair(pig.getWorldScale() * 5.0F, pig.getWorldScale() * 4.9F);
        anim3.toSpeed = new SpeedPair(pig.getWorldScale() * 29.4F, pig.getWorldScale() * 12.6F);
        anim3.handler = new GaitHandler(pig, 4);
        pig.addGait(anim3);
        Gait anim4 = new Gait("fun");
        anim4.animation = "walk/fun";
        // Only the "fun" gait sets a duration, 100. Its speed starts at (37.7, 12.8) × scale and
        // ends at 37.7 × scale for both members.
        anim4.duration = 100.0F;
        anim4.fromSpeed = new SpeedPair(pig.getWorldScale() * 37.7F, pig.getWorldScale() * 12.8F);
        Float funTo = pig.getWorldScale() * 37.7F;
        anim4.toSpeed = new SpeedPair(funTo, funTo);
        anim4.handler = new GaitHandler(pig, 4);
        pig.addGait(anim4);
        this.getChildRoot().addChild(pig);
        actors.add(pig);
        this.pig = pig;
        TractorActor tractor = new TractorActor(this);
        this.getChildRoot().addChild(tractor);
        actors.add(tractor);
        this.tractor = tractor;
        UfoActor ufo = new UfoActor(this);
        this.getChildRoot().addChild(ufo);
        actors.add(ufo);
        this.ufo = ufo;
        UfoActor ufo2 = new UfoActor(this);
        this.getChildRoot().addChild(ufo2);
        actors.add(ufo2);
        this.secondUfo = ufo2;
        AlienActor alien = new AlienActor(this);
        alien.setName("alien");
        // The alien reuses the grandpa resource directory and atlas, with its own "alien" skin and
        // skeleton, and talks by default.
        alien.resourceDir = "grandpa";
        alien.atlasName = "grandpa";
        alien.skinName = "alien";
        alien.skeletonNames = new String[]{"alien.skel"};
        alien.setRenderMode(2);
        alien.setScale(0.78124994F);
        alien.setRenderMode(1);
        alien.defaultAnimation = "talk";
        this.getChildRoot().addChild(alien);
        actors.add(alien);
        this.alien = alien;
        YagaActor yaga = new YagaActor(this);
        this.getChildRoot().addChild(yaga);
        actors.add(yaga);
        this.yaga = yaga;
        WitchScript witch = new WitchScript(this);
        witch.setVariant("light");
        this.getChildRoot().addChild(witch);
        actors.add(witch);
        this.witch = witch;
        DragonActor dragon = new DragonActor(this);
        this.getChildRoot().addChild(dragon);
        actors.add(dragon);
        this.dragon = dragon;
        MermanScript merman = new MermanScript(this);
        this.getChildRoot().addChild(merman);
        actors.add(merman);
        this.merman = merman;
        // Santa and moroz are both SantaScript built on the same moroz atlas and skeleton at scale
        // 0.15. They differ in name, variant and default animation.
        SantaScript santa = new SantaScript(this);
        santa.defaultAnimation = "santa/loop";
        santa.setName("santa");
        santa.resourceDir = "moroz";
        santa.atlasName = "moroz";
        santa.skeletonNames = new String[]{"moroz.skel"};
        santa.setVariant("santa");
        santa.setRenderMode(2);
        santa.setScale(0.15F);
        this.getChildRoot().addChild(santa);
        actors.add(santa);
        this.santa = santa;
        SantaScript moroz = new SantaScript(this);
        moroz.defaultAnimation = "moroz/loop";
        // Only moroz gets a default gait, "moroz" with the animation suffix "loop", and a sound
        // spec named "moroz".
        Gait fly = new Gait("moroz");
        fly.animationSuffix = "loop";
        moroz.setDefaultGait(fly);
        moroz.setName("moroz");
        moroz.resourceDir = "moroz";
        moroz.atlasName = "moroz";
        moroz.skeletonNames = new String[]{"moroz.skel"};
        moroz.setVariant("moroz");
        moroz.setRenderMode(2);
        moroz.setScale(0.15F);
        moroz.getSoundSpec().name = "moroz";
        this.getChildRoot().addChild(moroz);
        actors.add(moroz);
        this.moroz = moroz;
        LohnessActor loh = new LohnessActor(this);
        this.getChildRoot().addChild(loh);
        actors.add(loh);
        this.loh = loh;
        // A second cat, marked non-primary and hidden until it is placed.
        CatCharacter cat2 = new CatCharacter(this);
        cat2.setName("cat2");
        cat2.primary = false;
        cat2.hideUntilPlaced();
        this.getChildRoot().addChild(cat2);
        actors.add(cat2);
        this.cat2 = cat2;
        // The chicks are built from the house part, which onInitialize has already set. They are
        // added to actors but not stored in a field.
        ChicksArena chicks = new ChicksArena(this.getHouse());
        this.getChildRoot().addChild(chicks);
        actors.add(chicks);
        // The storks: the one that flies over with one on each side, and the one at the nest.
        String[] storkNames = {"stork", "stork_left", "stork_right", "nest_stork"};
        StorkActor[] storks = new StorkActor[storkNames.length];
        for (int i = 0; i < storks.length; i++) {
            storks[i] = new StorkActor(this, storkNames[i]);
            this.getChildRoot().addChild(storks[i]);
            actors.add(storks[i]);
        }
        // storkArea is a field initializer declared further down the class. It is already set when
        // setupActors runs, because field initializers run during construction.
        storkArea.stork = storks[0];
        storkArea.leftStork = storks[1];
        storkArea.rightStork = storks[2];
        storkArea.nestStork = storks[3];
        // The storm light sits at the fixed world position (700, -150, 1215) and is interactive.
        // It is reachable only through actors and the child root.
        StormLightActor stormLight = new StormLightActor(this);
        stormLight.setName("storm_light");
        stormLight.resourceDir = "grandpa";
        stormLight.atlasName = "storm_light";
        stormLight.skeletonNames = new String[]{"storm_light.skel"};
        stormLight.setScale(0.78124994F);
        stormLight.setInteractive(true);
        stormLight.setWorldPosition(new Vec3(700.0F, -150.0F, 1215.0F));
        this.getChildRoot().addChild(stormLight);
        actors.add(stormLight);
    }

    /**
     * Prepares the arena before attach: it enables the bench only in demo mode, creates the spine
     * manager, takes the sound controller, finds the ground and registers the two debug-flag
     * listeners that onDispose removes. It then adds every layer part in a fixed sequence. The
     * cast to ChristmasLandscape throws a ClassCastException for any other landscape type.
     */
    @Override
    public final void onInitialize() {
        id = "arena";
        getBench().setEnabled(getDemoMode());
        spineManager = new RsSpineManager(getContext().renderer);
        // The actors are created after attach and read the controller in their constructors.
        soundController = ((ChristmasLandscape) getLandscape()).soundController;
        // Runs before the addPart calls below, so only parts that were children before this method
        // are searched. land stays null if none of them is a Ground.
        for (LandscapePart child : children) {
            if (child instanceof Ground) {
                land = (Ground) child;
                break;
            }
        }
        EventDispatcher ignoreActorEvent = DebugFlags.ignoreActors;
        // Reacts to the ignoreActors debug flag. The matching remove is in onDispose.
        ignoreActorEvent.add(new MethodRef(1, this, VillageArena.class, "onIgnoreActorsChange", "onIgnoreActorsChange(Z)V", 0, 27));
        EventDispatcher showCoordinatesTooltip = DebugFlags.showCoordinatesTooltip;
        showCoordinatesTooltip.add(new MethodRef(1, this, VillageArena.class, "onShowCoordinatesTooltipChange", "onShowCoordinatesTooltipChange(Z)V", 0, 28));
        this.isArena = true;
        this.addPart(this.groundLayer);
        // The house part, its ground cover and the garland share world z 1220. onAfterAttach later
        // moves their display objects by name next to "house".
        HousePart housePart = new HousePart("housePart", 1220.0F);
        housePart.setOffsetX(362.75F);
        housePart.setOffsetY(595.85F);
        this.addPart(housePart);
        this.house = housePart;

        this.addPart(this.worldBuilder);
        this.addPart(new GroundCoverPart("house_ground_cover", 1220.0F));
        GarlandPart garland = new GarlandPart("garland_mc");
        garland.setWorldZ(1220.0F);
        garland.animated = true;
        this.addPart(garland);
        this.addPart(this.leftBoundary);
        this.addPart(this.rightBoundary);
        this.addPart(this.fenceLayer);
        this.addPart(this.pondLayer);
        this.addPart(this.treeLayer);
        this.addPart(this.fenceSpawner);
        this.addPart(this.actorSpawner);
        this.addPart(this.cloudLayer);
        this.addPart(this.flowerLayer);
        this.addPart(this.rockLayer);
        this.addPart(this.bushLayer);
        this.addPart(this.fieldLayer);
        this.addPart(this.snowLayer);
        this.addPart(this.fishTank);
        this.addPart(this.actorPools);
        this.addPart(this.pathLayer);
        // The debug layer is added only when the context's debug mode is on at initialize time.
        if (this.getContext().debug.isEnabled()) {
            addPart(new DebugLayerPart(null, 3, 8));
        }
    }

    /**
     * Tears down what setupActors and the pools created while keeping the children recorded in
     * childrenAtStart. It goes through the flock and its chickens, the disposer, the fish school,
     * the NPC and bird pools, the two pond actors and finally every other added child. It throws
     * through getChickenFlock if setupActors never ran.
     */
    public final void disposeActors() {
        MpLoggerKt.p("VillageArena.disposeActors()");
        ChickenFlock flock = this.getChickenFlock();
        flock.disposed = true;
        FlockAnimation tween = flock.showAnimation;
        // Listeners are cleared before cancel so the flock's finish callback does not run on a
        // flock that is being disposed.
        tween.onFinish.clear();
        tween.cancel();
        // The size is read once, and only chickens not yet disposed are disposed before the list
        // is emptied.
        ArrayList chickens = flock.chickens;
        int count = chickens.size();
        int i = 0;
        while (i < count) {
            Object item = chickens.get(i);
            ++i;
            BowlObject chicken = (BowlObject) item;
            if (!chicken.isDisposed()) {
                chicken.dispose();
            }
        }
        chickens.clear();
        this.disposer.disposeAll();

        FishTank ft = this.fishTank;
        FishSchool school = ft.school;
        if (school != null) {
            school.stop();
        }
        // The school is stopped if present and then dropped, so a later launch starts without one.
        ft.school = null;

        ActorPools pools = this.actorPools;
        NpcPool npcs = (NpcPool) pools.npcPool;
        ArrayList list1 = npcs.items;
        // The loop walks a copy of the pool list, so it stays valid if dispose removes an item
        // from its pool's own list.
        Iterable list1Copy = new ArrayList(list1);
        Iterator iterator = list1Copy.iterator();
        while (iterator.hasNext()) {
            BowlObject next = (BowlObject) iterator.next();
            next.dispose();
        }
        BirdPool birds = (BirdPool) pools.birdPool;
        ArrayList list2 = birds.items;
        Iterable list2Copy = new ArrayList(list2);
        Iterator iterator2 = list2Copy.iterator();
        while (iterator2.hasNext()) {
            BowlObject element = (BowlObject) iterator2.next();
            element.dispose();
        }

        PondPart pl = this.pondLayer;
        if (!pl.getFirstActor().isDisposed()) {
            pl.getFirstActor().dispose();
        }

        if (!pl.getSecondActor().isDisposed()) {
            pl.getSecondActor().dispose();
        }

        // A snapshot array is used because dispose can detach a child from the root while the loop
        // runs. Children in childrenAtStart survive, and all others are disposed.
        DisplayObject[] children = getChildRoot().getChildren().toArray(new DisplayObject[0]);
        for (DisplayObject child : children) {
            if (!childrenAtStart.contains(child)) {
                child.dispose();
            }
        }
    }

    /**
     * Undoes onAfterAttach: it removes the tooltip and the motion listener, disposes the
     * disposer's items, the root's children and the actors, and unsubscribes from context and
     * weather changes. It also empties the timer scheduler's name map and active list.
     */
    @Override
    public final void onDetach() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doDetach()");
        coordinatesTooltip.removeFromParent();
        // The listener is removed only when it is registered, since updateMotionListener adds it
        // only while the tooltip flag is on.
        if (getChildRoot().getOnMotion().has(new MethodRef(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 22))) {
            getChildRoot().getOnMotion().remove(new MethodRef(1, this, VillageArena.class, "onContainerMotion", "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 23));
        }
        disposer.disposeAll();
        getChildRoot().disposeChildren();
        disposeActors();

        getProjection().getContext().onChange.remove(new MethodRef(1, this, VillageArena.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 24));
        getProjection().getLandscape().getContext().model.weather.onChange.remove(new MethodRef(0, this, VillageArena.class, "onWeatherChange", "onWeatherChange()V", 0, 2));
        // Clearing the name map lets a later contains("rain") return false, so onWeatherChange can
        // add a fresh rain task after reattach.
        Scheduler osc = actorTimers;
        ((LinkedHashMap) osc.byName).clear();
        ((ArrayList) osc.active).clear();
        MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doDetach()");
    }

    /**
     * Returns the 8-way direction from startPos to finPos as seen on screen. Both points are
     * projected with the view transform, the difference is normalized, and atan2(y, x) × 57.29578
     * (180/π) turns it into degrees for Directions.toAngle8. For example, a target straight to the
     * right on screen gives (1, 0) and 0 degrees.
     */
    public final int headingBetween(Vector2 startPos, Vector2 finPos) {
        Projector trans = this.getProjection().getTransform();
        float[] vg2 = trans.project(finPos).subtract(trans.project(startPos)).normalize().data;
        return Directions.toAngle8(((float) Math.atan2(
                vg2[1],
                vg2[0]
        )) * 57.29578F);
    }

    /**
     * Adds or removes a line trace for a hand carrier. It returns at once when the requested state
     * already holds, meaning trace is non-null exactly when enabled is true.
     */
    public final void setTraceEnabled(HandCarrierActor actor, boolean enabled) {
        if (actor.trace != null == enabled) {
            return;
        }
        if (enabled) {
            LineRenderer line = new LineRenderer(this.getProjection().getTransform(), getChildRoot(), false);
            // Each channel is capped at 255 and packed as red << 16 | green << 8 | blue. With red
            // 0, green 255 and blue 51 the colour is 0x00FF33.
            int red = Math.min(0, 255);
            int green = Math.min(255, 255);
            line.setColor(Math.min(51, 255) | (red << 16 | green << 8));
            line.setAlpha(1.0F);
            line.width = 2.0F;
            // The line is named after the actor with "_trace" appended and added to the child
            // root. The else branch removes this same object.
            line.setName(actor.getName() + "_trace");
            getChildRoot().addChild(line);
            actor.trace = line;
        } else {
            DisplayContainer arenaRoot = getChildRoot();
            LineRenderer line = actor.trace;
            if (line != null) {
                arenaRoot.removeChild(line);
                actor.trace = null;
            } else {
                // Reached only when the early return did not fire, yet no trace is set.
                ErrorReporter.illegalState("Required value was null.");
            }
        }
    }

    /**
     * Converts a world coordinate to a stage coordinate on the given axis of the child root's
     * stage edge. Callers pass 1 for the left limit and 2 for the right limit.
     */
    public final float toStageCoord(float worldCoord, int axis) {
        return this.getProjection().getTransform().convert(this.getProjection().requireStage().getEdge(this.getChildRoot(), axis), worldCoord);
    }

    /** The arena's settings (SETTINGS[0]: grazing, ArenaAction kind 5); config holds the first one's value. */
    public static final SettingKey[] SETTINGS = new SettingKey[]{new SettingKey("graze")};
    /**
     * Starts as TRUE.
     */
    public final ObservableValue<Boolean> config = new ObservableValue<>(Boolean.TRUE);

    /** The arena's named points (world x, y), from its landscape's data (none ships with the app). */
    public final java.util.HashMap<String, Vector2> points = new java.util.HashMap<>();

    /** The named point; a missing one is reported and is the origin. */
    public final Vector2 getPoint(String name) {
        // A miss returns a new Vector2 each time, so changes to it never reach the points map.
        Vector2 point = points.get(name);
        if (point == null) {
            Errors.report("arena point missing, name=" + name);
            return new Vector2();
        }
        return point;
    }

    /**
     * Returns, for the given world z, the stage range from the axis-1 limit to the axis-2 limit,
     * the same pair isSpaceFree checks against.
     */
    public final FloatRange toStagePoint(float worldCoord) {
        return new FloatRange(
                this.toStageCoord(worldCoord, 1),
                this.toStageCoord(worldCoord, 2)
        );
    }

    /**
     * Treats the object as spanning [worldX - width, worldX + width] and returns true only if that
     * span fits within the stage limits at its z. If the object has a zone, the span must also fit
     * the zone owner's limits at the zone's z and touch no occupied range of that zone. An object
     * with ZoneIds.NONE only needs to fit the stage.
     */
    public final boolean isSpaceFree(BowlObject obj) {
        float leftX = obj.getWorldX() - obj.getWidth();
        float worldX = obj.getWorldX();
        float rightX = obj.getWidth() + worldX;
        float leftStageX = this.toStageCoord(obj.getWorldZ(), 1);
        float rightStageX = this.toStageCoord(obj.getWorldZ(), 2);
        if (!(leftX < leftStageX) && !(rightX > rightStageX)) {
            if (!Checks.areEqual(obj.getZone(), ZoneIds.NONE)) {
                Zone zone = this.zoneFinder.find(obj.getZone());
                float zoneZ = zone.worldZ;
                // A negative width makes leftX greater than rightX, which is reported as a failed
                // requirement and counts as not free.
                if (leftX <= rightX) {
                    float zoneLeftX = zone.getOwner().arena.toStageCoord(zoneZ, 1);
                    float zoneRightX = zone.getOwner().arena.toStageCoord(zoneZ, 2);
                    if (!(leftX < zoneLeftX) && !(rightX > zoneRightX)) {
                        // Free unless an occupied range overlaps [leftX, rightX]
                        for (FloatRange space : zone.getOccupiedRanges()) {
                            // The ends are inclusive, so touching counts as overlap. For example,
                            // x 100 with width 20 gives [80, 120], and an occupied [120, 150]
                            // makes the space not free.
                            if (space.start <= rightX && space.end >= leftX) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return false;
                }
                ErrorReporter.illegalArgument("Failed requirement.");
                return false;
            }
            return true;
        }
        return false;
    }

    /** The flock's walk: each chicken walks its script (launchActors's walking branch; cow_herd's ChickenFlock.start). */
    public final void startChickenWalk(ChickenFlock flock) {
        LandscapePart flockArena = flock.arena;
        kotlin.jvm.internal.Ref.IntRef count = new kotlin.jvm.internal.Ref.IntRef();
        // The step count comes from a random pick of flock.counts, or is 28 at night. It sits in
        // one IntRef passed to every chicken's script factory, so all of them share the same
        // holder.
        count.element = ((Number) CollectionUtils.random((Collection) flock.counts)).intValue();
        if (((LandscapeView) flockArena.getProjection()).getContext().dayCycle.isNight()) {
            count.element = 28;
        }
        ScriptGroup group = new ScriptGroup();
        group.setWatcher(true);
        // The group watches its scripts and calls the flock callback when it finishes.
        group.setOnFinishCallbackFun(new ArenaCallback(
                flock,
                15
        ));
        ArrayList chickens = flock.chickens;
        // The chicken count is read once. Each chicken's runScript result is offered to the group
        // through addOrNot before the group starts.
        int size = chickens.size();
        int index = 0;
        while (index < size) {
            Object item = chickens.get(index);
            ++index;
            BowlObject bowlObject = (BowlObject) item;
            group.addOrNot(
                    bowlObject.runScript(
                            new ChickenScriptFactory(
                                    20,
                                    count,
                                    bowlObject
                            )
                    )
            );
        }
        group.start();
    }

    /**
     * Starts every actor created by setupActors, and it must run after it, since the getters and
     * the null checks throw otherwise. It does nothing while the ignoreActors debug flag is set.
     */
    public final void launchActors() {
        MpLoggerKt.p("VillageArena.launchActors()");
        if ((Boolean) DebugFlags.ignoreActors.value) {
            return;
        }
        ChickenFlock flock = this.getChickenFlock();
        LandscapePart flockArena = flock.arena;
        // Despite the variable name, this is a coin flip: the flock walks with probability 0.5,
        // except in winter, when it never walks.
        boolean isNight = GameGlobals.random.nextFloat() < 0.5F && !Checks.areEqual(
                flockArena.getContext().model.season.getId(),
                "winter"
        );
        flock.walking = isNight;
        if (isNight) {
            startChickenWalk(flock);
        } else if (!flock.disposed) {
            FlockAnimation animation = flock.showAnimation;
            animation.name = "show";
            BooleanSignal finished = animation.onFinish;
            finished.clear();
            finished.addOnce(new FlockCallback(
                    flock,
                    3
            ));
            animation.play();
        }

        // Grandpa, grandma, dog, cat, cow, horse and pig start unconditionally. The actors after
        // the pig start only when they are not disposed.
        this.getGrandpa().launch();
        this.getGrandma().launch();
        DogPet dog = this.getDog();
        dog.runScript(new DogCallback(
                dog,
                3
        ));
        CatCharacter cat = this.getCat();
        cat.runScript(new ArenaCallback(
                cat,
                13
        ));
        Sprite cow = this.getCow();
        cow.runScript(new CowCallback(
                cow,
                2
        ));
        CowActor horse = this.getHorse();
        horse.runScript(new HorseCallback(
                horse,
                0
        ));
        Joint pig = this.getPig();
        pig.runScript(new PigCallback(
                pig,
                0
        ));
        TractorActor tractor = this.getTractor();
        if (!tractor.isDisposed()) {
            tractor.playAmbientSound();
        }
        UfoActor ufo = this.getUfo();
        if (!ufo.isDisposed()) {
            ufo.startVisit();
        }
        YagaActor yaga = this.yaga;
        if (yaga == null) {
            Checks.throwUninitialized("yaga");
            throw null;
        }
        if (!yaga.isDisposed()) {
            yaga.startFlight();
        }
        WitchScript witch = this.witch;
        if (witch == null) {
            Checks.throwUninitialized("witch");
            throw null;
        }
        if (!witch.isDisposed()) {
            witch.startFlight();
        }
        DragonActor dragon = this.getDragon();
        if (!dragon.isDisposed()) {
            dragon.startShow();
        }
        MermanScript merman = this.merman;
        if (merman == null) {
            Checks.throwUninitialized("merman");
            throw null;
        }
        if (!merman.isDisposed()) {
            merman.startShow();
        }
        SantaScript moroz = this.getMoroz();
        if (!moroz.isDisposed()) {
            moroz.startVisit();
        }
        SantaScript santa = this.santa;
        if (santa == null) {
            Checks.throwUninitialized("santa");
            throw null;
        }
        if (!santa.isDisposed()) {
            santa.startVisit();
        }
        LohnessActor loh = this.loh;
        if (loh == null) {
            Checks.throwUninitialized("loh");
            throw null;
        }
        if (!loh.isDisposed()) {
            loh.scheduleDelay();
        }
    }

    /**
     * Shows the world coordinates under the pointer on press or pressed move. The point is
     * converted to parent coordinates to place the tooltip and to arena coordinates for the world
     * projection. The text is the two world values rounded to whole numbers, "x, z".
     */
    public final void onContainerMotion(StageMotionEvent event) {
        float y = event.y;
        float x = event.x;
        if (event.isDown() || event.isMove() && event.isPressed()) {
            Vector2 parentPoint = new Vector2();
            DisplayContainer parent = getProjection().requireParent();
            parent.globalToLocal(new Vector2(x, y), parentPoint);
            Vector2 arenaPoint = new Vector2();
            getChildRoot().globalToLocal(new Vector2(x, y), arenaPoint);
            float[] world = getLandscape().getProjector().toWorld(arenaPoint).data;
            String xText = String.format("%.0f", world[0]);
            String zText = String.format("%.0f", world[1]);
            String text = new StringBuilder(xText).append(", ").append(zText).toString();
            Tooltip tooltip = coordinatesTooltip;
            tooltip.setText(text);
            if (tooltip.parent == null) {
                parent.addChild(tooltip);
            }
            tooltip.validate();
            float[] position = parentPoint.data;
            // Centres the tooltip horizontally just above the point. At parent point (200, 300)
            // with a tooltip 80 × 20, it goes to (160, 280).
            tooltip.setX(position[0] - tooltip.measuredWidth / 2.0F);
            tooltip.setY(position[1] - tooltip.measuredHeight);
            tooltip.autoHide = true;
            tooltip.setVisible(true);
            tooltip.setAlpha(1.0F);
        }
        // The event is marked consumed for every motion type, including those that show nothing.
        event.consumed = true;
    }

    public final void showCoordinatesTooltip(StageMotionEvent event) {
        onContainerMotion(event);
    }

    /**
     * Ignores the loop argument and replays a context change with all set, so the chicken
     * day/night handling reruns for the current time of day.
     */
    public final void updateRunningActors(MainLoop loop) {
        ContextDelta delta = new ContextDelta();
        delta.all = true;
        onLandscapeContextChange(new DeltaEvent(delta));
    }

    /**
     * Only full or day-part changes matter, and only while the flock walks. The cast assumes each
     * chicken's script is a ChickenScript, and chickens without a script are skipped.
     */
    public final void onLandscapeContextChange(DeltaEvent event) {
        Object delta = event.delta;
        ContextDelta contextDelta = (ContextDelta) delta;
        if (contextDelta.all || contextDelta.dayPart) {
            ChickenFlock flock = getChickenFlock();
            if (flock.walking) {
                ArrayList chickens = flock.chickens;
                int size = chickens.size();
                int i = 0;
                while (i < size) {
                    Object item = chickens.get(i);
                    i++;
                    ChickenScript script = (ChickenScript) ((BowlObject) item).getScript();
                    if (script != null) {
                        if (((LandscapeView) flock.arena.getProjection()).getContext().dayCycle.isNight()) {
                            // At night a chicken that is at the farther of its two spots and not
                            // running gets a sleep delay of 20 to 27 whole seconds. For example,
                            // nextInt returning 23 gives 23 000 ms. An already positive delay is
                            // kept.
                            int spot = Math.max(script.getStartSpot(), script.getEndSpot());
                            if (script.spot == spot && !Checks.areEqual(((BowlObject) script.getActor()).getGaitName(), "run")) {
                                long delayMs = GameGlobals.random.nextInt(20, 28) * 1000L;
                                if (script.sleepDelayMs <= 0L) {
                                    script.sleepDelayMs = delayMs;
                                }
                            }
                            continue;
                        }
                        // By day, running chickens are stopped with code 25, and other chickens
                        // are left as they are.
                        if (Checks.areEqual(((BowlObject) script.getActor()).getGaitName(), "run")) {
                            script.stop(25);
                        }
                    }
                }
            }
        }
    }

    /**
     * In rain, a named "rain" task is added with 8000 as its second argument, unless the scheduler
     * already has one. Otherwise every "rain" task in the queued and active lists is flagged
     * cancelled, and both lists are then filtered.
     */
    public final void onWeatherChange() {
        boolean raining = getLandscape().getContext().model.weather.current.precipitation.isRain();
        int i = 0;
        Scheduler timers = actorTimers;
        if (raining) {
            if (!timers.contains("rain")) {
                timers.add(new NamedTask("rain", null, 0, 28), 8000);
            }
            return;
        }
        ArrayList active = (ArrayList) timers.active;
        ArrayList queued = (ArrayList) timers.queued;
        int queuedSize = queued.size();
        int j = 0;
        while (j < queuedSize) {
            Object item = queued.get(j);
            j++;
            NamedTask task = (NamedTask) item;
            // The cancel flag is set before removal, so anything still holding the task sees it as
            // cancelled.
            if (task.name.equals("rain")) {
                task.cancelled = true;
            }
        }
        int activeSize = active.size();
        while (i < activeSize) {
            Object item = active.get(i);
            i++;
            NamedTask task = (NamedTask) item;
            if (task.name.equals("rain")) {
                task.cancelled = true;
            }
        }
        CollectionUtils.removeAll(new TaskFilter(16), queued);
        CollectionUtils.removeAll(new TaskFilter(17), active);
    }

    @Override
    public final void afterAttach() {
        // The attach hook just forwards, so the setup lives in onAfterAttach.
        onAfterAttach();
    }

    /**
     * Makes the coordinate tooltip's motion listener match the showCoordinatesTooltip debug flag.
     * It returns at once when registration already matches the flag, so repeated calls add no
     * duplicate listener.
     */
    public final void updateMotionListener() {
        boolean showTooltip = (Boolean) DebugFlags.showCoordinatesTooltip.value;
        if (showTooltip == getChildRoot().getOnMotion()
                .has(new MethodRef(1, this, VillageArena.class, "onContainerMotion",
                "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 29))) {
            return;
        }
        if (!showTooltip) {
            getChildRoot().setInteractive(false);
            EventDispatcher onMotion = getChildRoot().getOnMotion();
            onMotion.remove(new MethodRef(1, this, VillageArena.class, "onContainerMotion",
                    "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 0));
            return;
        }
        Tooltip tooltip = coordinatesTooltip;
        tooltip.setInteractive(false);
        // The tooltip ignores input, hides after 5000 ms and is created once.
        tooltip.hideDelayMs = 5000L;
        if (!tooltip.created) {
            tooltip.create();
        }
        // The hit rectangle spans the whole landscape, so presses anywhere in the arena reach
        // onContainerMotion.
        getChildRoot().setHitRect(new Rectangle(0.0F, 0.0F, getProjection().getLandscape().width, getProjection().getLandscape().height));
        getChildRoot().setInteractive(true);
        EventDispatcher onMotion = getChildRoot().getOnMotion();
        onMotion.add(new MethodRef(1, this, VillageArena.class, "onContainerMotion",
                "onContainerMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 1));
    }

    @Override
    public final void onAfterAttach() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doAfterAttach()");
        int groundIndex = getChildRoot().getChildIndexByName("ground");
        DisplayObject groundFront = getChildRoot().getChildByName("ground_front");
        DisplayContainer root = getChildRoot();
        int afterGround = groundIndex + 1;
        // ground_front and road are both inserted at the same index just after "ground", road
        // second.
        root.addChildAt(groundFront, afterGround);
        DisplayObject road = getChildRoot().getChildByName("road");
        getChildRoot().addChildAt(road, afterGround);
        DisplayObject garland = getChildRoot().getChildByName("garland_mc");
        DisplayObject groundCover = getChildRoot().getChildByName("house_ground_cover");
        DisplayObject housePart = getChildRoot().getChildByName("housePart");
        int houseIndex = getChildRoot().getChildIndexByName("house");
        DisplayObject pondBottom = getChildRoot().getChildByNameOrNull("pond_bottom");
        // pond_bottom is optional and goes just after the house when present.
        if (pondBottom != null) {
            getChildRoot().addChildAt(pondBottom, houseIndex + 1);
        }

        // The house index is read again because moving pond_bottom can shift it. The house part,
        // garland and ground cover are then inserted at that index one after another, and
        // well_rocks two places further on.
        int houseIndexAfterPond = getChildRoot().getChildIndexByName("house");
        getChildRoot().addChildAt(housePart, houseIndexAfterPond);
        getChildRoot().addChildAt(garland, houseIndexAfterPond);
        getChildRoot().addChildAt(groundCover, houseIndexAfterPond);
        DisplayObject wellRocks = getChildRoot().getChildByName("well_rocks");
        getChildRoot().addChildAt(wellRocks, houseIndexAfterPond + 2);
        List<DisplayObject> children = getChildRoot().getChildren();
        int size = children.size();

        DisplayObject prevChild = null;
        int i = 0;
        // Draw z must not increase from one child to the next. NaN values are skipped, so a child
        // z of 1300 after 1220 is an error. On such an error the method logs and records both
        // names, reports an illegal state and returns before the zones, subscriptions and actors
        // are set up.
        while (i < size) {
            Object elm = children.get(i);
            ++i;
            DisplayObject child = (DisplayObject) elm;
            if (prevChild != null) {
                float childZ = child.getDrawZ();
                float prevChildZ = prevChild.getDrawZ();
                if (!Float.isNaN(childZ) && !Float.isNaN(prevChildZ) && childZ > prevChildZ) {
                    MpLoggerKt.severe("child.name=" + child.getName() + ", z=" + childZ);
                    MpLoggerKt.severe("prevChild.name=" + prevChild.getName() + ", z=" + prevChildZ);
                    Diagnostics.putString("child.name", child.getName());
                    Diagnostics.putString("prevChild.name", prevChild.getName());
                    ErrorReporter.illegalState("Incorrect order, child.z > prevChild.z");
                    return;
                }
            }

            prevChild = child;
        }

        LandscapeView view = (LandscapeView) getProjection();
        ZoneFinder zoneFinder = this.zoneFinder;
        Zone[] zones = zoneFinder.zones;
        for (Zone zone : zones) {
            zone.attach(view);
        }

        landscapeHelper.update();
        EventDispatcher contextChange = getProjection().getContext().onChange;
        contextChange.add(new MethodRef(
                1,
                this,
                VillageArena.class,
                "onLandscapeContextChange",
                "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V",
                0,
                21
        ));
        getProjection().getLandscape().getContext().model.weather.onChange.add(new MethodRef(
                0,
                this,
                VillageArena.class,
                "onWeatherChange",
                "onWeatherChange()V",
                0,
                1
        ));
        benchController = new BenchController(getLandscape());
        // The snapshot is taken before setupActors, so the actors created next are not in
        // childrenAtStart and disposeActors removes them.
        List<DisplayObject> startChildren = getChildRoot().getChildren();
        int startCount = startChildren.size();

        for (int i2 = 0; i2 < startCount; ++i2) {
            Object item = startChildren.get(i2);
            DisplayObject startChild = (DisplayObject) item;
            childrenAtStart.add(startChild);
        }

        setupActors();
        launchActors();
        updateMotionListener();
        MpLogger.INSTANCE.getRd();
        MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doAfterAttach()");
    }

    @Override
    public final void onUpdateAttached() {
        MpLoggerKt.p("VillageArena.doAppear()");
        // An unset hideTime skips the rebuild. The difference uses System.currentTimeMillis, so
        // hideTime is compared as epoch milliseconds.
        if (!TimeUtils.isUnset(getProjection().hideTime) && System.currentTimeMillis() - getProjection().hideTime > RELOAD_DELAY_MS) {
            WorldBuilder builder = worldBuilder;
            if (builder.isActive) {
                builder.reset();
            }

            disposeActors();
            setupActors();
            launchActors();
        }
    }

    @Override
    public final void onPreAttach() {
        MpLoggerKt.p("doContentAttach()");
    }

    @Override
    public final DisplayObject createSprite() {
        DisplayObject sprite = new ArenaContainer();
        sprite.setName("arena");
        return sprite;
    }

    @Override
    public final void doPlayChange(boolean isPlay) {
        getBench().setEnabled(!isPlay);
    }

    @Override
    public final boolean doSpecialEvent(String event) {
        if (!attached || event == null) {
            return false;
        }
        String prefix;
        // An event may come as "<prefix>/<event>"
        if (StringUtils.contains(event, "/")) {
            // Exactly one "/" is accepted. "a/b" gives prefix "a" and event "b", while "a/b/c"
            // fails the check and returns false. Without a "/" the prefix is null.
            List list = StringUtils.split(event, new String[]{"/"});
            if (list.size() != 2) {
                ErrorReporter.illegalState("Check failed.");
                return false;
            }
            prefix = (String) list.get(0);
            event = (String) list.get(1);
        } else {
            prefix = null;
        }
        return weatherSwitcher.route(prefix, event);
    }

    @Override
    public final void onDeactivate() {
        MpLoggerKt.p("VillageArena.doDisappear()");
    }

    @Override
    public final void onDispose() {
        MpLoggerKt.p("[" + getContext().renderer.name + "] === VillageArena.doDispose()");
        if (!disposed) {
            getBench().dispose();

            EventDispatcher ignoreActorEvent = DebugFlags.ignoreActors;
            ignoreActorEvent.remove(new MethodRef(1, this, VillageArena.class, "onIgnoreActorsChange", "onIgnoreActorsChange(Z)V", 0, 25));
            EventDispatcher showCoordinatesTooltip = DebugFlags.showCoordinatesTooltip;
            showCoordinatesTooltip.remove(new MethodRef(1, this, VillageArena.class, "onShowCoordinatesTooltipChange",
                    "onShowCoordinatesTooltipChange(Z)V", 0, 26));
            RsSpineManager manager = this.spineManager;
            if (manager == null) {
                Checks.throwUninitialized("spineManager");
                throw null;
            }
            manager.dispose();
            MpLoggerKt.p("[" + getContext().renderer.name + "] === ~VillageArena.doDispose()");
            return;
        }
        ErrorReporter.illegalState("VillageArena is already disposed");
    }

    /** The view the arena is projected into. */
    public final LandscapeView getView() {
        // The cast assumes the projection is a LandscapeView.
        return (LandscapeView) getProjection();
    }

    /**
     * Set in onAfterAttach, so this throws when it is called before attach finishes.
     */
    public final BenchController getBenchController() {
        BenchController controller = this.benchController;
        if (controller != null) {
            return controller;
        } else {
            Checks.throwUninitialized("benchController");
            throw null;
        }
    }

    public final ArenaBench getBench() {
        // The first call runs the bench factory held by sceneLazy, and the cast assumes it
        // produced an ArenaBench.
        return (ArenaBench) this.sceneLazy.getValue();
    }

    public final CatCharacter getCat() {
        CatCharacter character = this.cat;
        if (character != null) {
            return character;
        } else {
            Checks.throwUninitialized("cat");
            throw null;
        }
    }

    public final ChickenFlock getChickenFlock() {
        ChickenFlock flock = this.chickenFlock;
        if (flock != null) {
            return flock;
        } else {
            Checks.throwUninitialized("chickenFlock");
            throw null;
        }
    }

    public final GrandmaActor getGrandma() {
        GrandmaActor actor = this.grandma;
        if (actor != null) {
            return actor;
        } else {
            Checks.throwUninitialized("grandma");
            throw null;
        }
    }

    /**
     * Unlike the actor getters, this works after onInitialize, which sets house before setupActors
     * needs it.
     */
    public final HousePart getHouse() {
        HousePart part = this.house;
        if (part != null) {
            return part;
        } else {
            Checks.throwUninitialized("house");
            throw null;
        }
    }

    public final SantaScript getMoroz() {
        SantaScript target = this.moroz;
        if (target != null) {
            return target;
        } else {
            Checks.throwUninitialized("moroz");
            throw null;
        }
    }

    public final TractorActor getTractor() {
        TractorActor actor = this.tractor;
        if (actor != null) {
            return actor;
        } else {
            Checks.throwUninitialized("tractor");
            throw null;
        }
    }

    public final UfoActor getUfo() {
        UfoActor actor = this.ufo;
        if (actor != null) {
            return actor;
        } else {
            Checks.throwUninitialized("ufo");
            throw null;
        }
    }

    /**
     * Winter gives (0, 0, 128/255, 35/255). Other seasons give (0, 0, 0, 70/255), whose last
     * component is twice the winter value.
     */
    public final Vec4 getSeasonTint() {
        String currentId = this.getLandscape().getContext().model.season.getId();
        Vec4 color;
        if (Checks.areEqual(currentId, "winter")) {
            color = new Vec4(0.0F, 0.0F, 0.5019608F, 0.13725491F);
        } else {
            color = new Vec4(0.0F, 0.0F, 0.0F, 0.27450982F);
        }

        return color;
    }

    public final CatCharacter getCat2() {
        CatCharacter character = this.cat2;
        if (character != null) {
            return character;
        } else {
            Checks.throwUninitialized("cat2");
            throw null;
        }
    }

    public final Joint getPig() {
        Joint joint = this.pig;
        if (joint != null) {
            return joint;
        } else {
            Checks.throwUninitialized("pig");
            throw null;
        }
    }

    public final Sprite getCow() {
        Sprite sprite = this.cow;
        if (sprite != null) {
            return sprite;
        } else {
            Checks.throwUninitialized("cow");
            throw null;
        }
    }

    public final CowActor getHorse() {
        CowActor horse = this.horse;
        if (horse != null) {
            return horse;
        } else {
            Checks.throwUninitialized("horse");
            throw null;
        }
    }

    public final DogPet getDog() {
        DogPet dog = this.dog;
        if (dog != null) {
            return dog;
        } else {
            Checks.throwUninitialized("dog");
            throw null;
        }
    }

    public final MovingActor getGrandpa() {
        MovingActor grandpa = this.grandpa;
        if (grandpa != null) {
            return grandpa;
        } else {
            Checks.throwUninitialized("grandpa");
            throw null;
        }
    }

    /** Grandma's companion, whose way she walks off after her drink: grandpa. */
    public final MovingActor getCompanion() {
        return getGrandpa();
    }

    /**
     * These parts are created during construction and are available before the lifecycle callbacks
     * run.
     */
    public final PostersScheduler postersScheduler = new PostersScheduler();
    public final ArenaSky sky = new ArenaSky(this);
    public final Playground playground = new Playground(this);
    public final Yard yard = new Yard();
    public final CameraFocus landscapeRoot = new CameraFocus();
    public final ArenaGuides guides = new ArenaGuides();
    public final StorkArea storkArea = new StorkArea();
    public final DragonflyLayer dragonflyLayer = new DragonflyLayer(this);
    public final BugLayer bugLayer = new BugLayer(this);
    public final BunnyLayer bunnyLayer = new BunnyLayer();

    public final DisplayContainer getRootNode() {
        return getChildRoot();
    }

    public final DragonActor getDragon() {
        DragonActor dragon = this.dragon;
        if (dragon != null) {
            return dragon;
        } else {
            Checks.throwUninitialized("dragon");
            throw null;
        }
    }

    /** The levels of the arena (its zones). */
    public final ZoneFinder getLevels() {
        return zoneFinder;
    }

    public final ArenaSky getSkyGroup() {
        return sky;
    }

    public final ActorGroup getPedestrians() {
        // Each group getter builds a new ActorGroup for the arena and a class. Skiers, sledges and
        // snowmen all pass MovingActor.
        return new ActorGroup(this, CharacterActor.class);
    }

    public final ActorGroup getCars() {
        return new ActorGroup(this, TractorActor.class);
    }

    public final ActorGroup getSkiers() {
        return new ActorGroup(this, MovingActor.class);
    }

    public final ActorGroup getSkaters() {
        return new ActorGroup(this, GrandmaActor.class);
    }

    public final ActorGroup getSledges() {
        return new ActorGroup(this, MovingActor.class);
    }

    public final ActorGroup getSnowmen() {
        return new ActorGroup(this, MovingActor.class);
    }

    public final PigActor getPrimaryJoint() {
        // Returns the pig field directly, so it can return null before setupActors, where getPig
        // would throw.
        return pig;
    }

    /** The village tree (its swings hang in its objects), a part of the arena. */
    public final SeasonalTreeComponent getTree() {
        for (LandscapePart part : children) {
            if (part instanceof SeasonalTreeComponent) {
                return (SeasonalTreeComponent) part;
            }
        }
        return null;
    }

    public final ActorGroup getTreeActor() {
        // Builds a new group keyed on FishSpineObject on every call.
        return new ActorGroup(this, FishSpineObject.class);
    }
}
