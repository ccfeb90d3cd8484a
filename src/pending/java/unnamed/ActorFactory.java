package unnamed;

/**
 * Supplies a new actor each time create() is called.
 */
public interface ActorFactory {

    public abstract ActorBase create();
}
