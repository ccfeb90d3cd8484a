package unnamed;

/**
 * A script that leads an actor to a target: a nav node, or a point (targetX, targetY) near it.
 */
public class TargetScript extends Script {
    public int targetNode = -1;
    public float targetX = Float.NaN;
    public float targetY = Float.NaN;
    /** Where the script's level (the animal's condition, 1..3) comes from; BaseAnimalScene prints it. */
    public SceneState levelSource = new SceneState();
}
