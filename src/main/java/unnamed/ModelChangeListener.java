/*
 * Handles model change callbacks for an owner and always returns Unit. Mode 0 logs when logging is
 * enabled and refreshes only an uninitialized owner. Other modes treat the argument as a
 * ModelChangeEvent and refresh unconditionally.
 */
package unnamed;

import kotlin.Unit;

import rs.core.MpLoggerKt;

public final class ModelChangeListener implements ActionHandler {
    public final ModelOwner owner;
    public final int mode;

    @Override
    public Object invoke(Object p) {

        Unit unit = Unit.INSTANCE;
        ModelOwner controller = this.owner;
        if (mode == 0) {
            if (LogConfig.enabled) {
                MpLoggerKt.p(controller.getLogTag(), "onMomentModelChange()");
            }

            if (!controller.initialized) {
                controller.refresh();
            }
        } else {
            ModelChangeEvent e = (ModelChangeEvent) p;

            String name = e.name;
            // When the event name matches the primary or the alternate weather name, the event
            // value is stored in the model settings, and the model is updated and applied before
            // the refresh.
            if (NameMatch.matches(((WeatherInfo) controller.context.weatherInfo).getPrimaryName(), name) || NameMatch.matches(((WeatherInfo) controller.context.weatherInfo).getAlternateName(), name)) {
                WeatherModel model = (WeatherModel) controller.context.model;

                String value = e.value;
                model.settings.set(value);
                model.update();
                model.apply();
            }

            controller.refresh();
        }
        return unit;
    }

    public ModelChangeListener(ModelOwner owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
