package unnamed;

/**
 * Display object of a playing video; active while it plays.
 */
public class VideoView extends DisplayObject {
    public boolean active;

    public void stop() {
        active = false;
    }
}
