/*
 * Event data holding its text, a numeric text id and a script action.
 */
package unnamed;

public final class LabeledText extends EventData {
    public int textId;
    public ScriptAction content;

   public LabeledText(String text) {
      super(text);
   }
}
