package unnamed;

/** A mini scene with a candle: attachFlowers dresses the actor; each tick updates the glow (seconds). */
public abstract class BaseCandleScene extends BaseScene {
    public BaseCandleScene(String animation, String doorAnimation) {
        super(animation, doorAnimation);
    }

    public void attachFlowers() {
    }

    public void updateCandleGlow(float deltaSec) {
        super.doTick(deltaSec * 1000.0f);
    }

    @Override
    public final void openNakedFlowers() {
        attachFlowers();
    }

    @Override
    public final void doTick(float timeProgressMs) {
        updateCandleGlow(timeProgressMs / 1000.0f);
    }
}
