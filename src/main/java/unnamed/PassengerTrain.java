package unnamed;

/**
 * A passenger train: it stops at its station point when one is set.
 */
public final class PassengerTrain extends Train {
    public PassengerTrain(DisplayContainer body) {
        super("passenger", body);
    }
}
