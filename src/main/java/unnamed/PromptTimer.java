package unnamed;

/** When a prompt was shown (Analytics.storagePromptTime, locationPromptTime). */
public final class PromptTimer {
    public long startTime = -1;

    public void start(long time) {
        this.startTime = time;
    }
}
