package unnamed;

/**
 * A street cat walking between leftX and rightX; onFinish is told when the walk ends.
 */
public final class CatWalkScript extends Script {
    public final Cat cat;
    public float leftX;
    public float rightX;
    public SpawnerCallback onFinish;

    public CatWalkScript(Cat cat) {
        this.cat = cat;
    }
}
