package unnamed;

/**
 * One-shot finish listener of an interaction's script A (side 0) or B (side 1): when either
 * script finishes, the interaction ends and the other actor is put back on its own.
 */
public final class ScriptFinishListener implements ActionHandler {
    public final InteractionScript interaction;
    public final int side;

    public ScriptFinishListener(InteractionScript interaction, int side) {
        this.interaction = interaction;
        this.side = side;
    }

    @Override
    public Object invoke(Object p1) {
        InteractionScript interaction = this.interaction;
        if (interaction.finished) {
            return kotlin.Unit.INSTANCE;
        }
        interaction.finished = true;
        interaction.running = false;
        interaction.bindActor(this.side == 0 ? interaction.getScriptB() : interaction.getScriptA());
        return kotlin.Unit.INSTANCE;
    }
}
