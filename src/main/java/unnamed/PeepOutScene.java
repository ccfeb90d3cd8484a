/*
 * A scene built from mini_scene/peep_out and peep_out. getName returns peepOut, and
 * openNakedFlowers gives the actor the cloth/naked_flowers ignore-weather skin.
 */
package unnamed;

public final class PeepOutScene extends BaseScene {
    public final String sceneName = "peepOut";

    public PeepOutScene() {
        super("mini_scene/peep_out", "peep_out");
    }

    @Override
    public final void openNakedFlowers() {
        ((MovingActor) getActor()).setIgnoreWeatherClothSkin("cloth/naked_flowers");
    }

    @Override
    public final String getName() {
        return sceneName;
    }
}
