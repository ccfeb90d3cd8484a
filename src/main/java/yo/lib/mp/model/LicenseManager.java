package yo.lib.mp.model;

import kotlin.Unit;
import unnamed.Signal;

/** The licence state. Billing is a stand-in here: nothing is ever bought, so it stays unpaid. */
public class LicenseManager {
    public final Signal onChange = new Signal(false);
    public boolean paid;
    public long trialStart;

    /** Whether comments sign in with VK ID (in Russian), else with Google; a sign-in choice, not a licence check. */
    public boolean isVkSignIn() {
        return unnamed.Strings.hasRussianLocale();
    }

    public boolean isFree() {
        return !paid;
    }

    /** A trial runs: the licence is free and a trial has been started (resetTrialStart). */
    public boolean isTrial() {
        return isFree() && trialStart != 0L;
    }

    /** The unlimited (paid) licence. */
    public boolean isUnlimited() {
        return paid;
    }

    public void resetTrialStart() {
        trialStart = System.currentTimeMillis();
    }

    public static Unit update(LicenseManager manager) {
        if (manager.paid) {
            manager.paid = false;
            manager.onChange.dispatch();
        }
        return Unit.INSTANCE;
    }
}
