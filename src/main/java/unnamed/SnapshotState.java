/*
 * Holds a name, enabled flag, timestamp and error; clone copies all four into a new instance, and
 * both then share one RsError.
 */
package unnamed;

import rs.core.RsError;

public final class SnapshotState {

    public String name;
    public boolean enabled;
    public long timestamp;
    public RsError error;

    @Override
    public final Object clone() {
        SnapshotState cloned = new SnapshotState();
        cloned.name = this.name;
        cloned.enabled = this.enabled;
        cloned.timestamp = this.timestamp;
        cloned.error = this.error;
        return cloned;
    }
}
