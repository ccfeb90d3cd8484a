package yo.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import yo.activity.MainActivity;

/**
 * Starts the app under Robolectric, runs it for start.seconds, prints the screen and writes
 * target/screenshot.png. Not a test: run it with
 * mvn test -Dtest=AppStart -Dstart.seconds=5 [-Dstart.action=.. -Dstart.data=..
 * -Dstart.categories=a,b -Dstart.extras=key=value,key=value]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final long FRAME_MS = 16;

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, startIntent()).setup();
        MainActivity activity = controller.get();
        long frames = (long) (Double.parseDouble(System.getProperty("start.seconds", "5")) * 1000 / FRAME_MS);
        // Frames keep pace with the wall clock, which the app's own timers (TimeUtils.now) read.
        long begin = System.currentTimeMillis();
        for (long i = 0; i < frames; i++) {
            ShadowLooper.idleMainLooper(FRAME_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + (i + 1) * FRAME_MS - System.currentTimeMillis()));
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + " after "
            + Duration.ofMillis(frames * FRAME_MS) + "\n== views\n");
        printView(root, 0, out);
        if (activity.stage != null) {
            out.append("== stage of ").append(activity.landscape.getInfo().getId()).append('\n')
                .append(activity.stage.describeTree());
        }
        System.out.println(out);
        writeScreenshot(root, new File("target/screenshot.png"));
    }

    static Intent startIntent() {
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN));
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        for (String category : System.getProperty("start.categories", "").split(",")) {
            if (!category.isEmpty()) {
                intent.addCategory(category);
            }
        }
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                String value = extra.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(extra.substring(0, eq), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(extra.substring(0, eq), value);
                }
            }
        }
        return intent;
    }

    static void printView(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
            .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printView(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    static void writeScreenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + file.getPath());
    }
}
