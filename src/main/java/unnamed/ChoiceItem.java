package unnamed;

/** An option of a single-choice dialog (DialogUtils): its id and the title it shows. */
public final class ChoiceItem {
    public final String id;
    public final String title;

    public ChoiceItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
