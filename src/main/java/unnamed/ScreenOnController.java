package unnamed;

/** Told when the screen turns on (MultiActionReceiver kind 1, action SCREEN_ON). */
public interface ScreenOnController {
    void onScreenOn();
}
