package unnamed;

/**
 * The presenter of a toolbar's action menu, as ToolbarWrapper keeps it (appcompat's
 * ActionMenuPresenter is package-private); nothing builds one yet.
 */
public class ToolbarMenuPresenter {
}
