package unnamed;

/**
 * The forecast panel's show/hide animation: its view fades to an alpha over duration ms (one
 * child animation, a Tween on the stage's frames). When the fade ends the group stops, runs its
 * animator (DisposeAction 0 after a hide: the view leaves the panel) and the screen lays out again.
 */
public final class PanelFade extends AnimatedGroup {
    public final ForecastPanelController controller;
    public final Tween tween;

    public PanelFade(ForecastPanelController controller, DisplayObject view, float to, long duration) {
        super(controller.context);
        this.controller = controller;
        tween = new Tween(view, null);
        tween.setTarget(to);
        tween.setDuration(duration);
        tween.addListener((EventListener) event -> onTweenEnd());
        children.add(new ChildAnimation() {
            @Override
            public void cancel() {
                tween.cancel();
            }
        });
    }

    public void start() {
        running = true;
        finished = false;
        onStart();
        tween.start();
    }

    private void onTweenEnd() {
        if (!running) {
            return;
        }
        stop();
        if (animator != null) {
            animator.invoke();
        }
        controller.relayout();
    }

    @Override
    public void onStart() {
        tween.target.setVisible(true);
    }

    @Override
    public void onStop() {
    }
}
