package unnamed;

import yo.lib.mp.model.landscape.eggHunt.Egg;

/**
 * The egg hunt's hint: while enabled it points at its target, the next missing egg; onChange
 * tells each change (the GL renderer is not rebuilt: nothing is drawn).
 */
public final class HintController {
    public boolean enabled;
    public Egg target;
    public final EventDispatcher onChange = new EventDispatcher();

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onChange.dispatch(this);
        }
    }

    public void setTarget(Egg target) {
        if (this.target != target) {
            this.target = target;
            onChange.dispatch(this);
        }
    }
}
