package unnamed;

/**
 * One skating move: plays its animation with the skates sound on.
 */
public final class SoundScript extends SpineAnimationAction {
    public final SkaterHolder holder;

    public SoundScript(SkaterHolder holder, String move) {
        super(move);
        this.holder = holder;
    }

    @Override
    public void doStart() {
        holder.play(getAnimations().get(0).toString());
        super.doStart();
    }
}
