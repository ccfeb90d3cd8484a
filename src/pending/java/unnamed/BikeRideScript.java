package unnamed;

/**
 * A person riding a bike to targetX, then leaving.
 */
public final class BikeRideScript extends Script {
    public final Person rider;
    public final Bike bike;
    public float targetX = Float.NaN;

    public BikeRideScript(Person rider, Bike bike) {
        this.rider = rider;
        this.bike = bike;
    }
}
