package unnamed;

/**
 * A person riding a bike at the bike's speed (per ms) the way it faces, until it reaches targetX.
 */
public final class BikeRideScript extends Script {
    public final Person rider;
    public final Bike bike;
    public float targetX = Float.NaN;

    public BikeRideScript(Person rider, Bike bike) {
        this.rider = rider;
        this.bike = bike;
    }

    @Override
    public void onUpdate(long dt) {
        int direction = rider.getDirection();
        float x = rider.getWorldX() + ScriptAction.directionSign(direction) * bike.speed * dt;
        if (!Float.isNaN(targetX) && (direction == 2 ? x >= targetX : x <= targetX)) {
            rider.setWorldX(targetX);
            finish();
            return;
        }
        rider.setWorldX(x);
    }
}
