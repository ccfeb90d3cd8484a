package unnamed;

/** Wind strength that eases toward its target on each frame of the main loop. */
public class WindController {
    public float value;
    public float target;

    public Object getValue() {
        return value;
    }

    public void onTick(MainLoop loop) {
        value += (target - value) * 0.1F;
    }
}
