package unnamed;

/**
 * The milking scene's steps: 0 = the start animation is done, the bucket goes under the cow;
 * 1 = milking time starts; 2 = the end animation is done, the bucket is back in hand and grandma is free.
 */
public final class MilkCowCallback implements ActionHandler {
    public final MilkCowScene scene;
    public final int kind;

    public MilkCowCallback(MilkCowScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                if (scene.bucketsEnabled) {
                    scene.setRightBucket(true);
                }
                break;
            case 1:
                scene.lastTime = System.currentTimeMillis();
                break;
            default:
                if (scene.bucketsEnabled) {
                    scene.setLeftBucket(true);
                }
                scene.cow.busy = false;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
