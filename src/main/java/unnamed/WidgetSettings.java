package unnamed;

/** Settings a dialog is shown with. */
public class WidgetSettings {
}
