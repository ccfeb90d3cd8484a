package unnamed;

/** Grandma's seat on grandpa's pulled sled (PartnerSledScriptAction): her steps run in turn, on the sled as target. */
public class GrandmaSledScript extends ScriptSequence {
    public GrandmaSledScript(int mode) {
        super("GrandmaSled", mode);
    }
}
