/*
 * Holds fixed sets of lines and records the last line said, dispatching it to onSay listeners.
 */
package unnamed;

/** What an idle actor says when tapped. */
public class Speeches {
    public static final String[] lowChanceLines = {"hey", "stop"};
    public static final String[] rareLines = {"boring"};
    public static final String[] commonLines = {"hi", "hello", "what"};
    public static final String[] alternateLines = {"ouch", "no", "leave", "enough"};
    public String current;
    public final EventDispatcher onSay = new EventDispatcher();

    public void say(String line) {
        // Set before dispatching, so listeners that read current see the new line.
        current = line;
        onSay.dispatch(line);
    }
}
