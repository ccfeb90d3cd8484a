package unnamed;

/**
 * A track playback that plays one of its idle animations, picked at random, on the actor's main track.
 */
public class IdleTrackPlayback extends TrackPlayback {
    public void playIdle(String[] names) {
        if (names == null || names.length == 0) {
            return;
        }
        String name = names[GameGlobals.random.nextInt(0, names.length)];
        GaitActor.playSimple(getGaitActor(), name, false, 0);
    }
}
