package unnamed;

/** Turns a light switch's sprite toward its target rotation a step per bus event, then stops. */
public final class LightListener implements EventListener {
    public final LightSwitchController controller;

    public LightListener(LightSwitchController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(Object event) {
        DisplayObject sprite = controller.sprite;
        float target = controller.targetRotation;
        float r = sprite.getRotation();
        float step = 0.2f;
        sprite.setRotation(Math.abs(target - r) <= step ? target : r + Math.signum(target - r) * step);
        if (sprite.getRotation() == target) {
            controller.reported = false;
            controller.getContext().app.bus.dispatcher.removeListener(this);
        }
    }
}
