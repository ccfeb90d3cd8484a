package unnamed;

/** Reports the end of the creature animations to the landscape's controller (kind 17). */
public final class CreatureFinishFactory implements ActionHandler {
    public final ActionHandler controller;
    public final int kind;

    public CreatureFinishFactory(ActionHandler controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return controller.invoke(result);
    }
}
