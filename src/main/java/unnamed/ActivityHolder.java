package unnamed;

/** Holds what a system bars controller reports immersive mode to (an ImmersiveHost). */
public class ActivityHolder {
    public Object host;
}
