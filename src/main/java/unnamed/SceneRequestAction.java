/*
 * Supplier that adds one new ScriptArenaActorHost to the controller, with a null second argument,
 * and returns unit. Kind 0 adds a host built with 4 and scaled to 0.8. Any other kind adds a host
 * built with 2 without setting its scale.
 */
package unnamed;

public final class SceneRequestAction implements ObjectSupplier {
    public final int kind;
    public final ScriptArenaActorHost controller;

    public SceneRequestAction(ScriptArenaActorHost scriptArenaActorHost, int i) {
        this.kind = i;
        this.controller = scriptArenaActorHost;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ActorContainer container = this.controller;
        switch (this.kind) {
            case 0:
                ArenaActor actor = new ScriptArenaActorHost(4, false);
                actor.scale = 0.8f;
                container.addChild3(actor, null);
                return unit;
            default:
                container.addChild3(new ScriptArenaActorHost(2, false), null);
                return unit;
        }
    }
}
