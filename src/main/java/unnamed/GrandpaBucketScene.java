package unnamed;

/** The grandpa carries a bucket across the yard. */
public final class GrandpaBucketScene extends ScriptArenaActor {
    public GrandpaBucketScene() {
        super("grandpa_bucket");
    }
}
