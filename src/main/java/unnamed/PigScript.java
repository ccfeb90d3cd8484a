package unnamed;

/** The pig's seat on grandpa's pulled sled (PartnerSledScriptAction): a named pig script. */
public class PigScript extends ScriptSequence {
    public PigScript(String name, int mode) {
        super(name, mode);
    }
}
