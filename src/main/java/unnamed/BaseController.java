package unnamed;

/** A controller run by a ControllerHost (its owner): initialize when started, dispose at the end. */
public abstract class BaseController {
    public final ControllerHost owner;

    public BaseController(ControllerHost owner) {
        this.owner = owner;
    }

    public abstract void initialize();

    public abstract void dispose();
}
