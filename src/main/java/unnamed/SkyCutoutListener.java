/*
 * Acts on one kind of event, fixed when the listener is built: kind 0 takes the view model when
 * the page ends, kind 1 takes a SkyCutoutState when the page is set up. For kind 0, saveMask runs
 * only when the view model's saved flag is set, and it reports a failed write through the
 * maskFailed field. That field is cleared just before each save and read just after it. For kind
 * 1, the views are filled in and the drawing surface, Reset and Done are wired so the view model
 * hears about strokes, resets and the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rs.core.MpLoggerKt;
import yo.app.R;
import yo.skyeraser.core.DrawingView;

/**
 * The sky cutout page's listeners, by kind. 0 (events): the page ended: when saved, the mask of the
 * strokes is written to the landscape's sky_mask.png, and the activity answers success with the
 * landscape's id (else it cancels) and finishes. 1 (state): shows the photo and the disclaimer, and
 * joins the drawing surface's strokes, Reset and Done to the view model.
 */
public final class SkyCutoutListener implements EventListener {
    public final SkyCutoutFragment fragment;
    public final int kind;
    /**
     * Set only by saveMask when writing the PNG fails, and read by case 0 right after the call.
     */
    private boolean maskFailed;

    public SkyCutoutListener(SkyCutoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        // Any kind other than 0 or 1 reaches the default branch and throws on the first event.
        switch (kind) {
            case 0: {
                SkyCutoutViewModel viewModel = (SkyCutoutViewModel) event;
                Activity activity = fragment.requireActivity();
                Intent result = new Intent();
                // goBack leaves saved false, so nothing is written and the activity answers
                // RESULT_CANCELED.
                boolean success = viewModel.saved;
                if (success) {
                    maskFailed = false;
                    saveMask(viewModel);
                    // Example: saved is true and the write throws an IOException, so maskFailed
                    // becomes true, success becomes false and the result is RESULT_CANCELED.
                    success = !maskFailed;
                }
                result.putExtra("success", success);
                // The landscape id is sent whether or not the cutout succeeded.
                result.putExtra("landscapeId", viewModel.getLandscapeId());
                activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
                // setResult comes before finish so the result is delivered to the caller.
                activity.finish();
                break;
            }
            case 1: {
                SkyCutoutState state = (SkyCutoutState) event;
                View view = fragment.requireView();
                // The photo of the landscape's files (a content url's photo is not decoded here).
                if (state.photoUri != null && "file".equals(state.photoUri.getScheme())) {
                    try {
                        // The whole file is read into memory before decoding. A read failure is
                        // only logged, and the disclaimer and buttons are still set up.
                        byte[] bytes = java.nio.file.Files.readAllBytes(new File(state.photoUri.getPath()).toPath());
                        ((ImageView) view.findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } catch (IOException e) {
                        MpLoggerKt.log("SkyCutoutListener", "photo not read: " + e.getMessage());
                    }
                }
                ((TextView) view.findViewById(R.id.disclaimer)).setText(state.disclaimer);
                SkyCutoutViewModel viewModel = fragment.getViewModel();
                DrawingView drawing = view.findViewById(R.id.drawing);
                // Each finished stroke passes the number of recorded paths to the view model,
                // which switches the sky mask to the user's.
                drawing.onStroke = () -> viewModel.onStroke(drawing.pathController.pathRecords.size());
                TextView reset = view.findViewById(R.id.reset);
                reset.setText(Strings.translate("Reset"));
                // Clears the recorded strokes and redraws the surface before the view model brings
                // back the automatic mask.
                reset.setOnClickListener(v -> {
                    drawing.pathController.reset();
                    drawing.invalidate();
                    viewModel.reset();
                });
                TextView done = view.findViewById(R.id.done);
                done.setText(Strings.translate("Done"));
                done.setOnClickListener(v -> viewModel.done());
                break;
            }
            default:
                throw new IllegalStateException("SkyCutoutListener: unknown kind " + kind);
        }
    }

    /** Draws the strokes (PathController.commitResult) into a mask the size of the surface and writes it. */
    private void saveMask(SkyCutoutViewModel viewModel) {
        DrawingView drawing = fragment.requireView().findViewById(R.id.drawing);
        // Without landscape info or a local path, nothing is written and maskFailed stays false,
        // so case 0 still reports success.
        if (viewModel.landscapeInfo == null || viewModel.landscapeInfo.getLocalPath() == null) {
            return;
        }
        // A view that has not been laid out has width or height 0, and createBitmap rejects zero
        // sizes, so each side is at least 1.
        int width = Math.max(1, drawing.getWidth());
        int height = Math.max(1, drawing.getHeight());
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap scratch = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // whole is filled with opaque white, while mask and scratch start transparent.
        whole.eraseColor(0xFFFFFFFF);
        drawing.pathController.commitResult(new Canvas(mask), scratch, whole);
        File file = new File(viewModel.landscapeInfo.getLocalPath(), "sky_mask.png");
        // try-with-resources closes the stream on both paths, and FileOutputStream replaces any
        // earlier sky_mask.png.
        try (OutputStream out = new FileOutputStream(file)) {
            mask.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            MpLoggerKt.log("SkyCutoutListener", "mask not saved: " + e.getMessage());
            // The early return skips the success log below.
            maskFailed = true;
            return;
        }
        MpLoggerKt.log("SkyCutoutListener", "sky mask saved: " + drawing.pathController.pathRecords.size() + " strokes, " + file.getName());
    }
}
