package unnamed;

/**
 * A step of a LandscapeCard run on the main thread; kind 5 tells the card's view it changed.
 */
public final class LandscapeCardTask implements Runnable {
    public final LandscapeCard card;
    public final int kind;

    public LandscapeCardTask(LandscapeCard card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            card.onChange.dispatch(card);
        }
    }
}
