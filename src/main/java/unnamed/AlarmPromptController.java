package unnamed;

/** Prompt that offers to set an alarm. */
public class AlarmPromptController {
}
