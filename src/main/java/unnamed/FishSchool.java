package unnamed;

/**
 * A school of fish swimming in the fish tank; stop ends its swimming.
 */
public final class FishSchool {
    public boolean running = true;

    public final void stop() {
        running = false;
    }
}
