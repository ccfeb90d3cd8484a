package unnamed;

import rs.core.MpLoggerKt;

/**
 * NightViewFadeController's listeners by kind: 0 a frame of the fade (after fadeDelay ms the
 * overlay's alpha moves by fadeScale per ms toward the target; at the end the target view is the
 * landscape's and the fade is cleared), 1 the night view's photo is read (the night view again).
 */
public final class ViewListener implements EventListener {
    public final NightViewFadeController controller;
    public final int kind;

    public ViewListener(NightViewFadeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        NightViewFadeController c = controller;
        if (kind == 1) {
            c.nightViewLoadTask = null;
            c.updateNightView();
            return;
        }
        if (c.fadeDisplay == null) {
            return;
        }
        long delta = event instanceof MainLoop ? ((MainLoop) event).delta : MainLoop.FRAME_MS;
        if (c.fadeDelay > 0) {
            c.fadeDelay -= delta;
            return;
        }
        float step = c.fadeScale * delta;
        c.fadeAlpha = Math.max(0f, Math.min(1f, c.fadeAlpha + (c.targetVisible ? step : -step)));
        c.fadeDisplay.overlay.setAlpha(c.fadeAlpha);
        if (c.targetVisible ? c.fadeAlpha >= 1f : c.fadeAlpha <= 0f) {
            yo.lib.mp.gl.landscape.core.LandscapeView target = c.targetVisible ? c.fadingView : c.defaultView;
            MpLoggerKt.p("NightViewFadeController", "fade finished: " + target.name);
            c.clearFade();
            c.setStageView(target);
        }
    }
}
