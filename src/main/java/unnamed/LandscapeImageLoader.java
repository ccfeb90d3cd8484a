/*
 * Loads a landscape photo in two steps that run as functions. Mode 0 opens the landscape's file
 * store, reads the named photo, picks a starting sample size from the image width, decodes with
 * growing sample sizes until an attempt succeeds, stores the result in loadTask.image and, unless
 * the thread controller has terminated, posts mode 1. Mode 1 then calls the task callback's done
 * if the task is neither cancelled nor failed, and otherwise disposes of the image and cleans up.
 * Failures along the way are recorded with loadTask.fail, and mode 1 sees them through getError.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import rs.core.RsError;
import rs.lib.android.RsAndroidNativeImage;

import yo.lib.mp.model.landscape.LandscapeInfo;

public final class LandscapeImageLoader implements Function0 {
    public final int mode;
    public final LandscapePhotoTask task;

    public LandscapeImageLoader(LandscapePhotoTask task, int i) {
        this.mode = i;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LandscapePhotoTask loadTask = this.task;
        switch (this.mode) {
            case 0: {
                String str = loadTask.fileName;
                LandscapeInfo landscapeInfo = loadTask.landscapeInfo;
                String id = landscapeInfo.getId();
                // A landscape without an id raises an illegal state and returns null.
                if (id != null) {
                    load: {
                        LandscapeFileStore fileStore;
                        try {
                            fileStore = new LandscapeFileStore(landscapeInfo);
                            loadTask.fileStore = fileStore;
                        } catch (RsError e) {
                            loadTask.fail(e.getMessage());
                            break load;
                        }
                        // existence is only checked for a plain file in the landscape directory
                        if (!fileStore.bundled && !fileStore.streamed && fileStore.archive == null ? !new File(fileStore.directory, str).exists() : false) {
                            loadTask.fail("File not found, name=" + str);
                        } else {
                            byte[] byteArray = fileStore.readBytes(str);
                            // A null read fails the task without decoding.
                            if (byteArray == null) {
                                loadTask.fail("Error reading photo, name=" + str);
                            } else {
                                SharedInstance.getInstance().getClass();
                                int i = 1;
                                int[] dimensions = {0, 0, 0};
                                // Header info sets the starting size: width 4000 gives floor(4000
                                // / 1920) = 2, so 2; width 7000 gives 3, rounded down to 2; widths
                                // under 3840 keep 1. If the header cannot be read, the size stays
                                // 1.
                                if (RsAndroidNativeImage.instance.getBasicInfo(byteArray, dimensions)) {
                                    // largest power of two not above the width ratio, at most 16
                                    int ratio = (int) Math.floor((float) dimensions[0] / Math.max(1080, 1920));
                                    i = Math.min(ratio > 0 ? 1 << 31 - Integer.numberOfLeadingZeros(ratio) : 1, 16);
                                }
                                loadTask.sampleSize = i;
                                // retry with a doubled sample size after each failed decode
                                while (loadTask.sampleSize <= 16) {
                                    try {
                                        // Each attempt's cleanup runs in finally, after success as
                                        // well as after failure.
                                        loadTask.decodedImage = loadTask.decode(byteArray);
                                        DecodedImage decoded = loadTask.decodedImage;
                                        // Null and recycled results leave through the outer label,
                                        // so nothing is posted; only the null case also fails the
                                        // task.
                                        if (decoded == null) {
                                            Diagnostics log = Diagnostics.instance;
                                            Diagnostics.putString("landscapeId", id);
                                            Diagnostics.putString("fileName", str);
                                            Diagnostics.report(new IllegalStateException("Can't load landscape image"));
                                            loadTask.fail("Can't load landscape");
                                            break load;
                                        } else if (decoded.isRecycled()) {
                                            Diagnostics log2 = Diagnostics.instance;
                                            Diagnostics.putString("landscapeId", id);
                                            Diagnostics.putBoolean("cancelled", loadTask.isCancelled());
                                            Diagnostics.putBoolean("disposed", loadTask.isDisposed());
                                            Diagnostics.report(new IllegalStateException("Bitmap recycled"));
                                            break load;
                                        } else {
                                            // Format 5 images are copied; other formats are
                                            // converted to format 0.
                                            loadTask.image = decoded.format == 5 ? decoded.copy() : decoded.convert(0);
                                            break;
                                        }
                                    } catch (RsError e2) {
                                        // Out-of-memory errors just retry at double the size; any
                                        // other RsError also records a failure before retrying.
                                        if (!Intrinsics.areEqual(e2.id, "outOfMemory")) {
                                            loadTask.fail(e2.getMessage());
                                        }
                                    } finally {
                                        loadTask.cleanup();
                                    }
                                    // From a start of 1 the sizes run 1, 2, 4, 8, 16; if 16 also
                                    // fails, the size becomes 32 and the task fails.
                                    loadTask.sampleSize *= 2;
                                }
                                if (loadTask.sampleSize > 16) {
                                    loadTask.fail("Sample size greater than 16");
                                } else if (!((ThreadControllerImpl) loadTask.getThreadController()).isTerminated()) {
                                    loadTask.getThreadController().post(new LandscapeImageLoader(loadTask, 1));
                                }
                            }
                        }
                    }
                    return unit;
                } else {
                    Errors.illegalState("Required value was null.");
                    return null;
                }
            }
            default:
                // A cancelled or failed task releases its image instead of reporting done.
                if (!loadTask.isCancelled() && loadTask.getError() == null) {
                    boolean debug = DebugFlags.enabled;
                    loadTask.callback.done();
                } else {
                    DecodedImage oldImage = loadTask.image;
                    if (oldImage != null) {
                        oldImage.dispose();
                    }
                    loadTask.image = null;
                    loadTask.cleanup();
                }
                return unit;
        }
    }
}
