package unnamed;

/**
 * Listener holding two values, by kind: 23 (first a train, second its TunnelFrontScene) the train
 * was disposed, so the scene drops it if it is still its current train.
 */
public final class PairLambda implements EventListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 23: {
                TunnelFrontScene scene = (TunnelFrontScene) second;
                if (scene.currentTrain == first) {
                    scene.currentTrain = null;
                }
                break;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
