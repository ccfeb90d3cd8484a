package unnamed;

/**
 * A named effect with a value: start() runs doStart(), finish() runs doFinish(); subclasses
 * override the hooks and call the base ones.
 */
public abstract class BaseEffect {
    public final String name;
    public final float value;
    public boolean running;

    public BaseEffect(String name, float value) {
        this.name = name;
        this.value = value;
    }

    public final void start() {
        running = true;
        doStart();
    }

    public final void finish() {
        running = false;
        doFinish();
    }

    public void doStart() {
    }

    public void doFinish() {
    }
}
