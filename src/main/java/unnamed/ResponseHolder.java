package unnamed;

/**
 * Answer that a listener leaves on an AsyncResponseCall, applied later with the enabled and
 * animated flags the caller chose.
 */
public interface ResponseHolder {
    void apply(boolean enabled, boolean animated);
}
