package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An actor whose track events play the sounds mapped to their names. */
public class EventSoundActor extends ScriptArenaActor {
    public static final Map<String, String> eventSounds = new HashMap<>();

    public EventSoundActor() {
        super("event_sound");
    }
}
