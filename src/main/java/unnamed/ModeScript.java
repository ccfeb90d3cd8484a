package unnamed;

/** The idle script a part (mode 0) or an actor (mode 1) runs while it has nothing else to do. */
public class ModeScript extends Script {
    public final int mode;

    public ModeScript(int mode) {
        this.mode = mode;
    }
}
