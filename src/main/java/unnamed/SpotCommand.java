package unnamed;

/** Command of a creature's script: the creature takes its spot in the enclosure. */
public final class SpotCommand extends ControllerBase {
    public final Object options;
    public final SpawnHandler.Enclosure.Spot spot;

    public SpotCommand(Object options, SpawnHandler.Enclosure.Spot spot) {
        this.options = options;
        this.spot = spot;
    }

    @Override
    public void onStart() {
        spot.occupant = (Creature) getScript().context;
        done();
    }
}
