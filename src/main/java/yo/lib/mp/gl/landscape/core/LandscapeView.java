package yo.lib.mp.gl.landscape.core;

import android.graphics.BitmapFactory;

import java.io.File;

import rs.core.MpLoggerKt;
import unnamed.DisplayContainer;
import unnamed.DisplayObject;
import unnamed.LandscapeHost;
import unnamed.LandscapePart;
import unnamed.MpTask;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

/**
 * A view of a photo landscape as a part of it: the photo of one of its views (the default one,
 * the night one) shown on the landscape's container (dob; the GL stand-in draws nothing, it keeps
 * the photo's size). The photo is read from the landscape's folder: photo.jpg for the default view,
 * photo_ID.jpg for the view ID; createLoadTask reads it, after which the view is preloaded.
 */
public class LandscapeView extends LandscapePart {
    /** The id of a landscape's default view. */
    public static final String DEFAULT_ID = "default";
    public final LandscapeViewInfo info;
    public DisplayObject dob;
    public boolean isPreloaded;
    /** The photo's size in pixels, once read. */
    public int photoWidth;
    public int photoHeight;
    public MpTask loadTask;

    public LandscapeView(LandscapeHost landscape, LandscapeViewInfo info) {
        super(landscape, null, null);
        this.info = info;
        this.name = "view." + info.getId();
    }

    /** The file of the view's photo. */
    public File getPhotoFile() {
        String dir = getLandscape().info.localPath;
        String id = info.getId();
        return new File(dir, DEFAULT_ID.equals(id) ? "photo.jpg" : "photo_" + id + ".jpg");
    }

    /** Makes the view's display object (named after the view). */
    public void setup() {
        DisplayContainer photo = new DisplayContainer();
        photo.setName(name);
        dob = photo;
    }

    /** The task that reads the view's photo; null when it is read already. */
    public MpTask createLoadTask() {
        if (isPreloaded) {
            return null;
        }
        if (loadTask == null) {
            loadTask = new MpTask() {
                @Override
                public void doStart() {
                    readPhoto();
                    done();
                }
            };
        }
        return loadTask;
    }

    /** Reads the photo's size (the stand-in keeps no pixels); the view is preloaded then. */
    public final void readPhoto() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (java.io.InputStream in = new java.io.FileInputStream(getPhotoFile())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (java.io.IOException e) {
            MpLoggerKt.p("LandscapeView", name + ": no photo, " + e);
        }
        if (dob == null) {
            setup();
        }
        photoWidth = options.outWidth;
        photoHeight = options.outHeight;
        isPreloaded = true;
        MpLoggerKt.p("LandscapeView", name + " loaded " + options.outWidth + "x" + options.outHeight + " from " + getPhotoFile());
    }

    @Override
    public void onAttach() {
        if (dob == null) {
            setup();
        }
        getLandscape().getContainer().addChild(dob);
    }

    @Override
    public void onDetach() {
        if (dob != null && dob.parent != null) {
            dob.parent.removeChild(dob);
        }
    }
}
