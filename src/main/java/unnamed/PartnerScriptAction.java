/*
 * Callback run with a partner's Script, its behaviour picked by the index given at construction: 0
 * stops the grandma's script in the arena of the owner's actor, and any other index cancels the
 * owner once the partner script has ended cancelled.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class PartnerScriptAction implements ActionHandler {
    public final int arenaIndex;
    public final GrandmaSunbatheDrinkScript owner;

    public PartnerScriptAction(GrandmaSunbatheDrinkScript arenaGrandmaSunbatheDrinkScript, int i) {
        this.arenaIndex = i;
        this.owner = arenaGrandmaSunbatheDrinkScript;
    }

    @Override
    public final Object invoke(Object p1) {
        int action = arenaIndex;
        Unit unit = Unit.INSTANCE;
        GrandmaSunbatheDrinkScript script = owner;
        Script partnerScript = (Script) p1;
        switch (action) {
            case 0:
                // getClass throws NullPointerException on a null script, so p1 must not be null.
                partnerScript.getClass();
                VillageArena partner = ((BowlObject) script.getActor()).arena;
                GrandmaActor grandma = partner.getGrandma();
                grandma.stopScript();
                return unit;
            default:
                partnerScript.getClass();
                if (partnerScript.cancelled) {
                    // An owner that is already cancelled is skipped, so cancel does not run twice.
                    if (!script.cancelled) {
                        script.cancel();
                    }
                }
        }
        return unit;
    }
}
