package unnamed;

/** Told when a broadcast it was registered for comes (MultiActionReceiver kind 0). */
public interface BroadcastListener {
    void onBroadcast();
}
