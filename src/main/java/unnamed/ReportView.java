package unnamed;

/**
 * A report screen: reads its state, then redraws its views.
 */
public interface ReportView {
    void updateState();

    void updateViews();
}
