package unnamed;

/** The dog picks the stick up before it throws (the stick leaves the ground). */
public class StickPlayHook extends ControllerBase {
    public final DogStickPlayScript scene;

    public StickPlayHook(DogStickPlayScript scene) {
        this.scene = scene;
    }

    @Override
    public void onStart() {
        SceneProp prop = scene.actor.prop;
        prop.setHolder(scene.dog);
        prop.setVisible(false);
        scene.dog.setStickSlotAlpha(1.0f);
        done();
    }
}
