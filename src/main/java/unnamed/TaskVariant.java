/*
 * Script task with two variants sharing one setup: variant 0 creates a PrimaryTaskScript, any
 * other value an AlternateTaskScript.
 */
package unnamed;

public final class TaskVariant extends ScriptTask {
    public final int variant;
    public final TaskOwner owner;

    public TaskVariant(TaskOwner owner, int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
        // Both branches set the same subject, mode 2 and active flag, so the variant changes only
        // which script createScript builds.
        switch (this.variant) {
            case 1:
                this.subject = owner.subject;
                this.mode = 2;
                this.active = true;
                break;

            default:
                this.mode = 2;
                this.subject = owner.subject;
                this.active = true;
                break;
        }
    }

    @Override
    public final Script createScript() {
        int i = this.variant;
        TaskOwner owner = this.owner;
        switch (i) {
            case 0:
                return new PrimaryTaskScript(owner);
            default:
                return new AlternateTaskScript(owner);
        }
    }
}
