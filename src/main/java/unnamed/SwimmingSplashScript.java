package unnamed;

/** A splash where grandpa swims: the splash actor plays once there, with the splash sound. */
public final class SwimmingSplashScript extends Script {
    public final GrandpaSwimmingScene scene;

    public SwimmingSplashScript(GrandpaSwimmingScene scene) {
        this.scene = scene;
    }

    @Override
    public void onEnter() {
        GaitActor splash = scene.getSplash();
        splash.setWorldX(scene.getActor().getWorldX());
        splash.setWorldZ(scene.getActor().getWorldZ() + 1.0f);
        splash.setVisible(true);
        GaitActor.playAnimation(splash, "animation");
        scene.splashSound.play();
        finish();
    }
}
