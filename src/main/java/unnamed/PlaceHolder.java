package unnamed;

/** Refresh indicator that follows frames. */
public class PlaceHolder {
}
