package unnamed;

// A step's finish listener under the name UfoAbductionActor casts its nulls to (Script.addChild3).
public interface RsSignal extends ActionHandler {
}
