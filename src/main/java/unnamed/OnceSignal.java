package unnamed;

/** A signal whose listeners ScreenshotSharer adds for one dispatch (IntentLauncher.resultSignal). */
public class OnceSignal extends BooleanSignal {
    public OnceSignal() {
        super(false);
    }
}
