package unnamed;

/**
 * What an actor is engaged in that changes how it moves (BowlObject.animationContext,
 * GaitActor.trackHolder): animation, when set, is played instead of the actor's turn animation;
 * primaryRef, when set, is the gait (a Gait) used instead of the named gait. A
 * GaitActor holding one takes its idle animations from "mushrooms/idle/".
 */
public class AppContext {
    public String animation;
    public Object primaryRef;
    /** The app-wide context (RsSystemContext): its mainHandler posts to the main thread. */
    public static AppContext instance;
    public Object mainHandler;
    public Object component = new GameComponent();
    public Object weather;
    /** The app's moment (a MomentModel) and its controller (MomentController), from AppModel.join. */
    public Object momentModel;
    public Object momentController;
    /** The app's UI configuration. */
    public final AppConfig config = new AppConfig();
    public final java.util.HashMap<String, Icon> icons = new java.util.HashMap<>();

    public static AppContext getInstance() {
        return instance;
    }

    /** The app's icons by name. */
    public final java.util.HashMap<String, Icon> getIcons() {
        return icons;
    }

    /** The app's Application (YoWindowApplication sets it). */
    public android.app.Application application;

    /** The application context. */
    public static android.content.Context get() {
        return Registry.getInstance().context;
    }

    static {
        instance = new AppContext();
        android.os.Looper mainLooper = android.os.Looper.getMainLooper();
        instance.mainHandler = mainLooper != null ? new android.os.Handler(mainLooper) : null;
    }

    /** Tells whether code runs on the main thread. */
    public Object threadChecker = new ThreadChecker();
}
