package unnamed;

/** The landscape as its stage runs it: paused while the landscape does not play; surface draws it. */
public final class LandscapeStageNode {
    public final LandscapeHost landscape;
    public final Renderer surface;

    public LandscapeStageNode(LandscapeHost landscape) {
        this.landscape = landscape;
        this.surface = landscape.getRenderer();
    }

    public boolean isPaused() {
        return !landscape.isPlay;
    }
}
