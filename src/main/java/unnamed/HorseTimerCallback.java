package unnamed;

/** The walk timer's tick of HorseWalkScript (kind 11): keeps where the horse is, for the next walk's start. */
public final class HorseTimerCallback implements Callback {
    public final int kind;
    public final CowActor horse;
    public final HorseWalkScript script;

    public HorseTimerCallback(int kind, CowActor horse, HorseWalkScript script) {
        this.kind = kind;
        this.horse = horse;
        this.script = script;
    }

    @Override
    public Object invoke(Object p1) {
        script.lastX = horse.getWorldX();
        return kotlin.Unit.INSTANCE;
    }
}
