package unnamed;

/** A task that runs a script for its subject: createScript makes the script; mode says how it runs. */
public abstract class ScriptTask {
    public Object subject;
    public int mode;
    public boolean active;

    public abstract Script createScript();
}
