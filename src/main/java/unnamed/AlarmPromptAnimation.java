package unnamed;

/** Running animation of a prompt. */
public class AlarmPromptAnimation {
    public boolean running;

    public void stop() {
        running = false;
    }
}
