/*
 * Handles two script callbacks for a dog unwrapping a gift, chosen by actionId. Id 0 receives
 * animation event names; any other id receives a finished script and starts the meat-carrying
 * sequence.
 */
package unnamed;
import kotlin.Unit;

public final class ScriptActionHandler implements ActionHandler {
    public final int actionId;
    public final DogUnwrapGift host;

    @Override
    public final Object invoke(Object realValue) {
        switch (this.actionId) {
            case 0:
                String animationName = (String) realValue;
                animationName.getClass();
                // Only the "snd" event plays a sound, a bark picked at random. Other names are
                // ignored.
                if (animationName.equals("snd")) {
                    GameGlobals defaultSource = GameGlobals.random;
                    AudioPlayer.play(this.host.getAudioPlayer(), (String) ArrayUtil.randomElement(DogPet.barkSounds), 0.0f, 6);
                }
                return Unit.INSTANCE;
            default:
                ((Script) realValue).getClass();
                FishSpineObject spine = ((DogPet) this.host.getActor()).meat;
                spine.spineObject.setPlaying(true);
                spine.setVisible(false);
                GaitActor.playSimple(spine, "run", true, 60);
                this.host.getScene().getContainer().addChild(spine);
                // The attach scale is the meat's scale divided by the dog's, for example 0.5 / 2.0
                // gives 0.25.
                final DogUnwrapGift dogUnwrapGift = this.host;
                ((DogPet) dogUnwrapGift.getActor()).spineObject.attachActorToSlot("mouth", "mouth", 0.0f, ((DogPet) dogUnwrapGift.getActor()).meat.getScale() / ((DogPet) dogUnwrapGift.getActor()).getScale(), -45.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, ((DogPet) dogUnwrapGift.getActor()).meat);
                ((DogPet) dogUnwrapGift.getActor()).setAnimation(1, "meat_track", false, false);
                // The queue runs in order: a two-step go that passes through, a pause, another go,
                // then a 15000 ms delay. runQueue starts it only after everything has been added.
                ScriptGoCommand scriptGoCommand = new ScriptGoCommand();
                scriptGoCommand.stepCount = 2;
                scriptGoCommand.passThrough = true;
                dogUnwrapGift.addScript(scriptGoCommand, null);
                Script.enqueueScript(dogUnwrapGift, new PauseScript());
                dogUnwrapGift.addScript(new ScriptGoCommand(), null);
                dogUnwrapGift.addDelay(15000L);
                dogUnwrapGift.runQueue();
                return Unit.INSTANCE;
        }
    }

    public ScriptActionHandler(DogUnwrapGift dogUnwrapGift, int id) {
        this.actionId = id;
        this.host = dogUnwrapGift;
    }
}
