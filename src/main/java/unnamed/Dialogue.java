package unnamed;

/**
 * What a character says during a script (CharacterScript.getDialogue()).
 */
public final class Dialogue {
    public final Script script;

    public Dialogue(Script script) {
        this.script = script;
    }
}
