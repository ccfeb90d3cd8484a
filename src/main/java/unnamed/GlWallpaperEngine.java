/*
 * Drives a GL live wallpaper engine: onCreate builds the HolderSurfaceView, onDestroy releases it,
 * and while active is set each visibility change resumes or pauses the view and then posts a
 * WallpaperTask to the main thread. getGlSurfaceView throws if it is called before onCreate has
 * run.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import rs.core.MpLoggerKt;

import yo.wallpaper.Wallpaper;

public abstract class GlWallpaperEngine extends WallpaperService.Engine {
    public boolean active;
    public HolderSurfaceView glSurfaceView;
    public final Wallpaper wallpaper;

    public GlWallpaperEngine(Wallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so the enclosing wallpaper service must be
        // passed to the superclass constructor.
        wallpaper.super();
        this.wallpaper = wallpaper;
    }

    public final HolderSurfaceView getGlSurfaceView() {
        HolderSurfaceView holderSurfaceView = this.glSurfaceView;
        if (holderSurfaceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glSurfaceView");
            throw null;
        }
        return holderSurfaceView;
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        this.glSurfaceView = new HolderSurfaceView(this, this.wallpaper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getGlSurfaceView().release();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (this.active) {
            if (visible) {
                getGlSurfaceView().onResume();
                // The cast requires the concrete subclass to implement WallpaperHost, or it throws
                // ClassCastException.
                WallpaperHost wallpaperHost = (WallpaperHost) this;
                MpLoggerKt.p("Wallpaper.onResume(), thread=" + Thread.currentThread());
                int flags = Platform.flags;
                // Task code 4 follows a resume and code 1 follows a pause, and each is queued only
                // after the view has changed state.
                ThreadControllerHolder.getMain().post(new WallpaperTask(wallpaperHost, 4));
                return;
            }
            getGlSurfaceView().onPause();
            WallpaperHost wallpaperHost2 = (WallpaperHost) this;
            MpLoggerKt.p("Wallpaper.onPause(), thread=" + Thread.currentThread());
            int flags = Platform.flags;
            ThreadControllerHolder.getMain().post(new WallpaperTask(wallpaperHost2, 1));
        }
    }
}
