package unnamed;

/** A walk that a task variant asks for (ContextualTaskRunner kind 5): where it ends and its index; it runs the variant's script. */
public final class WalkRequest extends Script {
    public final TaskVariant variant;
    public float endValue;
    public int index;

    public WalkRequest(TaskVariant variant) {
        this.variant = variant;
    }

    @Override
    public void onStart() {
        finish();
    }
}
