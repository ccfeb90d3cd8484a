package unnamed;

/** Something that plays and pauses its animation. */
public interface AnimationPlayer {
    void setPlay(boolean play);
}
