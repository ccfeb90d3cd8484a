package unnamed;

/**
 * Task posted for a video host; kind 0 tells the host's listeners the video has stopped.
 */
public final class VideoHostTask implements Runnable {
    public final VideoHost host;
    public final int kind;

    public VideoHostTask(VideoHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            host.onStop.dispatch(null);
        }
    }
}
