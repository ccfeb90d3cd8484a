package unnamed;

import rs.core.event.DeltaEvent;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoDelta;

/**
 * A landscape: its info, its context (time, season, weather, wind, light, sky, water), its stage,
 * its view (the container it is drawn in, with the camera and projector) and the tree of parts
 * under the view's root. init() puts it on a display stage and starts it; each context change is
 * passed to the attached parts as onContextChanged(delta), each info change to
 * onLandscapeInfoChange and propagateDelta.
 * Subclasses fill the do* hooks. width and height are the landscape's size in its art's pixels
 * (the view fits them to its bounds).
 */
public class LandscapeHost implements AnimationPlayer {
    public LandscapeInfo info;
    public LandscapeContext context;
    public LandscapeStage stage;
    public LandscapeView view;
    /** Dispatched with the controls' alpha when it changes. */
    public final EventDispatcher valueSignal = new EventDispatcher(false);
    public RootPart root;
    /** root and info under the names photo landscape parts read (kept equal to them). */
    public RootPart rootPart;
    public LandscapeInfo landscapeInfo;
    public ImageLoadTask loadTask;
    public float width;
    public float height;
    /** The sounds of the landscape; set by whoever shows it (it has the Android context). */
    public SoundPool soundPool;
    /** The Spine object (a BowlObject) that the landscape's effects play tracks on; nothing sets it yet. */
    public Object arena;
    /** The fly sound that the fly loop (FlyLoopEffect) plays on the arena; null when none. */
    public String flySound;
    public boolean ready;
    public boolean autoUpdate;
    public boolean isPlay = true;
    public boolean disposed;
    /** The landscape's action list (availability set by the season manager). */
    public final ActionsManager manager = new ActionsManager();
    /** The display stage the view is shown on. */
    public Stage displayStage;
    private final EventListener frameListener = new EventListener() {
        @Override
        public void onEvent(Object event) {
            context.timeModel.tick();
            if (isPlay && root != null) {
                root.update((MainLoop) event);
            }
        }
    };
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

    public final Object getArena() {
        return arena;
    }

    public final LandscapeStage getStage() {
        return stage;
    }

    public final Renderer getRenderer() {
        return displayStage.renderer;
    }

    /** The water reflection of the landscape: the display objects mirrored in its water. */
    public final Reflection reflection = new Reflection();

    public final Reflection getReflection() {
        return reflection;
    }

    /** The container the landscape's sprites are drawn in: its view's content (the art, fitted to the view). */
    public final DisplayContainer getContainer() {
        return view != null ? view.content : null;
    }

    /** The part the landscape's parts hang from: its root. */
    public final LandscapePart getParentPart() {
        return root;
    }

    /** The landscape's asset folder: assets://landscape/ and its id. */
    public final String getAssetPath() {
        return "assets://landscape/" + getInfo().id;
    }

    public final StageModel getStageModel() {
        StageModel model = stage.stageModel;
        if (model.sky == null) {
            model.sky = getView().getSkyModel();
        }
        return model;
    }

    public final LandscapeModel getModel() {
        return getContext().model;
    }

    /** The landscape's info (its manifest). */
    public final yo.lib.mp.model.landscape.LandscapeInfo getLandscape() {
        return getInfo();
    }

    /** The view the landscape's time controls show over. */
    public final LandscapeView getTimelineTool() {
        return view;
    }

    public final LandscapeView getView() {
        return view;
    }

    /** The view the landscape is drawn in; its root becomes the landscape's root part. */
    public final void setView(LandscapeView view) {
        this.view = view;
        this.root = view.root;
        this.rootPart = view.root;
    }

    /** The photo view shown now (a photo landscape's default or night view). */
    public yo.lib.mp.gl.landscape.core.LandscapeView activeView;

    /** Shows the photo view as the landscape's: it joins the root part, the other photo views leave it. */
    public void setActiveView(yo.lib.mp.gl.landscape.core.LandscapeView view) {
        if (root.children != null) {
            for (LandscapePart child : new java.util.ArrayList<>(root.children)) {
                if (child instanceof yo.lib.mp.gl.landscape.core.LandscapeView && child != view) {
                    root.removeChild(child);
                }
            }
        }
        if (view.parent == null) {
            root.add(view);
        }
        activeView = view;
    }

    /** The stage the landscape is on; fails when it is not on one. */
    public final LandscapeStage requireStage() {
        if (stage == null) {
            Checks.fail("stage is null");
        }
        if (stage.node == null) {
            stage.node = new LandscapeStageNode(this);
        }
        return stage;
    }

    public final SoundPool getSoundPool() {
        // Made on first use when nobody set one, so the actors' sounds (SoundEffectPool) have a pool.
        if (soundPool == null) {
            soundPool = new SoundPool(context, 8);
        }
        return soundPool;
    }

    public final Projector getProjector() {
        LandscapeView view = this.view;
        return view != null ? view.getProjector() : null;
    }

    /**
     * Puts the landscape on a display stage and starts it: the load tasks (addLoadTasks) run first;
     * when they are done, doInit builds the view and the part tree (a plain view without one), the
     * view goes on the stage at the stage's size, the projector is set up, the parts initialize and
     * preload, then the tree attaches and the context starts. A stage without a renderer gets the
     * stand-in one, which becomes the context's renderer too. Frames come from the main looper: the
     * stage's StageHost and the parts' onRender on each MainLoop tick.
     */
    public final void init(LandscapeContext context, LandscapeInfo info, Stage displayStage) {
        pendingLoads++;
        this.context = context;
        this.info = info;
        this.landscapeInfo = info;
        context.landscapeInfo = info;
        this.displayStage = displayStage;
        this.stage = new LandscapeStage(new StageModel(new StageSettings()));
        if (displayStage.renderer == null) {
            Renderer renderer = new Renderer("landscape");
            renderer.stage = displayStage;
            displayStage.renderer = renderer;
            renderer.setSize((int) displayStage.width, (int) displayStage.height);
        }
        if (context.renderer == null) {
            context.renderer = displayStage.renderer;
            context.stage = displayStage.renderer;
            context.renderContext = new RenderContext(displayStage.renderer);
        }
        displayStage.soundManager = context.soundManager;
        if (context.assets == null) {
            context.assets = displayStage.renderer;
        }
        context.onChange.add(contextListener);
        info.onChange.add(infoListener);
        TaskQueue queue = new TaskQueue();
        queue.setName("LandscapeHost.loadTask");
        loadTask = queue;
        queue.onFinishSignal.add(new EventListener() {
            @Override
            public void onEvent(Object event) {
                if (queue.isSuccess() && !disposed) {
                    build();
                }
            }
        });
        addLoadTasks(queue);
        queue.start();
        StageHost host = displayStage.host != null ? displayStage.host : new StageHost(displayStage);
        host.start();
    }

    private void build() {
        doInit();
        if (view == null) {
            setView(new LandscapeView(this));
        }
        displayStage.addChild(view);
        view.setSize((int) displayStage.width, (int) displayStage.height);
        setupProjector();
        RootPart root = this.root;
        root.initialize();
        root.started = true;
        root.preloaded = true;
        ImageLoadTask preload = root.requestCompositePreloadTask();
        if (preload == null) {
            attachRoot();
            return;
        }
        preload.onFinishSignal.add(new EventListener() {
            @Override
            public void onEvent(Object event) {
                if (!disposed) {
                    attachRoot();
                }
            }
        });
        preload.start();
    }

    private void attachRoot() {
        root.attached = true;
        if (--pendingLoads == 0) {
            idleSignal.dispatch();
        }
        root.attachChildren();
        ready = true;
        MainLoop.getInstance().onTick.add(frameListener);
        getContext().start();
    }

    /** Loads started and not yet attached; idleSignal is dispatched when none is left. */
    public int pendingLoads;
    public final EventDispatcher idleSignal = new EventDispatcher(false);

    public final void stopLoading() {
        if (loadTask != null && loadTask.isRunning()) {
            loadTask.cancel();
        }
    }

    /** Marks the view's debug shot state with the preset key, then runs callback. */
    public final void showPreset(String key, Object callback) {
        getView().getDebugContext().shotState = key;
        ListenerCalls.run(callback);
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

    /** Removes the listeners and the view, and disposes the part tree. */
    public void doDispose() {
        MainLoop.getInstance().onTick.remove(frameListener);
        if (view != null) {
            view.removeFromParent();
        }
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

    public final boolean isDisposed() {
        return disposed;
    }

    /** The info of the view shown (null before a view is active; TaskSwitch case 18). */
    public final yo.lib.mp.model.landscape.LandscapeViewInfo getViewInfo() {
        return activeView != null ? activeView.info : null;
    }

    /** Marks the landscape's info changed everywhere (TaskSwitch case 18). */
    public final void invalidateAll() {
        if (info != null) {
            info.invalidateAll();
        }
    }

    /** The landscape's own events (the photo parallax listens). */
    public final EventDispatcher onLandscapeEvent = new EventDispatcher();
}
