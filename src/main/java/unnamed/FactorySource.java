package unnamed;

/** ScriptArenaActor.snapTo under the name GrandpaWellScene uses. */
public final class FactorySource {
    public static void snap(ScriptArenaActor scene, int node) {
        ScriptArenaActor.snapTo(scene, node);
    }
}
