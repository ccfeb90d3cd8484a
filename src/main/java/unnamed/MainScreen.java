package unnamed;

import yo.activity.MainActivity;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The main screen: the landscape host on the display stage, the landscape context it shows (which
 * is also the screen state) and what plays on the stage.
 */
public class MainScreen {
    /** What plays on the screen's stage: the landscape host. */
    public static final class ScreenStage {
        public Object content;
    }

    public final Stage displayStage;
    public final LandscapeContext context = new LandscapeContext();
    public final ObservableValue<LandscapeContext> contextHolder = new ObservableValue<>(context);
    public final ScreenState screenState = context;
    public final ScreenStage stage = new ScreenStage();
    public LandscapeHost landscapeHost;

    public MainScreen(Stage displayStage) {
        this.displayStage = displayStage;
    }

    // ---- the intro over the landscape (MainEventListener: 0 tap, 1 motion, 2 resize -> ScreenTask 3,
    // 3 the start button -> the intro begins, other kinds the frame ticks) ----

    /** The pointer (a hand) that shows the user where to act: its view, placed by its bottom centre. */
    public static final class Pointer {
        public final LayoutControl view;
        public boolean visible;

        public Pointer(LayoutControl view) {
            this.view = view;
        }

        public void setPosition(float x, float y) {
            view.setX(x - view.getWidth() / 2f);
            view.setY(y);
        }
    }

    /** 0 idle (start button shown), 3 the intro plays; updateState dispatches onStateChange. */
    public int state;
    public final EventDispatcher onStateChange = new EventDispatcher();
    public boolean finished;
    /** When the intro finished (ms), 0 while it has not. */
    public long finishTime;
    /** When the next action of the intro is due (ms), 0 for none. */
    public long nextActionTime;
    /** Time of the last frame tick (ms). */
    public long lastTickTime = System.currentTimeMillis();
    /** Taps on the screen so far. */
    public int tapCount;
    /** The drag going on: where it began and how far it went. */
    public float dragStartX;
    public float dragStartY;
    public float dragX;
    public float dragY;
    public float width;
    public final DisplayObject startButton = new DisplayContainer();
    public final DisplayObject head = new DisplayContainer();
    public final DisplayObject body = new DisplayContainer();
    public final DisplayObject foot = new DisplayContainer();
    public final RevealController headRevealController = new RevealController(head);
    public final RevealController bodyRevealController = new RevealController(body);
    public final RevealController footRevealController = new RevealController(foot);
    private final Pointer pointer = new Pointer(new LayoutControl());
    private IntroSequence introSequence;

    /** The intro, made on first use; each of its commands lasts one second. */
    public final IntroSequence getIntroSequence() {
        if (introSequence == null) {
            introSequence = new IntroSequence(1000L);
        }
        return introSequence;
    }

    public final Pointer getPointer() {
        return pointer;
    }

    public final float getStageHeight() {
        return displayStage.height;
    }

    public final void updateState() {
        onStateChange.dispatch(this);
    }

    /** A tap on the screen: counted; a tap after the intro finished brings the screen back to idle. */
    public final void handleTap() {
        tapCount++;
        if (finished && state == 3) {
            state = 0;
            startButton.setVisible(true);
            updateState();
        }
    }

    /** A touch went down (starts a drag) or moved (the drag goes on). */
    public final void onMotion(StageMotionEvent motion) {
        if (motion.action == StageMotionEvent.ACTION_DOWN) {
            dragStartX = motion.x;
            dragStartY = motion.y;
        }
        dragX = motion.x - dragStartX;
        dragY = motion.y - dragStartY;
        if (swipeReminder != null) {
            swipeReminder.onSwipe(Math.abs(dragX) / (displayStage.width * SWIPE_WIDTH));
        }
    }

    /** The share of the stage's width a horizontal drag crosses for a full swipe. */
    public static final float SWIPE_WIDTH = 0.5f;
    /** The swipe reminder while it shows (null: none); onMotion tells it how far the drag went. */
    public SwipeReminderController swipeReminder;

    /**
     * Until the user has once swiped the landscape (SwipeTutorialOptions.swipeReminderDone), shows
     * the swipe reminder's hint in the container and follows the touches on the landscape view
     * (MainEventListener 1) to tell the reminder how far a horizontal swipe went.
     */
    public final void showSwipeReminder(DisplayContainer container, DisplayObject landscapeView) {
        if (SwipeTutorialOptions.swipeReminderDone) {
            return;
        }
        swipeReminder = new SwipeReminderController(new SwipeReminderController.Host(new SwipeReminderController.HostView(container)));
        new TutorialStepAction(swipeReminder, 0).invoke();
        landscapeView.setInteractive(true);
        landscapeView.getOnMotion().add(new MainEventListener(this, 1));
    }

    /** Lays the screen out for the stage's size: the width, and the pointer at the bottom centre. */
    public final void layout() {
        width = displayStage.width;
        if (pointer.visible) {
            pointer.setPosition(width / 2.0F, getStageHeight() - pointer.view.getHeight());
        }
    }

    /** One frame step of dt ms: the intro goes on; when it ends the screen is finished. */
    public final void tick(long dt) {
        if (introSequence == null || !introSequence.running) {
            return;
        }
        introSequence.tick(dt);
        if (introSequence.finished && !finished) {
            finished = true;
            finishTime = System.currentTimeMillis();
            nextActionTime = 0L;
            pointer.visible = false;
        }
    }

    public ScreenStage getStage() {
        return stage;
    }

    /** Replaces the landscape by the one with the id; the task returned finishes once it has loaded. */
    public AlienEvent select(String landscapeId) {
        if (landscapeHost != null) {
            landscapeHost.dispose();
        }
        LandscapeHost host = MainActivity.createLandscape(landscapeId);
        landscapeHost = host;
        stage.content = host;
        ManualTask loaded = new ManualTask();
        host.idleSignal.listenOnce(new TaskFinisher(loaded, 0));
        host.init(context, new LandscapeInfo(landscapeId), displayStage);
        return loaded;
    }
}
