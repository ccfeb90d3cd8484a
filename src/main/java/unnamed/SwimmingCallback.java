package unnamed;

/**
 * Swimming scene steps by kind: 0 the run to the pond starts (he shows, the splashes hide), 1 he is at the
 * pond's edge (he stops), 2 he is out of the water (the splashes hide).
 */
public final class SwimmingCallback implements ActionHandler {
    public final GrandpaSwimmingScene scene;
    public final int kind;

    public SwimmingCallback(GrandpaSwimmingScene scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 1) {
            ((MovingActor) scene.getActor()).stopMoving();
        } else {
            if (kind == 0) {
                // He runs out to the pond from behind the house, where the scene hid him.
                scene.getActor().setVisible(true);
            }
            scene.getSplash().setVisible(false);
            scene.getSplashLoop().setVisible(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
