package unnamed;

/** An actor's script that runs the steps given to it (startChild) one at a time. */
public class CompositeScript extends ActorScript {
    public CompositeScript(String id) {
        super(id);
    }
}
