package unnamed;

/**
 * A gait of the horse (run, canter, trot) playing the horse's animation of the same name.
 */
public final class HorseGait extends Gait {
    public final CowActor horse;

    public HorseGait(CowActor horse, String name) {
        super(name);
        this.horse = horse;
        this.animation = "walk/" + name;
    }
}
