/*
 * Boolean supplier over a ThresholdSource: mode 0 reports whether current is below threshold, and
 * any other mode whether current is positive. Both values are read on each invoke, so the result
 * follows later changes.
 */
package unnamed;

public final class ThresholdCheck implements ObjectSupplier {

    public final ThresholdSource state;
    public final int mode;

    public ThresholdCheck(ThresholdSource thresholdSource, int i) {
        this.mode = i;
        this.state = thresholdSource;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        boolean z = false;
        ThresholdSource thresholdSource = this.state;
        switch (i) {
            case 0:
                if (thresholdSource.current.get() < thresholdSource.threshold.get()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (thresholdSource.current.get() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
