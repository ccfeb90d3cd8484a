package unnamed;

/** Walks the script's actor off the arena on the given side (1 left, 2 right: past the edge it heads to), then finishes. */
public final class ExitAction extends ControllerBase {
    public final int side;

    public ExitAction(int side) {
        this.side = side;
    }

    @Override
    public void onStart() {
        ScriptArenaActor script = (ScriptArenaActor) getOwner();
        script.setArenaDirection(side);
        Script.enqueueScript(script, new ScriptGoCommand(yo.lib.mp.gl.landscape.arena.BowlObject.offscreenX((yo.lib.mp.gl.landscape.arena.BowlObject) script.getActor(), Directions.opposite(side), 0)));
        done();
    }
}
