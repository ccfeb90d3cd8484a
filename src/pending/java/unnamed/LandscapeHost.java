package unnamed;

import rs.core.event.DeltaEvent;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * A landscape: its info, its context (time, season, weather, wind, light, sky, water), its stage,
 * projection and the tree of parts under root. init() builds it (doInit) and starts the root;
 * each context change is passed to the attached parts as onContextChanged(delta), each info
 * change to onLandscapeInfoChange and propagateDelta. Subclasses fill the do* hooks.
 */
public class LandscapeHost {
    public LandscapeInfo info;
    public LandscapeContext context;
    public LandscapeStage stage;
    public Vector2Projection projection;
    public FadingView view;
    public RootPart root;
    public Ubiquitous loadTask;
    public boolean ready;
    public boolean autoUpdate;
    public boolean isPlay = true;
    public boolean disposed;
    private final Object contextListener = new EventListener() {
        @Override
        public void onEvent(Object event) {
            onContextChange((DeltaEvent) event);
        }
    };
    private final Object infoListener = new EventListener() {
        @Override
        public void onEvent(Object event) {
            LandscapeInfoDelta delta = (LandscapeInfoDelta) event;
            onLandscapeInfoChange(delta);
            if (root != null) {
                root.propagateDelta(delta);
            }
        }
    };

    public LandscapeHost() {
    }

    public final LandscapeContext getContext() {
        LandscapeContext context = this.context;
        if (context == null) {
            ErrorReporter.uninitialized("context");
            throw null;
        }
        return context;
    }

    public final LandscapeInfo getInfo() {
        LandscapeInfo info = this.info;
        if (info == null) {
            ErrorReporter.uninitialized("info");
            throw null;
        }
        return info;
    }

    public final LandscapeStage getStage() {
        return stage;
    }

    public final FadingView getView() {
        return view;
    }

    public final void setView(FadingView view) {
        this.view = view;
    }

    /**
     * Binds the landscape to its context, info, stage, projection and container, runs doInit,
     * then initializes, starts and attaches the part tree.
     */
    public final void init(LandscapeContext context, LandscapeInfo info, LandscapeStage stage,
            Vector2Projection projection, DisplayContainer container) {
        this.context = context;
        this.info = info;
        this.stage = stage;
        this.projection = projection;
        root = new RootPart(this, container);
        context.onChange.add(contextListener);
        info.onChange.add(infoListener);
        doInit();
        root.initialize();
        root.started = true;
        root.attached = true;
        root.preloaded = true;
        root.attachChildren();
        ready = true;
    }

    public final void setPlay(boolean play) {
        if (isPlay == play) {
            return;
        }
        isPlay = play;
        doPlay(play);
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        doDispose();
    }

    /** Passes a context delta to the attached parts. */
    public final void onContextChange(DeltaEvent event) {
        if (root != null) {
            root.dispatchContextChange((ContextDelta) event.delta);
        }
    }

    public void doInit() {}

    /** Removes the listeners and disposes the part tree. */
    public void doDispose() {
        if (context != null) {
            context.onChange.remove(contextListener);
        }
        if (info != null) {
            info.onChange.remove(infoListener);
        }
        RootPart root = this.root;
        if (root != null) {
            root.dispose();
        }
    }

    public void doPlay(boolean play) {}

    public void setupProjector() {}

    public void addLoadTasks(TaskQueue queue) {}

    public void onLandscapeInfoChange(LandscapeInfoDelta delta) {}

    public void startCreatureAnimations(String defaultLiveliness, AnimationCallback controller) {}

    public String getHouseName(String key) {
        return null;
    }

    public void resetView() {}
}
