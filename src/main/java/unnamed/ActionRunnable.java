/*
 * Runs one of three location actions for a wallpaper task, chosen by the action code passed at
 * construction; invoke returns Unit on every path. Code 0 and any other code except 1 apply the
 * stored location id to the owner task, each under its own liveness checks. Code 1 logs, then asks
 * the host's location manager to select the id, passing a callback built on the same task.
 */
package unnamed;

import kotlin.Unit;

import rs.core.MpLoggerKt;

public final class ActionRunnable implements Action {
   public final int action;
   public final WallpaperLocationTask owner;
   public final String locationId;

   public ActionRunnable(WallpaperLocationTask owner, String locationId, int action) {
      this.action = action;
      this.owner = owner;
      this.locationId = locationId;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            // The id is applied only while the controller is alive and the task is not done, so a
            // late call does nothing.
            if (!this.owner.controller.isDestroyed && !this.owner.isDone) {
               this.owner.applyLocation(this.locationId);
            }

            return Unit.INSTANCE;
         case 1: {
            WallpaperController controller = this.owner.controller;
            if (!controller.isDestroyed) {
               MpLoggerKt.log("Wallpaper, selecting location, locationId=" + this.locationId + ", isPreview=" + controller.isPreview());
               ((LocationManager)controller.getHost().locationManager).selectLocation(this.locationId, new WallpaperTaskCallback(this.owner, 3));
            }

            return Unit.INSTANCE;
         }
         default:
            // Reached for any code other than 0 and 1; it also requires the task to be started and
            // not cancelled.
            if (!this.owner.isCancelled() && this.owner.isStarted && !this.owner.isDone) {
               this.owner.applyLocation(this.locationId);
            }

            return Unit.INSTANCE;
      }
   }
}
