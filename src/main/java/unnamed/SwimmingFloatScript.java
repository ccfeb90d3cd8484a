package unnamed;

/** Grandpa floats on the water (the loop "swimming/float") for the given milliseconds. */
public final class SwimmingFloatScript extends Script {
    public final GrandpaSwimmingScene scene;
    public final long millis;

    public SwimmingFloatScript(GrandpaSwimmingScene scene, long millis) {
        this.scene = scene;
        this.millis = millis;
    }

    @Override
    public void onEnter() {
        ((MovingActor) scene.getActor()).setAnimation("swimming/float");
        runSubScript(new WaitScript(millis), script -> {
            finish();
            return null;
        });
    }
}
