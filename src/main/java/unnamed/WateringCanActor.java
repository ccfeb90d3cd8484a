package unnamed;

/** The grandma's watering can: plays the can's sound when its idle track starts. */
public class WateringCanActor extends ScriptArenaActor {
    public WateringCanActor() {
        super("watering_can");
    }
}
