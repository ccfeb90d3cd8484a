package unnamed;

/**
 * Run when a fishing step's clip completes; kind 0 ends the cast ("fishing/summer/start"): the float
 * lands on the water with its sound.
 */
public class FishingCompletion implements ActionHandler {
    public final FishingMermaidTask task;
    public final GrandpaFishing scene;
    public final int kind;

    public FishingCompletion(FishingMermaidTask task, GrandpaFishing scene, int kind) {
        this.task = task;
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        AudioPlayer.play(scene.getAudioPlayer(), scene.soundFloat, 0.0f, 2);
        return kotlin.Unit.INSTANCE;
    }
}
