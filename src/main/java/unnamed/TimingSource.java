package unnamed;

/** The timing of an animation: its start time, the longest it may run and the time of one frame. */
public interface TimingSource {
    long getStartTime();

    float getMaxDuration();

    float getFrameDuration();
}
