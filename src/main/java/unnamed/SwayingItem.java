package unnamed;

/** A hanging item that starts swaying on its first tap. */
public class SwayingItem extends DisplayContainer {
    public boolean initialized;
    public float swaySpeed;
    public float swayDamping;
    public float size;
    public float baseSize = 1.0f;
    public int phase;
    public float angle;
    public int variant;
}
