package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kotlinx.serialization.json.JsonElement;
import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.host.ui.landscape.LandscapeEditorActivity;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

/**
 * The organizer's editing of landscapes: the landscape being edited, the photo being made into a
 * landscape, and onLandscapeEdited (LandscapeEdited) when the editor returns. A photo imported from
 * the camera or the gallery (an image, or a .yla landscape archive) becomes a photo landscape of
 * the app's files once its photo has loaded, and opens in the editor (onOpenEditor); without an
 * editor onImported tells its LandscapeInfo at once.
 */
public class EditLandscapeController {
    public OrganizerParams organizerParams;
    public String editedLandscapeId;
    public String originalLandscapeId;
    public String photoUri;
    public boolean buttonsDiscovery;
    public final Signal onLandscapeEdited = new Signal(false);
    public final Signal onImported = new Signal(false);
    /** Opens the landscape editor for a new landscape (the organizer starts the intent for request 9); unset, an import joins the list at once. */
    public ActionHandler onOpenEditor;
    /** The imported landscape the editor has open, until it answers. */
    public LandscapeInfo pendingLandscape;
    /** Why the last import failed, else null. */
    public String importError;

    public final void onEditLandscapeResult(LandscapeCreateResult result) {
        MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "onEditLandscapeResult: " + result);
        if (result.success) {
            onLandscapeEdited.dispatch(new LandscapeEdited(true, result.landscapeId));
        }
        editedLandscapeId = null;
    }

    public final void importPhoto(String uri, boolean fromCamera, boolean newLandscape) {
        MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "importPhoto: " + uri);
        photoUri = uri;
        originalLandscapeId = editedLandscapeId;
        importError = null;
        LandscapeInfo info;
        try {
            info = importLandscape(Registry.getInstance().context, Uri.parse(uri));
        } catch (IOException | RuntimeException e) {
            importFailed(String.valueOf(e.getMessage()));
            return;
        }
        // The photo is loaded (LandscapeImageLoader) before the landscape joins the list.
        LandscapePhotoTask task = new LandscapePhotoTask(info, "photo.jpg");
        task.onFinishSignal.add((EventListener) event -> onPhotoLoaded(task));
        task.start();
    }

    private void importFailed(String message) {
        importError = message;
        MpLoggerKt.log("LandscapeOrganizer.EditLandscapeController", "import failed: " + message);
    }

    /**
     * The imported photo loaded: its thumbnail (thumbnail.jpg, 256 px wide) is written beside it,
     * and the landscape is registered in LandscapeInfoCollection and told to onImported.
     */
    private void onPhotoLoaded(LandscapePhotoTask task) {
        LandscapeInfo info = task.landscapeInfo;
        if (!task.isSuccess() || task.image == null) {
            delete(info);
            importFailed(task.getError() != null ? task.getError().message : "Photo not loaded");
            return;
        }
        Bitmap photo = task.image.bitmap;
        MpLoggerKt.log("LandscapeOrganizer.EditLandscapeController", "photo loaded " + photo.getWidth() + "x" + photo.getHeight() + ", sample " + task.sampleSize);
        int width = 256;
        int height = Math.max(1, photo.getHeight() * width / Math.max(1, photo.getWidth()));
        Bitmap thumbnail = Bitmap.createScaledBitmap(photo, width, height, true);
        try (OutputStream out = new FileOutputStream(new File(info.getLocalPath(), "thumbnail.jpg"))) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            delete(info);
            importFailed(String.valueOf(e.getMessage()));
            return;
        } finally {
            task.image.dispose();
            task.image = null;
        }
        LandscapeInfoCollection.put(info);
        MpLoggerKt.log("LandscapeOrganizer.EditLandscapeController", "imported " + info.id + " \"" + info.manifest.name + "\"");
        if (onOpenEditor != null) {
            // The editor makes the landscape: its answer (request 9) brings it to the list.
            pendingLandscape = info;
            Context context = Registry.getInstance().context;
            onOpenEditor.invoke(new Intent(context, LandscapeEditorActivity.class).putExtra("landscapeId", info.id));
            return;
        }
        UserFlags.photoLandscapeMade.set(true);
        onImported.dispatch(info);
    }

    /** The editor was left without making the landscape: the import is undone. */
    public final void cancelImport() {
        LandscapeInfo info = pendingLandscape;
        pendingLandscape = null;
        if (info == null) {
            return;
        }
        delete(info);
        MpLoggerKt.log("LandscapeOrganizer.EditLandscapeController", "import cancelled: " + info.id);
    }

    /** Takes a landscape of the app's files away: its info and its directory. */
    public static void delete(LandscapeInfo info) {
        LandscapeInfoCollection.infos.remove(info.id);
        File dir = new File(info.getLocalPath());
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    /**
     * Copies the photo into a new landscape directory, files/landscapes/photo_N (a landscape
     * archive: readArchive), and makes the landscape's info (id: the directory's file:// url). An
     * image is named by its file name.
     */
    public static LandscapeInfo importLandscape(Context context, Uri uri) throws IOException {
        File root = new File(context.getFilesDir(), "landscapes");
        File dir;
        int n = 1;
        while ((dir = new File(root, "photo_" + n)).exists()) {
            n++;
        }
        if (!dir.mkdirs()) {
            throw new IOException("Can't make " + dir);
        }
        String fileName = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "photo";
        LandscapeInfo info = new LandscapeInfo("file://" + dir.getAbsolutePath());
        info.localPath = dir.getAbsolutePath();
        int dot = fileName.lastIndexOf('.');
        info.manifest.name = dot > 0 ? fileName.substring(0, dot) : fileName;
        if (fileName.endsWith(".yla")) {
            readArchive(context, uri, info);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Files.copy(in, new File(dir, "photo.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return info;
    }

    /**
     * Reads a landscape archive (.yla) into the landscape's directory (info.localPath): its
     * photo.jpg, its manifest.json (the name, kept when it names none, and the photo's author) and
     * a night view's photo_night.jpg.
     */
    public static void readArchive(Context context, Uri uri, LandscapeInfo info) throws IOException {
        File dir = new File(info.getLocalPath());
        try (InputStream in = new UriZipEntryStream(context, uri, "photo.jpg").openStream()) {
            Files.copy(in, new File(dir, "photo.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        try (InputStream in = new UriZipEntryStream(context, uri, "manifest.json").openStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Files.write(new File(dir, "manifest.json").toPath(), text.getBytes(StandardCharsets.UTF_8));
            JsonElement json = JsonUtils.parseJson(text);
            info.manifest.name = JsonUtils.readString(json, "name", info.manifest.name);
            JsonElement view = JsonUtils.readElement(json, "defaultView");
            if (view != null) {
                info.manifest.defaultView.photoAuthor = JsonUtils.readString(view, "photoAuthor", null);
            }
            // A night view: its photo (photo_night.jpg) beside the default one.
            if (JsonUtils.readElement(json, "nightView") != null) {
                try (InputStream night = new UriZipEntryStream(context, uri, "photo_night.jpg").openStream()) {
                    Files.copy(night, new File(dir, "photo_night.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                info.manifest.viewIds.add(yo.lib.mp.model.landscape.LandscapeViewInfo.ID_NIGHT);
            }
        }
    }
}
