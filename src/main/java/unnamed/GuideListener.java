package unnamed;

import java.util.List;

import rs.core.MpLogger;

/**
 * The new-landscapes guide's listeners on its model: kind 0 the landscapes arrived (the button is
 * enabled; none at all closes the dialog), kind 1 the model asks to close the dialog.
 */
public final class GuideListener implements EventListener {
    public final NewLandscapesGuide guide;
    public final int kind;

    public GuideListener(NewLandscapesGuide guide, int kind) {
        this.guide = guide;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        GuideDialog dialog = guide.dialog;
        if (kind == 1) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        NewLandscapeViewModel vm = guide.viewModel;
        List landscapes = vm == null ? null : (List) vm.landscapes.value;
        if (landscapes == null) {
            return;
        }
        if (guide.button != null) {
            guide.button.setEnabled(true);
        }
        if (landscapes.isEmpty() && !MpLogger.INSTANCE.getRd() && dialog != null) {
            dialog.dismiss();
        }
    }
}
