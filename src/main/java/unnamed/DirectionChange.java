package unnamed;

/**
 * Queue action turning the script's actor to the direction of its flags: at once, or by the
 * "turn" animation when the actor faces the other way and the flags do not say instant.
 */
public final class DirectionChange extends SpineAnimationAction {
    public final DirectionFlags options;

    public DirectionChange(DirectionFlags options) {
        super("turn");
        this.options = options;
    }

    @Override
    public void doStart() {
        yo.lib.mp.gl.landscape.actor.LandscapeActor actor = ((ScriptArenaActor) getActor()).getActor();
        int direction = this.options.getDirection();
        boolean turn = !this.options.isInstant() && actor.getDirection() != direction;
        actor.setDirection(direction);
        if (turn) {
            super.doStart();
        } else {
            done();
        }
    }
}
