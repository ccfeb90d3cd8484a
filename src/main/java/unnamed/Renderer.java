package unnamed;

/**
 * The renderer of a stage. GPU work is not done here: this stand-in keeps the state the display
 * tree and its sprites read (size, the extra transform, shaders, textures, the task queue of the
 * render thread) and counts the render requests, but draws nothing.
 */
public class Renderer extends rs.lib.mp.pixi.MpTextureManager {
    public String name;
    public Stage stage;
    public int width;
    public int height;
    /** Extra 2x3 transform applied to what is rendered, null for none. */
    public float[] transform;
    public boolean disposed;
    /** Dispatched when the GL surface is dropped and GL objects must be made again. */
    public final EventDispatcher surfaceEvents = new EventDispatcher(false);
    public final ShaderCache shaderCache = new ShaderCache();
    /** The main colours of the wallpaper image, when extracted. */
    public WallpaperPalette wallpaperColors;
    /** The same cache as shaderCache. */
    public final ShaderCache shaders = shaderCache;
    /** The same cache as shaderCache. */
    public final ShaderCache shaderManager = shaderCache;
    /** The frame loop that drives this renderer's frames: its onTick, time and deltaMs. */
    public final MainLoop frameClock = MainLoop.getInstance();
    public final MainLoop ticker = frameClock;
    private final ThreadController threadController;
    private final TaskQueue taskQueue = new TaskQueue();
    /** On each frame of frameClock, runs the tasks queued on taskQueue since the last one. */
    private final EventListener frameListener = new EventListener() {
        @Override
        public void onEvent(Object event) {
            if (!disposed && !taskQueue.isRunning() && !taskQueue.tasks.isEmpty()) {
                taskQueue.start();
            }
        }
    };
    private int renderRequestCount;
    /** The listener hooked onto the repeating timer's tick. */
    public Object callback;
    public final kotlin.Lazy<RsTimer> timerLazy = kotlin.LazyKt.lazy(() -> new RsTimer(1000, 0));

    public Renderer(String name) {
        this.name = name;
        ThreadController current = ThreadControllerHolder.current();
        this.threadController = current != null ? current : ThreadControllerHolder.getMain();
        frameClock.onTick.add(frameListener);
    }

    public final ThreadController getThreadController() {
        return threadController;
    }

    public final LoaderThread getThread() {
        return new LoaderThread(threadController);
    }

    public final TaskQueue getTaskQueue() {
        return taskQueue;
    }

    /** Runs task on the render thread, after what was posted before. */
    public final void post(Object task) {
        threadController.post(task);
    }

    public final Stage requireStage() {
        if (stage == null) {
            throw new IllegalStateException("Renderer.stage missing");
        }
        return stage;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (stage != null) {
            stage.setSize(width, height);
        }
    }

    /** Asks for a frame; the stand-in only counts the requests. */
    public final void requestRender() {
        renderRequestCount++;
    }

    public final void invalidate() {
        requestRender();
    }

    public final int getRenderRequestCount() {
        return renderRequestCount;
    }

    /** The GLES version the stand-in reports. */
    public final Renderer getGl() {
        return this;
    }

    /** What textures are made in: the renderer itself. */
    public final Renderer getTextureContext() {
        return this;
    }

    public final int getGlVersion() {
        return 2;
    }

    public final void dispose() {
        disposed = true;
        frameClock.onTick.remove(frameListener);
        surfaceEvents.removeAll();
    }
}
