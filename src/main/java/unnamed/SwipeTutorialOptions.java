package unnamed;

import yo.lib.mp.model.YoModel;

/**
 * Options of the swipe tutorial: whether the swipe reminder was done. A change marks the app's
 * options invalid; when they are applied the flag is saved in the settings, from which it is read
 * at the start.
 */
public final class SwipeTutorialOptions {
    public static final String KEY_SWIPE_REMINDER_DONE = "tutorial.swipeReminderDone";
    public static final SwipeTutorialOptions instance = new SwipeTutorialOptions();
    public static boolean swipeReminderDone = "true".equals(YoModel.settings.getString(KEY_SWIPE_REMINDER_DONE));

    private SwipeTutorialOptions() {
        YoModel.INSTANCE.getOptions().onApply.add((EventListener) event -> save());
    }

    /** Called before a value is set: a different new value invalidates the options. */
    public void invalidateOnChange(Object oldValue, Object newValue) {
        if (!java.util.Objects.equals(oldValue, newValue)) {
            YoModel.INSTANCE.getOptions().invalidate();
        }
    }

    public void save() {
        YoModel.settings.setString(KEY_SWIPE_REMINDER_DONE, String.valueOf(swipeReminderDone));
    }
}
