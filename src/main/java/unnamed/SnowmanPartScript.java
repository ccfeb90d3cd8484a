package unnamed;

/** One part of building the snowman: plays "snowman/<part>" from startOffset (frames). */
public final class SnowmanPartScript extends SpineAnimationAction {
    public final GrandpaScenario scene;
    public int startOffset;

    public SnowmanPartScript(GrandpaScenario scene, String part) {
        super("snowman/" + part);
        this.scene = scene;
    }

    @Override
    public void doStart() {
        startTime = rs.lib.mp.spine.SpineTrackEntry.Companion.frameToSeconds(startOffset);
        super.doStart();
    }
}
