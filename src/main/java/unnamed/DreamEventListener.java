/*
 * Event callback whose onEvent reads YoDreamService's static state into a local.
 */
package unnamed;

import yo.daydream.YoDreamService;

public final class DreamEventListener implements EventCallback {
   @Override
   public final void onEvent() {
      int state = YoDreamService.state;
   }
}
