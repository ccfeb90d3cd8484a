package unnamed;

/** What a choice list belongs to: its dialog (a ChoiceDialog). */
public final class ChoiceHolder {
    public Object dialog;
}
