package unnamed;

/**
 * A scene's callback given to its actor (BowlObject.callback, finishCallback) or queued as a step:
 * it ends the scene.
 */
public final class SceneCallback implements ActionHandler {
    public final BaseSceneItem scene;
    public final int kind;

    public SceneCallback(BaseSceneItem scene, int kind) {
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 3) {
            GrandpaCartScene cartScene = (GrandpaCartScene) scene;
            cartScene.getChildRoot().addChild(cartScene.cart);
            cartScene.getLandscape().seated.setValue(Boolean.TRUE);
            cartScene.attachGrandpaToCart(cartScene.cart, 0.0f, 0.0f);
            return kotlin.Unit.INSTANCE;
        }
        if (scene.running) {
            scene.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
