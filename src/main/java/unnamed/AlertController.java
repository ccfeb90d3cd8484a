package unnamed;

/** Plays a character's tracks one after another and keeps its view up to date. */
public abstract class AlertController {
    public Script trackScript;
    public int trackStep;
    public Object gifLoadController;

    public abstract void updateView();

    public abstract void startNextTrack();
}
