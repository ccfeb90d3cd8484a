package unnamed;

import rs.core.event.DeltaEvent;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * A landscape: its info, its context (time, season, weather, wind, light, sky, water), its stage,
 * its view (the container it is drawn in, with the camera and projector) and the tree of parts
 * under the view's root. init() builds it (doInit, which sets the view, or a plain view is made),
 * sets up the projector and starts the root; each context change is passed to the attached parts
 * as onContextChanged(delta), each info change to onLandscapeInfoChange and propagateDelta.
 * Subclasses fill the do* hooks. width and height are the view's size in pixels.
 */
public class LandscapeHost {
    public LandscapeInfo info;
    public LandscapeContext context;
    public LandscapeStage stage;
    public LandscapeView view;
    public RootPart root;
    public ImageLoadTask loadTask;
    public float width;
    public float height;
    /** The sounds of the landscape; set by whoever shows it (it has the Android context). */
    public SoundPool soundPool;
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

    public final LandscapeView getView() {
        return view;
    }

    /** The view the landscape is drawn in; its root becomes the landscape's root part. */
    public final void setView(LandscapeView view) {
        this.view = view;
        this.root = view.root;
    }

    public final SoundPool getSoundPool() {
        return soundPool;
    }

    public final Projector getProjector() {
        LandscapeView view = this.view;
        return view != null ? view.getProjector() : null;
    }

    /**
     * Binds the landscape to its context, info and stage, runs doInit (a view without one set),
     * sets up the projector, then initializes, starts and attaches the part tree.
     */
    public final void init(LandscapeContext context, LandscapeInfo info, LandscapeStage stage) {
        this.context = context;
        this.info = info;
        this.stage = stage;
        context.onChange.add(contextListener);
        info.onChange.add(infoListener);
        doInit();
        if (view == null) {
            setView(new LandscapeView(this));
        }
        setupProjector();
        RootPart root = this.root;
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

    public void startCreatureAnimations(String defaultLiveliness, ActionHandler controller) {}

    public String getHouseName(String key) {
        return null;
    }

    public void resetView() {}
}
