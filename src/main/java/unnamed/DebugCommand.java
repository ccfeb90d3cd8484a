package unnamed;

/** A debug menu's command, run when its item is confirmed (TaskSwitch case 2). */
public interface DebugCommand {
    void execute();
}
