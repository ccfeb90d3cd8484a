/*
 * Single listener class for several MainScreen events, where kind, fixed at construction, picks
 * the branch. Kind 0 forwards a tap. Kind 1 filters motion events. Kind 2 posts a screen task to
 * the main thread. Kind 3 starts the intro sequence and resets the reveal controllers and the
 * pointer. Any other kind advances the screen's clock from wall time.
 */
package unnamed;

public final class MainEventListener implements EventListener {
   public final int kind;
   public final MainScreen screen;

   @Override
   public final void onEvent(Object event) {
      int kind = this.kind;
      int step = 0;
      MainScreen screen = this.screen;
      switch(kind) {
      case 0:
         screen.handleTap();
         return;
      case 1:
         StageMotionEvent motion = (StageMotionEvent)event;
         // pending is cleared for every motion event, including the ones dropped below.
         motion.pending = false;
         int action = motion.action;
         // Only action 0, which is first marked consumed, and action 2 reach onMotion; every other
         // action is ignored.
         if (action != 0) {
            if (action != 1 && action == 2) {
               screen.onMotion(motion);
            }
         } else {
            motion.consumed = true;
            screen.onMotion(motion);
         }

         return;
      case 2:
         int mode = RuntimeFlags.mode;
         ThreadControllerHolder.getMain().post(new ScreenTask(screen, 3));
         return;
      case 3:
         // Clears the finished flag and time so the new run starts fresh.
         screen.finished = false;
         screen.finishTime = 0L;
         IntroSequence sequence = screen.getIntroSequence();
         sequence.commands.add(SequenceCommand.named("Start"));
         sequence.start();
         screen.state = 3;
         screen.updateState();
         screen.startButton.setVisible(false);
         RevealController head = screen.headRevealController;
         head.targetState = 2;
         head.apply();
         RevealController body = screen.bodyRevealController;
         body.targetState = 2;
         body.apply();
         // Centers the pointer horizontally and sets its Y so the pointer's bottom meets the stage
         // bottom.
         screen.getPointer().setPosition(screen.width / 2.0F, screen.getStageHeight() - screen.getPointer().view.getHeight());
         screen.getPointer().visible = true;
         RevealController foot = screen.footRevealController;
         foot.targetState = 1;
         foot.apply();
         int startMode = RuntimeFlags.mode;
         // The next action is scheduled one second after the start.
         screen.nextActionTime = System.currentTimeMillis() + 1000L;
         return;
      default:
         int tickMode = RuntimeFlags.mode;
         long currentTimeMillis = System.currentTimeMillis();
         long elapsed = currentTimeMillis - screen.lastTickTime;
         screen.lastTickTime = currentTimeMillis;
         // long gaps count as one frame; shorter lags are split into 16 ms steps
         if (elapsed > 250L) {
            elapsed = 16L;
         }

         if (elapsed <= 16L) {
            screen.tick(elapsed);
         } else {
            // Example: a 50 ms gap gives 3 steps of 16 ms, so 48 ms are ticked and 2 ms are
            // dropped. A 300 ms gap becomes a single 16 ms tick.
            int steps = CoroutineUtils.toInt(elapsed / 16L);
            long stepTime = elapsed / steps;

            for(; step < steps; ++step) {
               screen.tick(stepTime);
            }
         }

      }
   }

   public MainEventListener(MainScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }
}
