package unnamed;

/** The mouse comes out of its hole, runs about and goes back in. */
public final class MouseScript extends ScriptArenaActor {
    public final MouseHole hole;

    public MouseScript(MouseHole hole) {
        super("mouse");
        this.hole = hole;
    }
}
