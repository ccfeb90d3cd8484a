/*
 * Runs one of six background jobs in doRun, chosen by mode: loading bytes from a Uri, collecting
 * items from a mark source, encoding an icon bitmap as PNG bytes, parsing a JSON string,
 * serializing a request's content to JSON, or saving a landscape archive. doRun stores its result
 * in output, and getOutput casts output to the type for the same mode, so getOutput is only
 * meaningful after doRun has run. Parse, serialize and save failures finish the task with a
 * "loadError" error rather than throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import rs.core.MpLoggerKt;
import rs.core.RsError;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.storage.UrlContent;

public final class BackgroundLoadTask extends ResultTask {
    // Selects the work done in doRun and the type returned by getOutput.
    public final int mode;
    /**
     * The expected type depends on mode: Uri for 0, MarkSource for 1, IconHolder for 2, String for
     * 3, JsonRequest for 4, and ForecastTrack for any other value.
     */
    public final Object input;
    public Object output;

    /**
     * Fixes mode 4. Output starts as an empty string, so if serialization fails getOutput still
     * returns "" rather than null.
     */
    public BackgroundLoadTask(JsonRequest request) {
        super();
        this.mode = 4;
        this.input = request;
        this.output = "";
    }

    public BackgroundLoadTask(Object input, int mode) {
        super();
        this.mode = mode;
        this.input = input;
    }

    /**
     * Fixes mode 1, so doRun collects items from markSource.
     */
    public BackgroundLoadTask(MarkSource markSource, LoadCallback callback) {
        super();
        this.mode = 1;
        this.input = markSource;
    }

    @Override
    public final void doRun() {
        try {
            switch (this.mode) {
                case 0:
                    this.output = UrlContent.INSTANCE.loadBytes((Uri) this.input);
                    return;
                case 1:
                    this.output = Maths.collectItems((MarkSource) this.input);
                    return;
                case 2: {
                    ImageData imageData = ((IconHolder) this.input).image;
                    // With no image or no bitmap, mode 2 returns with no output and no error, so
                    // getOutput then returns null.
                    if (imageData == null) {
                        return;
                    }
                    Bitmap bitmap = imageData.bitmap;
                    if (bitmap == null) {
                        return;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 100 has no effect on PNG, which is lossless. A false return from
                    // compress sets the error through setError and leaves output unset.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)) {
                        setError(new RsError("error", "Compressing failed", (String) null));
                        return;
                    } else {
                        baos.flush();
                        this.output = baos.toByteArray();
                        return;
                    }
                }
                case 3:
                    try {
                        this.output = JsonUtils.parse((String) this.input);
                    } catch (Exception e) {
                        // The exception's message is passed as the error detail, under the
                        // localized "Error" text.
                        errorFinish(new RsError("loadError", Localization.get("Error"), e.getMessage()));
                    }
                    return;
                case 4:
                    MpLoggerKt.p(getName() + ", serializing json");
                    try {
                        this.output = JsonUtils.toJson(((JsonRequest) this.input).content);
                    } catch (Exception e2) {
                        errorFinish(new RsError("loadError", Localization.get("Error"), e2.getMessage()));
                    }
                    return;
                default: {
                    // Any mode other than 0 to 4 reaches this branch, for example mode 5.
                    LandscapeInfo landscapeInfo = (LandscapeInfo) ((ForecastTrack) this.input).data;
                    // A null landscape fails here, before any save. Save errors are logged and
                    // finish the task with an error, and output stays unset.
                    LandscapeArchiveSaver saver = new LandscapeArchiveSaver(Objects.requireNonNull(landscapeInfo), "AuthorLandscape.LandscapeArchiveSaver", null);
                    try {
                        saver.save();
                    } catch (Exception e3) {
                        MpLoggerKt.p("AuthorLandscape", "save error!!!");
                        MpLoggerKt.severe((Throwable) e3);
                        errorFinish(new RsError("loadError", Localization.get("Error"), e3.getMessage()));
                        return;
                    }
                    this.output = saver.archiveFile;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the switch, checked or not, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getOutput() {
        // Each case casts to that mode's result type. Mode 1 throws when no result was stored; the
        // other modes return null in that case, except mode 4, which starts from "".
        switch (this.mode) {
            case 0:
                return (byte[]) this.output;
            case 1: {
                ArrayList result = (ArrayList) this.output;
                if (result == null) {
                    Preconditions.throwUninitializedProperty("result");
                    throw null;
                }
                return result;
            }
            case 2:
                return (byte[]) this.output;
            case 3:
                return (kotlinx.serialization.json.JsonElement) this.output;
            case 4:
                return (String) this.output;
            default:
                return (File) this.output;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
