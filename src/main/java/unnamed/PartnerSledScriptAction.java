/*
 * Sets the sled partner moving and follows its outcome. Code 0 stops the partner's current script,
 * turns it, picks a sled script by the partner's name and runs it with a new
 * PartnerSledScriptAction of code 1 as its callback. Code 1, and any other code, marks
 * partnerFinished and cancels the owner when the partner's script was cancelled.
 */
package unnamed;

import kotlin.Unit;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class PartnerSledScriptAction implements ActionHandler {
    public final int action;
    public final TunnelOwner owner;

    public PartnerSledScriptAction(TunnelOwner tunnelOwner, int i) {
        this.action = i;
        this.owner = tunnelOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        TunnelOwner tunnelOwner = owner;
        Script partnerScript = (Script) obj;
        switch (action) {
            case 0:
                partnerScript.getClass();
                BowlObject partner = tunnelOwner.partner;
                partner.stopScript();
                // The partner faces the same way as the owner's actor, except a pig, which then
                // gets direction 1 or 2 at random.
                partner.setDirection(((WalkingActor) tunnelOwner.getActor()).getDirection());
                if (ErrorReporter.areEqual(partner.getName(), "pig")) {
                    partner.setDirection(GameGlobals.random.nextBoolean() ? 1 : 2);
                }
                String name = partner.getName();
                ScriptSequence script;
                if (ErrorReporter.areEqual(name, "pig")) {
                    script = new PigScript("ScriptPigSitPulledSled", 0);
                } else if (ErrorReporter.areEqual(name, "grandma")) {
                    // The grandma script targets the owner's sled and gets a sit-on-sled child
                    // sequence.
                    script = new GrandmaSledScript(0);
                    script.setTarget(tunnelOwner.getSled());
                    script.addChild(new ScriptSequence("ScriptGrandmaSitPulledSled", 2), null);
                } else {
                    // Any partner other than pig or grandma is reported and null is returned
                    // instead of Unit, with no script started.
                    Logger2.reportError(MathUtils.concat("Unexpected partner ", partner.getName()));
                    return null;
                }
                partner.runScript(script, new PartnerSledScriptAction(tunnelOwner, 1));
                return unit;
            default:
                partnerScript.getClass();
                if (partnerScript.cancelled) {
                    tunnelOwner.partnerFinished = true;
                    tunnelOwner.cancel(null);
                }
        }
        return unit;
    }
}
