package unnamed;

/** A semantics action: its label and what it runs (a copy of Compose's AccessibilityAction). */
public final class ActionEntry {
    public final String label;
    public final Object action;

    public ActionEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
