package unnamed;

/**
 * A street cat walking at its walkSpeed (per ms) the way it faces, until it passes leftX (facing
 * left) or rightX (facing right); onFinish is told when the walk ends.
 */
public final class CatWalkScript extends Script {
    public final Cat cat;
    public float leftX;
    public float rightX;
    public ActionHandler onFinish;

    public CatWalkScript(Cat cat) {
        this.cat = cat;
    }

    @Override
    public void onUpdate(long dt) {
        int direction = cat.getDirection();
        float x = cat.getWorldX() + ScriptAction.directionSign(direction) * cat.walkSpeed * dt;
        cat.setWorldX(x);
        if (direction == 2 ? x >= rightX : x <= leftX) {
            finish();
        }
    }

    @Override
    public void onFinish() {
        if (onFinish != null) {
            onFinish.invoke(this);
        }
    }
}
