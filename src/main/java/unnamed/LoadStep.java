package unnamed;

/** A step of a landscape load, disposed when the load aborts (TaskSwitch case 28). */
public class LoadStep {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
