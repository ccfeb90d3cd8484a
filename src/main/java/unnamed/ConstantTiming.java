/*
 * Supplies fixed timing: start time zero, a duration cap of Float.MAX_VALUE and a frame duration
 * of 16.
 */
package unnamed;

public final class ConstantTiming implements TimingSource
{
    @Override
    public final long getStartTime() {
        return 0L;
    }
    
    @Override
    public final float getMaxDuration() {
        return Float.MAX_VALUE;
    }
    
    @Override
    public final float getFrameDuration() {
        return 16.0f;
    }
}
