/*
 * Reads the "thumbnail.jpg" entry of the zip archive at the uri's path, decodes it to a bitmap,
 * scales it to width by height and writes it as a JPEG at quality 90 to localPath, making the
 * parent folders first. doStart reports success with done() or failure with errorFinish. A missing
 * entry gets its own error, and any exception on the way is wrapped in an RsError.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * Builds a landscape's thumbnail from its archive (a zip file at uri): its "thumbnail.jpg" entry,
 * scaled to width x height, written as JPEG to localPath.
 */
public final class ThumbnailTask extends ImageLoadTask {
    public static final String ENTRY = "thumbnail.jpg";
    public final Uri uri;
    public final int width;
    public final int height;
    public final LandscapeInfo landscapeInfo;
    public final String localPath;

    public ThumbnailTask(Uri uri, int width, int height, LandscapeInfo landscapeInfo, String localPath) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.landscapeInfo = landscapeInfo;
        this.localPath = localPath;
    }

    @Override
    public void doStart() {
        try (ZipFile zip = new ZipFile(uri.getPath())) {
            ZipEntry entry = zip.getEntry(ENTRY);
            if (entry == null) {
                // The return keeps done() from also being called after this error.
                errorFinish(new RsError("No " + ENTRY + " in " + uri));
                return;
            }
            Bitmap bitmap;
            try (InputStream in = zip.getInputStream(entry)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // Both sides are set exactly, so the aspect ratio is not kept: a 400x300 image made
            // 200x200 is stretched.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            File file = new File(localPath);
            // A bare file name has no parent folder, so getParentFile() is null and no folder is
            // made.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            done();
        } catch (Exception e) {
            errorFinish(new RsError("thumbnail", "Thumbnail not made for " + uri, e));
        }
    }
}
