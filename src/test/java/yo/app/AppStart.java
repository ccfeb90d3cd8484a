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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.Checks;
import unnamed.DisplayObject;
import unnamed.LayoutControl;
import unnamed.StageMotionEvent;
import unnamed.Rectangle;
import unnamed.Vector2;
import yo.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, runs it for start.seconds, prints the screen and writes
 * target/screenshot.png. Not a test: run it with
 * mvn test -Dtest=AppStart -Dstart.seconds=5 [-Dstart.action=.. -Dstart.data=..
 * -Dstart.categories=a,b -Dstart.extras=key=value,key=value -Dstart.steps=step;step
 * -Dstart.language=ru]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final long FRAME_MS = 16;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        yo.server.WeatherServer.start();
        yo.server.CommentServer.start();
        // -Dstart.language=ru: the device language (the landscape's culture follows it).
        String language = System.getProperty("start.language", "");
        if (!language.isEmpty()) {
            java.util.Locale.setDefault(new java.util.Locale(language));
        }
        yo.server.LandscapeFileServer.start();
        // -Dstart.debug=true: the app's debug mode (a developer build), e.g. the moderators' ban list.
        unnamed.DebugFlags.enabled = Boolean.getBoolean("start.debug");
        // A developer build's debug menu offers the choice of servers.
        unnamed.DebugFlags.serverSelection = unnamed.DebugFlags.enabled;
        if (!System.getProperty("start.host", "").isEmpty()) {
            // Another Android host (HostStart: widget, receiver, wallpaper, dream, tv); the steps go to it.
            HostStart.run(System.getProperty("start.host"));
            return;
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, startIntent()).setup();
        MainActivity activity = controller.get();
        long frames = runFrames(Double.parseDouble(System.getProperty("start.seconds", "5")));
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.isBlank()) {
                frames += step(activity, step.startsWith("type:") ? step.stripLeading() : step.trim());
            }
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + " after "
            + Duration.ofMillis(frames * FRAME_MS) + "\n== views\n");
        printView(root, 0, out);
        if (opened != null) {
            // The app's activity that a step opened, still open (the organizer): its views now.
            out.append("== views of ").append(opened.getClass().getName()).append('\n');
            printView(opened.getWindow().getDecorView(), 0, out);
        }
        printDialogs(out, true);
        if (activity.stage != null) {
            out.append("== stage of ").append(activity.landscape.getInfo().getId()).append('\n')
                .append(activity.stage.describeTree());
        }
        System.out.println(out);
        writeScreenshot(root, new File("target/screenshot.png"));
    }

    /** Runs the main looper for the given seconds, frames in step with the wall clock; returns the frames run. */
    static long runFrames(double seconds) throws InterruptedException {
        long frames = (long) (seconds * 1000 / FRAME_MS);
        // Frames keep pace with the wall clock, which the app's own timers (TimeUtils.now) read.
        long begin = System.currentTimeMillis();
        for (long i = 0; i < frames; i++) {
            ShadowLooper.idleMainLooper(FRAME_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.max(0L, begin + (i + 1) * FRAME_MS - System.currentTimeMillis()));
        }
        return frames;
    }

    /** The left[0]-th object named name under root, depth first (root included); null if there are fewer. */
    static DisplayObject nthNamed(DisplayObject root, String name, int[] left) {
        if (Checks.areEqual(root.getName(), name) && --left[0] == 0) {
            return root;
        }
        if (root instanceof unnamed.DisplayContainer) {
            for (DisplayObject child : ((unnamed.DisplayContainer) root).getChildren()) {
                DisplayObject found = nthNamed(child, name, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One step of -Dstart.steps (steps are separated by ';'): "wait:SECONDS", "tap:NAME" (a stage
     * object, through the stage's motion queue at its place on the screen; "tap:NAME#N" the N-th of that name),
     * "swipe:FROMX,FROMY,TOX,TOY" (down, moves and up through the stage's motion queue), "click:ID" or
     * "click:text=TEXT" (an Android view; "click:PARENT/ID", "click:PARENT/text=TEXT" inside the view PARENT), "drag:ID,FROMX,FROMY,TOX,TOY" (a finger on an Android view), "permission:grant|deny" (the answer to the last permission request), "menu:TITLE" (the toolbar's menu item), "type:ID=TEXT" (into a text view; "type:=TEXT" into the focused one), "key:CODE" (an Android key code, down and up), "open:CLASS" (an app's activity), "back". Prints the
     * step and any intent the app sent; returns the frames run.
     */
    static long step(MainActivity activity, String step) throws InterruptedException {
        System.out.println("== step " + step);
        int colon = step.indexOf(':');
        String kind = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        // Clicks, typing and back go to the app's activity opened by an earlier step while it is open.
        View root = (opened != null ? opened : activity).getWindow().getDecorView();
        long stepFrames = 0;
        switch (kind) {
            case "wait":
                // Intents the app sent meanwhile (a load's end opening a screen) are handled below.
                stepFrames += runFrames(Double.parseDouble(arg));
                break;
            case "tap": {
                // "NAME#N": the N-th stage object of that name (depth first), as grandma's "human_skin" after grandpa's.
                int hash = arg.lastIndexOf('#');
                int slash = arg.indexOf('/');
                DisplayObject target = hash > 0 && slash < 0 ? nthNamed(activity.stage, arg.substring(0, hash), new int[]{Integer.parseInt(arg.substring(hash + 1))})
                    : Checks.areEqual(activity.stage.getName(), arg) ? activity.stage : activity.stage.findChildByName(arg);
                // "PARENT/NAME" taps the first NAME inside the first PARENT (an action's label: landscapeActions/cat),
                // "PARENT/NAME#N" the N-th (the cat's of the three "butterfly" labels: landscapeActions/butterfly#2).
                if (target == null && slash > 0 && activity.stage.findChildByName(arg.substring(0, slash)) instanceof unnamed.DisplayContainer) {
                    DisplayObject parent = activity.stage.findChildByName(arg.substring(0, slash));
                    target = hash > slash ? nthNamed(parent, arg.substring(slash + 1, hash), new int[]{Integer.parseInt(arg.substring(hash + 1))})
                        : ((unnamed.DisplayContainer) parent).findChildByName(arg.substring(slash + 1));
                }
                if (target == null) {
                    throw new IllegalArgumentException("no stage object named " + arg);
                }
                Rectangle hit = target.getHitRect();
                Vector2 local = hit != null ? new Vector2(hit.getX() + hit.getWidth() / 2, hit.getY() + hit.getHeight() / 2)
                    : target instanceof LayoutControl ? new Vector2(((LayoutControl) target).width / 2, ((LayoutControl) target).height / 2)
                    : new Vector2(0f, 0f);
                Vector2 point = target.localToGlobal(local);
                activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, point.values[0], point.values[1]));
                activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, point.values[0], point.values[1]));
                break;
            }
            case "swipe": {
                // A finger's swipe: down at FROMX,FROMY, moves along the line a frame apart, up at TOX,TOY (screen pixels).
                String[] xy = arg.split(",");
                float fromX = Float.parseFloat(xy[0]), fromY = Float.parseFloat(xy[1]);
                float toX = Float.parseFloat(xy[2]), toY = Float.parseFloat(xy[3]);
                activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_DOWN, fromX, fromY));
                stepFrames += runFrames(0.02); // one frame
                for (int i = 1; i <= 4; i++) {
                    activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4));
                    stepFrames += runFrames(0.02); // one frame
                }
                activity.stage.queueMotion(new StageMotionEvent(StageMotionEvent.ACTION_UP, toX, toY));
                break;
            }
            case "click": {
                // A list's row without a click listener of its own is clicked as a tap reaches the list: its item click.
                // "PARENT/ID" or "PARENT/text=TEXT": the first such view inside the view PARENT (a list's
                // cell whose title the organizer's toolbar also shows: "recycler_view/text=Mountain lake").
                int slash = arg.startsWith("text=") ? -1 : arg.indexOf('/');
                View view;
                try {
                    view = slash > 0 ? find(findInWindows(root, arg.substring(0, slash)), arg.substring(slash + 1)) : findInWindows(root, arg);
                } catch (IllegalArgumentException notShown) {
                    // A list's row out of sight: the list scrolls to it (as a finger would), then the row is clicked.
                    if (!arg.startsWith("text=") || !scrollTo(root, arg.substring(5))) {
                        throw notShown;
                    }
                    view = findInWindows(root, arg);
                }
                if (!view.isEnabled()) {
                    // A finger's click on a disabled view does nothing.
                    System.out.println("== not enabled: " + arg);
                } else if (!view.hasOnClickListeners() && view.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            }
            case "permission": {
                // The answer to the app's last permission request: "permission:grant" or "permission:deny".
                // Android's permission screen answers the request it was started with, which closes it.
                android.app.Activity asker = opened != null ? opened : activity;
                org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asker).getLastRequestedPermission();
                boolean grant = arg.equals("grant");
                if (grant) {
                    shadowOf(asker.getApplication()).grantPermissions(request.requestedPermissions);
                } else {
                    shadowOf(asker.getApplication()).denyPermissions(request.requestedPermissions);
                }
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
                System.out.println("== permission " + arg + ": " + String.join(",", request.requestedPermissions) + " (request " + request.requestCode + ")");
                Intent answer = new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
                shadowOf(asker).receiveResult(permissionRequest, android.app.Activity.RESULT_OK, answer);
                break;
            }
            case "drag": {
                // A finger's drag on an Android view: "drag:ID,FROMX,FROMY,TOX,TOY" in the view's pixels (down, four moves, up).
                String[] parts = arg.split(",");
                View view = find(root, parts[0]);
                float fromX = Float.parseFloat(parts[1]), fromY = Float.parseFloat(parts[2]);
                float toX = Float.parseFloat(parts[3]), toY = Float.parseFloat(parts[4]);
                long down = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, fromX, fromY, 0));
                for (int i = 1; i <= 4; i++) {
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE,
                        fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
                }
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 80, android.view.MotionEvent.ACTION_UP, toX, toY, 0));
                break;
            }
            case "type": {
                // "type:=TEXT": into the focused view of the topmost window (a text field without an id).
                int eq = arg.indexOf('=');
                View field = eq == 0 ? (dialogWindows().isEmpty() ? root : dialogWindows().get(0)).findFocus() : findInWindows(root, arg.substring(0, eq));
                ((TextView) field).setText(arg.substring(eq + 1));
                break;
            }
            case "back":
                back(root);
                break;
            case "key": {
                // A key press (Android key code): down and up through the activity.
                int code = Integer.parseInt(arg);
                activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
                activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
                break;
            }
            case "menu": {
                // An item of the toolbar's menu by its title (an action's icon, or in its overflow), as a tap on it.
                android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) find(root, "toolbar")).getMenu();
                android.view.MenuItem item = null;
                for (int i = 0; i < menu.size() && item == null; i++) {
                    item = arg.equals(String.valueOf(menu.getItem(i).getTitle())) ? menu.getItem(i) : null;
                }
                if (item == null) {
                    throw new IllegalArgumentException("no menu item " + arg);
                }
                menu.performIdentifierAction(item.getItemId(), 0);
                break;
            }
            case "open":
                // One of the app's activities by its class, as an explicit intent from the app opens it.
                printOpened(new Intent().setClassName(activity, arg));
                openStepIntent = openedIntent;
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        long frames = stepFrames + runFrames(0.1);
        if (opened != null && opened.isFinishing()) {
            // The opened activity finished: its result goes back to the one that started it.
            int resultCode = shadowOf(opened).getResultCode();
            Intent resultData = shadowOf(opened).getResultIntent();
            System.out.println("== result of " + opened.getClass().getName() + ": " + resultCode
                + (resultData != null && resultData.getExtras() != null ? " " + resultData.getExtras() : ""));
            // An activity opened from an opened one (the organizer's editor) answers to it.
            Intent requestIntent = openedIntent;
            opened = openedParents.poll();
            openedIntent = openedIntents.poll();
            // One that the open step opened was asked for by none: its result goes nowhere.
            if (requestIntent != openStepIntent) {
                shadowOf(opened != null ? opened : activity).receiveResult(requestIntent, resultCode, resultData);
            }
            frames += runFrames(0.1);
        }
        Intent sent;
        while ((sent = shadowOf(activity).getNextStartedActivity()) != null
            || (sent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("== intent sent: " + sent + (sent.getExtras() != null ? " " + sent.getExtras() : ""));
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(sent.getAction())) {
                // Android's permission screen, answered by a permission step.
                permissionRequest = sent;
            } else if (sent.getComponent() != null) {
                printOpened(sent);
            } else {
                pick(opened != null ? opened : activity, sent);
            }
        }
        StringBuilder shown = new StringBuilder();
        printDialogs(shown, false);
        printToasts(shown);
        System.out.print(shown);
        return frames;
    }

    /** Android's permission request that the app started last; a permission step answers it. */
    static Intent permissionRequest;
    /** The dialogs whose views were printed, and the count of toasts printed. */
    static final java.util.Set<android.app.Dialog> printedDialogs = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    static int printedToasts;

    /** The windows shown over root's activity, topmost first: the showing dialogs (a dialog fragment's too). */
    static java.util.List<View> dialogWindows() {
        java.util.List<View> windows = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** The view (find's key) in the topmost window that holds one: a showing dialog, else root. */
    static View findInWindows(View root, String key) {
        for (View window : dialogWindows()) {
            try {
                return find(window, key);
            } catch (IllegalArgumentException notHere) {
                // the window under it
            }
        }
        return find(root, key);
    }

    /** Scrolls the list (in a window over root, or root's) whose adapter holds the text to that item; whether one did. */
    static boolean scrollTo(View root, String text) {
        java.util.List<View> windows = dialogWindows();
        windows.add(root);
        for (View window : windows) {
            java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(window));
            while (!views.isEmpty()) {
                View view = views.poll();
                if (view instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                        if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                            list.setSelection(i);
                            ShadowLooper.idleMainLooper(FRAME_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
                            return true;
                        }
                    }
                } else if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        views.add(((ViewGroup) view).getChildAt(i));
                    }
                }
            }
        }
        return false;
    }

    /** The back key, down and up, through the topmost window: a showing dialog, else root's activity. */
    static void back(View root) {
        View top = dialogWindows().isEmpty() ? root : dialogWindows().get(0);
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Prints the views of each showing dialog (all of them, or those not printed yet). */
    static void printDialogs(StringBuilder out, boolean all) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (printedDialogs.add(dialog) || all)) {
                out.append("== dialog ").append(dialog.getClass().getName()).append('\n');
                printView(dialog.getWindow().getDecorView(), 0, out);
            }
        }
    }

    /** Prints the latest toast when one was shown since the last print. */
    static void printToasts(StringBuilder out) {
        int shown = org.robolectric.shadows.ShadowToast.shownToastCount();
        if (shown != printedToasts && shown > 0) {
            out.append("== toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
        }
        printedToasts = shown;
    }

    /**
     * The user's pick in the gallery or the camera that the app asked for a result: the file of
     * -Dstart.pick answers a content pick (its file:// uri) or a photo capture (copied to the
     * capture's output uri) with RESULT_OK.
     */
    static void pick(android.app.Activity from, Intent sent) {
        String path = System.getProperty("start.pick");
        String action = sent.getAction();
        if (path == null || action == null) {
            return;
        }
        File file = new File(path).getAbsoluteFile();
        try {
            if (action.equals("android.media.action.IMAGE_CAPTURE")) {
                android.net.Uri output = sent.getParcelableExtra("output");
                java.nio.file.Files.copy(file.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                shadowOf(from).receiveResult(sent, android.app.Activity.RESULT_OK, null);
            } else if (action.equals(Intent.ACTION_GET_CONTENT) || action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_OPEN_DOCUMENT)) {
                shadowOf(from).receiveResult(sent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            } else {
                return;
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        System.out.println("== picked " + path);
    }

    /** The app's activity that a step opened (while it is open), and the intent that opened it. */
    static android.app.Activity opened;
    static Intent openedIntent;
    /** The intent of the activity that the last open step opened. */
    static Intent openStepIntent;
    /** The opened activities under the open one, which opened it (and their intents). */
    static final java.util.ArrayDeque<android.app.Activity> openedParents = new java.util.ArrayDeque<>();
    static final java.util.ArrayDeque<Intent> openedIntents = new java.util.ArrayDeque<>();

    /** Starts the app's own activity that the intent names and prints its views. */
    @SuppressWarnings("unchecked")
    static void printOpened(Intent intent) {
        try {
            Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
            if (opened != null) {
                openedParents.push(opened);
                openedIntents.push(openedIntent);
            } else {
                openedParents.clear();
                openedIntents.clear();
            }
            opened = Robolectric.buildActivity(type, intent).setup().get();
            openedIntent = intent;
            ShadowLooper.idleMainLooper();
            StringBuilder out = new StringBuilder("== opened " + type.getName() + "\n");
            printView(opened.getWindow().getDecorView(), 0, out);
            System.out.print(out);
        } catch (ClassNotFoundException e) {
            System.out.println("== not opened: " + e);
        }
    }

    /** The view with the resource id name, or with "text=TEXT" the text view showing that text. */
    static View find(View view, String key) {
        boolean byText = key.startsWith("text=");
        if (byText ? view instanceof TextView && ((TextView) view).getText().toString().equals(key.substring(5))
            : view.getId() != View.NO_ID && key.equals(entryName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view == view.getRootView()) {
            throw new IllegalArgumentException("no view " + key);
        }
        return null;
    }

    static String entryName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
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
            out.append(" #").append(entryName(view));
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
            .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (!view.isEnabled()) {
            out.append(" disabled");
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked()) {
            out.append(" checked");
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
