/*
 * Pairs a parameter definition with its loaded bytes and a load state, defaulting to STATE_LOADED
 * when no state is given; toString reads data.length.
 */
package unnamed;

public final class ParamEntry {
    public final ParamDefinition param;
    public final byte[] data;
    public LoadState state;
    public long time;

    public final boolean isLoaded() {
        return this.state == LoadState.STATE_LOADED;
    }

    public final boolean isError() {
        return this.state == LoadState.STATE_ERROR;
    }

    @Override
    public final String toString() {
        return "param=" + this.param + ",state=" + this.state + ",size=" + this.data.length;
    }

    public ParamEntry(ParamDefinition param, LoadState state, byte[] data) {
        this.param = param;
        this.data = data;
        this.state = state;
    }

    public ParamEntry(ParamDefinition param, byte[] data) {
        this(param, LoadState.STATE_LOADED, data);
    }
}
