package unnamed;

/** A scene that follows the landscape's time (ms). */
public interface TimerScene {
    void setTime(long time);
}
