/*
 * Runs one of three swipe-reminder actions chosen by index. 0 refreshes the swipe hint from the
 * controller's swiped flag and progress unless it has finished. 1 closes the controller. Any other
 * index logs completion if swiped, marks the reminder done, applies options and closes.
 */
package unnamed;
import kotlin.Unit;

import yo.lib.mp.model.YoModel;

public final class TutorialStepAction implements ObjectSupplier {

  public final int index;

  public final SwipeReminderController controller;

  public TutorialStepAction(SwipeReminderController controller, int index) {
    this.index = index;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Unit unit = Unit.INSTANCE;
    SwipeReminderController controller = this.controller;
    switch (index) {
      case 0:
        if (!controller.isFinished) {
          SwipeHint swipeHint = (SwipeHint) controller.host.view.swipeHint.getValue();
          swipeHint.isSwiped = controller.wasSwiped;
          swipeHint.indicator.setProgress(controller.progress);
          swipeHint.update();
        }
        return unit;
      case 1:
        controller.close();
        return unit;
      default:
        if (controller.wasSwiped) {
          AnalyticsLogger analyticsLogger = Analytics.logger;
          if (analyticsLogger != null) {
            analyticsLogger.logEvent("screen_swipe_reminder_complete", null);
          }
        }
        SwipeTutorialOptions options = SwipeTutorialOptions.instance;
        // The change is announced with the old and new values before the flag is set.
        options.invalidateOnChange(Boolean.valueOf(SwipeTutorialOptions.swipeReminderDone), Boolean.TRUE);
        SwipeTutorialOptions.swipeReminderDone = true;
        YoModel.INSTANCE.getOptions().apply();
        controller.close();
        return unit;
    }
  }
}
