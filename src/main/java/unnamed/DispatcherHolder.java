/*
 * Holds two shared Dispatcher instances, built with the arguments 18 and 19.
 */
package unnamed;

public final class DispatcherHolder {
	public static final Dispatcher first = new Dispatcher(18);
	public static final Dispatcher second = new Dispatcher(19);
}
