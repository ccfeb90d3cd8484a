package unnamed;

/** The dog as its stick play drives it: its current script (TaskSwitch case 22). */
public class DogController {
    public Object script;

    public Object getScript() {
        return script;
    }
}
