package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The pig's seat on grandpa's pulled sled (PartnerSledScriptAction): the pig sits through its seat's clip (named after it), then gets up. */
public class PigScript extends ScriptSequence {
    public PigScript(String name, int mode) {
        super(name, mode);
    }

    @Override
    public void onEnter() {
        scripts.add(new PlayAnimationScript((BowlObject) context, id));
        super.onEnter();
    }
}
