package unnamed;

/**
 * An effect's listener by kind; kind 29 gets the events of the fly loop's sound track and does
 * nothing with them.
 */
public final class EffectEventHandler implements EventListener {
    public final BaseEffect effect;
    public final int kind;

    public EffectEventHandler(BaseEffect effect, int kind) {
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
    }
}
