package unnamed;

/**
 * Turns the script's actor to face a direction (1 left, 2 right), playing the actor's turn
 * animation when it has one for the two facings. Done once the actor faces the new way.
 */
public class TurnScript extends PoseAction {
    public final int direction;

    public TurnScript(int direction) {
        this.direction = direction;
    }

    /** Turns the character to face the other way. */
    public TurnScript(WalkingCharacter character) {
        this(Directions.opposite(character.getDirection()));
    }

    @Override
    public String describe() {
        return "turn(" + this.direction + ")";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ScriptArenaActor owner = (ScriptArenaActor) script;
            if (owner.getDirection2() != this.direction) {
                owner.setArenaDirection(this.direction);
                owner.onDirectionChanged(this.direction);
            }
        }
        complete();
    }
}
