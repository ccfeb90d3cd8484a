package unnamed;

// A cat's abduction by the UFO: the UFO, the cat, and the steps it adds to the UFO's and the cat's scripts (UfoAbductionActor).
public abstract class AbductionActorBase {
    /** The UFO, facing the cat. */
    public final UfoActor abductionView;
    public final CatCharacter cat;
    /** Gets the track events of the UFO's last clip (null: none). */
    public kotlin.jvm.functions.Function1 animationListener;

    protected AbductionActorBase(UfoActor ufo, CatCharacter cat) {
        this.abductionView = ufo;
        this.cat = cat;
    }

    public void onEnter() {
    }

    public void onDetach() {
    }

    public abstract void attachScene(ScriptArenaActor script);

    public abstract void attachAbduction(ScriptArenaActor script);
}
