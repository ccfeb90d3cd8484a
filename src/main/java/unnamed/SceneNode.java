/*
 * Turns the LandscapePart lifecycle callbacks (initialize, attach, detach, dispose, update,
 * visibility change, preload) into do* methods whose defaults do nothing, so a subclass overrides
 * only the steps it needs. It also offers shortcuts from the part to its landscape host's context
 * settings, its stage settings and a data directory.
 */
package unnamed;

/**
 * A landscape part seen through the do* hooks of the layers written against it (PlanesLayer):
 * each LandscapePart hook hands on to its do* twin.
 */
public class SceneNode extends LandscapePart {

    public SceneNode(LandscapeHost landscape, String path, String anchor) {
        super(landscape, path, anchor);
    }

    public SceneNode() {
        super(null, null, null);
    }

    public final ContextSettings getSettings() {
        return getLandscape().getContext().settings;
    }

    public final StageSettings getTicker() {
        return getStageSettings();
    }

    public SceneNode(String path, int defaultsMask) {
        super(path, defaultsMask);
    }

    public final LandscapeHost getHost() {
        return getLandscape();
    }

    /**
     * Each call wraps the host in a new DataDirectory.
     */
    public final DataDirectory getDataDir() {
        return new DataDirectory(getHost());
    }

    /**
     * Enabled here simply means visible; doEnabledChange receives the same visibility flag.
     */
    public final boolean isEnabled() {
        return getVisible();
    }

    @Override
    public void onInitialize() {
        doInit();
    }

    @Override
    public void onAttach() {
        doAttach();
    }

    @Override
    public void onDetach() {
        doDetach();
    }

    @Override
    public void onDispose() {
        doDispose();
    }

    @Override
    public void onUpdate() {
        doRefresh();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        doEnabledChange(visible);
    }

    @Override
    public ImageLoadTask createPreloadTask() {
        // Whatever doCreatePreloadTask returns goes back to LandscapePart, which is null unless a
        // subclass overrides it.
        return doCreatePreloadTask();
    }

    public void doInit() {}

    public void doAttach() {}

    public void doDetach() {}

    public void doDispose() {}

    public void doRefresh() {}

    public void doEnabledChange(boolean enabled) {}

    public boolean doKey(String key) {
        return false;
    }

    public ImageLoadTask doCreatePreloadTask() {
        return null;
    }
}
