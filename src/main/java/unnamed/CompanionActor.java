package unnamed;

/** Grandpa's companion in a scene, attached while it takes part. */
public class CompanionActor {
    public boolean isAttached;

    public Script createScript(Object options) {
        isAttached = true;
        return new GrandpaSetupScript();
    }

    public void detach() {
        isAttached = false;
    }
}
