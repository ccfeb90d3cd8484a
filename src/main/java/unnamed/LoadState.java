package unnamed;

/** How far a ParamEntry's data got: loaded, or failed. */
public enum LoadState {
    STATE_LOADED,
    STATE_ERROR
}
