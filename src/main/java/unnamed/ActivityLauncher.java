package unnamed;

/** The launcher of HostFragment: an IntentLauncher under the name the help gives it. */
public final class ActivityLauncher extends IntentLauncher {
}
