/*
 * Pose action that plays a named sound through the script's getWeather player. With startDelay 0
 * it plays at once; otherwise a SoundTask is scheduled on the current ThreadController after
 * startDelay. In both cases the action completes immediately rather than waiting for the sound.
 */
package unnamed;

public final class PlaySoundAction extends PoseAction {
    public final String soundName;
    public float volume;
    public long startDelay;
    public final String description;

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final void execute() {
        if (this.startDelay == 0L) {
            ((ScriptArenaActor) this.getScript()).getWeather().play(this.soundName, this.volume);
        } else {
            SoundPlayer player = ((ScriptArenaActor) this.getScript()).getWeather();
            long delay = this.startDelay;
            float volume = this.volume;
            int clockState = Clock.state;
            ThreadController controller = ThreadControllerHolder.getCurrent();
            // A delayed play needs a current thread controller. Without one it reports through
            // Errors.illegalState and returns before complete is called.
            if (controller == null) {
                Errors.illegalState("Required value was null.");
                return;
            }

            controller.schedule(new SoundTask(player, this.soundName, volume, 1), delay);
        }

        this.complete();
    }

    public PlaySoundAction(String soundName) {
        this.soundName = soundName;
        this.volume = 1.0F;
        this.description = "playSound(" + soundName + ")";
    }
}
