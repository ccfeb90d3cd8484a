package unnamed;

/**
 * The script a walking chicken runs, by kind: 20 is the flock walk, sharing count with the other
 * chickens.
 */
public final class ChickenScriptFactory extends ChickenScript {
    public final int kind;

    public ChickenScriptFactory(int kind, kotlin.jvm.internal.Ref.IntRef count, Object actor) {
        super(count, actor);
        this.kind = kind;
    }
}
