/*
 * Resolves the landscape card's cover from one callback class that serves as both an ActionHandler
 * and an EventListener: onEvent simply forwards to invoke, which branches on the kind fixed at
 * construction. Kinds 1 and 2 end a cover load: kind 1 leaves the finish to the fragment's
 * CoverTarget, and kind 2 decodes the photo itself, then sets isReady and ends loading. Kinds 3
 * and 4 work through the fragment's view model.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

/**
 * The landscape card cover's callbacks, by kind: 0 the thumbnail (shown under the cover while it
 * loads), 1 the cover's address (loaded into the fragment's CoverTarget), 2 a photo landscape of
 * the device (its photo.jpg is the cover), 3 the landscape's info changed (the card's details
 * again), 4 the card's landscape replaced (loaded again), 5 isReady changed (false hides the cover).
 */
public final class CoverCallback implements ActionHandler, EventListener {
    public final CoverFragment fragment;
    public final int kind;

    public CoverCallback(CoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        invoke(event);
    }

    @Override
    public Object invoke(Object arg) {
        // The model is read once, before the switch, and used by kinds 2 to 4.
        CoverViewModel model = fragment.viewModel;
        switch (kind) {
            case 0: {
                ImageView thumbnail = fragment.secondaryCover;
                // A null or empty address, or a fragment without a thumbnail view, skips the
                // thumbnail.
                if (thumbnail != null && arg != null && !"".equals(arg)) {
                    Picasso.get().load((String) arg).into(thumbnail);
                }
                return null;
            }
            case 1:
                Picasso.get().load((String) arg).into(fragment.coverTarget);
                return null;
            case 2: {
                LandscapeViewItem item = (LandscapeViewItem) arg;
                LandscapeInfo info = LandscapeInfoCollection.getOrNull(item.landscapeId);
                String dir = info != null && info.localPath != null ? info.localPath : item.landscapeId.replaceFirst("^file://", "");
                Bitmap bitmap = null;
                // A missing or unreadable photo is only logged, leaving the bitmap null.
                try (java.io.InputStream in = new java.io.FileInputStream(new File(dir, "photo.jpg"))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (java.io.IOException e) {
                    MpLoggerKt.p("CoverFragment", "no photo: " + e);
                }
                MpLoggerKt.p("CoverFragment", "cover of " + item.landscapeId + ": " + (bitmap != null ? bitmap.getWidth() + "x" + bitmap.getHeight() : "none"));
                if (bitmap != null) {
                    fragment.applyCoverBitmap(bitmap, true);
                }
                if (info != null) {
                    model.populateLandscapeInfo(info);
                }
                // Readiness follows whether a bitmap was decoded, and loading ends either way.
                model.isReady.update(bitmap != null);
                model.setIsLoading(false);
                return null;
            }
            case 3:
                // Info about any other landscape than the card's current one is ignored.
                if (arg instanceof LandscapeInfo && ((LandscapeInfo) arg).id.equals(model.landscapeItem.landscapeId)) {
                    model.populateLandscapeInfo((LandscapeInfo) arg);
                }
                return null;
            case 4:
                // The item is replaced first so that load works on the new landscape.
                model.landscapeItem = (LandscapeViewItem) arg;
                model.load();
                return null;
            default:
                // Only false hides the cover; true, and any kind not matched above, leave its
                // visibility unchanged.
                if (Boolean.FALSE.equals(arg) && fragment.landscapeCover != null) {
                    fragment.landscapeCover.setVisibility(View.GONE);
                }
                return null;
        }
    }
}
