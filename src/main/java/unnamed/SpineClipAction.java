package unnamed;

/** A spine clip played by a script: on track 0 (the int of the first form is Kotlin's defaults mask), or on the given track. */
public class SpineClipAction extends SpineAnimationAction {
    public SpineClipAction(String name, int mask) {
        super(name);
    }

    public SpineClipAction(int track, String name) {
        super(name);
        this.trackIndex = track;
    }
}
