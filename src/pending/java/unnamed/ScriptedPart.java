package unnamed;

/** Something that runs one script at a time until it is disposed. */
public interface ScriptedPart {
    boolean isDisposed();

    Script getScript();

    Script runScript(Script script);
}
