package unnamed;

/**
 * The cat's roof walk: on the arena's roof route (kind 0) it is at the house (put at the doorstep,
 * nav node 2, as DogHowlScript 5 puts the dog at its kennel) and plays its roof clip there; on the
 * boots walk (route 1 or 2: the way it faces) it turns that way and plays its boots clip where it
 * stands. Then the cat's life goes on.
 */
public final class CatRoofScript extends ScriptArenaActor {
    public final CatRoofRoute route;

    public CatRoofScript(CatRoofRoute route) {
        super("cat_roof");
        this.route = route;
    }

    @Override
    public void onBegin() {
        if (route.kind == 0) {
            ScriptArenaActor.snapTo(this, 2);
            SceneStepsKt.playScene(this, Float.NaN, false, "cat_roof");
        } else {
            getActor().setDirection(route.kind);
            SceneStepsKt.playScene(this, Float.NaN, false, "cat_boots");
        }
    }
}
