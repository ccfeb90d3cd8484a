package unnamed;

/** The app's log as one object; callers read LogHolder.log only to touch it before they log. */
public final class LogSink {
}
