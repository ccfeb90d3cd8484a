/*
 * Surface view whose getHolder() returns the wallpaper engine's surface holder instead of its own,
 * so its rendering goes to the engine's surface.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

public final class HolderSurfaceView extends SurfaceViewBase {
   public final GlWallpaperEngine engine;

   public HolderSurfaceView(GlWallpaperEngine engine, Context context) {
      super(context);
      this.engine = engine;
   }

   @Override
   public SurfaceHolder getHolder() {
      SurfaceHolder holder = this.engine.getSurfaceHolder();
      // Throws if the engine has no surface holder yet.
      holder.getClass();
      return holder;
   }
}
