/*
 * Thin final subclass of ActorScriptEntry that hands all four constructor arguments to the
 * superclass unchanged.
 */
package unnamed;

public final class ArenaActorScript extends ActorScriptEntry {
    public ArenaActorScript(String thisName, ScriptArenaActor parent, int id, int nodeIndex) {
        super(thisName, parent, id, nodeIndex);
    }
}
