package unnamed;

/** The dog's run as its stick play drives it: its current script (TaskSwitch case 23). */
public class DogRunController {
    public Object script;

    public Object getScript() {
        return script;
    }
}
