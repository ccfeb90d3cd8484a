package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Grandma's seat on grandpa's pulled sled (PartnerSledScriptAction): her steps run in turn, on the sled as target, then she sits through the seat's clip (named after it) and gets up. */
public class GrandmaSledScript extends ScriptSequence {
    public GrandmaSledScript(int mode) {
        super("grandma_sled_seat", mode);
    }

    @Override
    public void onEnter() {
        scripts.add(new PlayAnimationScript((BowlObject) context, id));
        super.onEnter();
    }
}
