package yo.app;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's other hosts (-Dstart.host=...), run the way Android runs them, after the app's start:
 * "widget" adds the weather widget (id 1) and the clock widget (id 2) to the home screen (Android's
 * APPWIDGET_UPDATE broadcast to the providers the manifest declares) and prints their views; the
 * start's steps then act on the widgets ("click:ID" a widget view, which sends its pending intent;
 * "wait:SECONDS"); a screen a widget opens prints and takes the next clicks ("click:ID",
 * "click:text=TEXT", "back"), "send:..." sends a broadcast as below, and a toast prints; "wallpaper" has the wallpaper service create its engine, gives the engine its
 * surface (the screen's size) and shows it (visible), runs it for start.seconds and prints its
 * stage (steps: "wait:SECONDS", "hide", "show": the wallpaper's visibility); "dream" creates the
 * daydream service and starts its dreaming for start.seconds, then prints its stage and stops it;
 * "receiver" sends the app's broadcasts as Android (or the notification) sends them, one a step
 * ("send:ACTION,key=value,..."; an int value as "key=int:N"), and prints the ongoing notification
 * after each; "tv" opens the TV activity (yo.tv.TvActivity, the leanback launcher's) with the
 * start's intent, runs it for start.seconds and takes the steps "click:ID", "click:text=TEXT",
 * "focus:ID" or "focus:text=TEXT" (the view takes the focus), "type:ID=TEXT" (into a text view), "key:CODE", "back" and "wait:SECONDS",
 * printing the activities the TV app opens, then its views.
 */
public final class HostStart {
    private HostStart() {
    }

    /**
     * Runs the host; returns the frames run. Except for "tv", the app has started first (MainActivity
     * with the start's intent, for start.seconds): its location became home.
     */
    static long run(String host) throws Exception {
        if (host.equals("tv")) {
            return runTv();
        }
        org.robolectric.Robolectric.buildActivity(yo.activity.MainActivity.class, AppStart.startIntent()).setup();
        AppStart.runFrames(Double.parseDouble(System.getProperty("start.seconds", "5")));
        switch (host) {
            case "widget":
                return runWidgets();
            case "wallpaper":
                return runWallpaper();
            case "dream":
                return runDream();
            case "receiver":
                return runReceiver();
            default:
                throw new IllegalArgumentException("unknown start.host " + host);
        }
    }

    static final int[] WIDGET_IDS = {101, 102};

    static long runWidgets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The home screen's launcher pins widgets when asked (it answers with the new widget's id).
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        addWidget(app, manager, WIDGET_IDS[0], yo.widget.WeatherWidgetProvider.class);
        addWidget(app, manager, WIDGET_IDS[1], yo.widget.ClockWidgetProvider.class);
        long frames = AppStart.runFrames(1);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            if (step.startsWith("wait:")) {
                frames += AppStart.runFrames(Double.parseDouble(step.substring(5)));
            } else if (step.startsWith("click:") && AppStart.opened != null) {
                // A screen the widget opened: its views.
                click(findShown(AppStart.opened.getWindow().getDecorView(), step.substring(6)));
                frames += AppStart.runFrames(0.2);
            } else if (step.startsWith("click:")) {
                findWidgetView(manager, step.substring(6)).performClick();
                frames += AppStart.runFrames(0.1);
            } else if (step.startsWith("send:")) {
                broadcast(app, step.substring(5));
                frames += AppStart.runFrames(0.2);
            } else if (step.equals("back") && AppStart.opened != null) {
                AppStart.back(AppStart.opened.getWindow().getDecorView());
                if (AppStart.opened.isFinishing()) {
                    AppStart.opened = null;
                }
            } else {
                throw new IllegalArgumentException("unknown widget step " + step);
            }
            Intent sent;
            while ((sent = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("== intent sent: " + sent + (sent.getExtras() != null ? " " + sent.getExtras() : ""));
                if (sent.getComponent() != null) {
                    AppStart.printOpened(sent);
                }
            }
            if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("== toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                org.robolectric.shadows.ShadowToast.reset();
            }
        }
        printWidgets(manager);
        return frames;
    }

    /** Binds a widget id to a provider and sends the provider Android's update broadcast for it. */
    static void addWidget(Application app, AppWidgetManager manager, int widgetId, Class<?> provider) {
        ComponentName component = new ComponentName(app, provider);
        shadowOf(manager).bindAppWidgetId(widgetId, component);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});
        app.sendBroadcast(update);
    }

    static View findWidgetView(AppWidgetManager manager, String key) {
        for (int widgetId : WIDGET_IDS) {
            View root = shadowOf(manager).getViewFor(widgetId);
            if (root == null) {
                continue;
            }
            try {
                return AppStart.find(root, key);
            } catch (IllegalArgumentException notHere) {
                // the next widget
            }
        }
        throw new IllegalArgumentException("no widget view " + key);
    }

    static void printWidgets(AppWidgetManager manager) {
        StringBuilder out = new StringBuilder();
        for (int widgetId : WIDGET_IDS) {
            View root = shadowOf(manager).getViewFor(widgetId);
            out.append("== widget ").append(widgetId).append(' ')
                .append(manager.getAppWidgetInfo(widgetId) != null ? manager.getAppWidgetInfo(widgetId).provider.getShortClassName() : "")
                .append('\n');
            if (root != null) {
                root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                AppStart.printView(root, 1, out);
            }
        }
        System.out.print(out);
    }

    static long runWallpaper() throws Exception {
        yo.wallpaper.Wallpaper service = org.robolectric.Robolectric.buildService(yo.wallpaper.Wallpaper.class).create().get();
        android.service.wallpaper.WallpaperService.Engine engine = service.onCreateEngine();
        android.view.SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        android.util.DisplayMetrics metrics = service.getResources().getDisplayMetrics();
        engine.onSurfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, metrics.widthPixels, metrics.heightPixels);
        engine.onVisibilityChanged(true);
        long frames = AppStart.runFrames(Double.parseDouble(System.getProperty("start.seconds", "5")));
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            if (step.startsWith("wait:")) {
                frames += AppStart.runFrames(Double.parseDouble(step.substring(5)));
            } else if (step.equals("hide") || step.equals("show")) {
                engine.onVisibilityChanged(step.equals("show"));
                frames += AppStart.runFrames(0.1);
            } else {
                throw new IllegalArgumentException("unknown wallpaper step " + step);
            }
        }
        unnamed.WallpaperController controller = service.engine.controller;
        System.out.println("== wallpaper " + (controller.resumed ? "visible" : "hidden") + ", frames run "
            + controller.stage.host.getFrameCount() + ", location " + controller.app.model.locationId
            + " (" + controller.app.model.name + ")\n== stage of " + controller.landscape.getInfo().getId() + "\n"
            + controller.stage.describeTree());
        return frames;
    }

    static long runDream() throws Exception {
        yo.daydream.YoDreamService service = org.robolectric.Robolectric.buildService(yo.daydream.YoDreamService.class).create().get();
        service.onDreamingStarted();
        long frames = AppStart.runFrames(Double.parseDouble(System.getProperty("start.seconds", "5")));
        System.out.println("== dream state " + yo.daydream.YoDreamService.state + ", location " + service.app.model.locationId
            + " (" + service.app.model.name + ")\n== stage of " + service.landscape.getInfo().getId() + "\n"
            + service.stage.describeTree());
        service.onDreamingStopped();
        System.out.println("== dream state " + yo.daydream.YoDreamService.state);
        return frames;
    }

    static long runReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long frames = 0;
        printNotification(app);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            if (step.startsWith("wait:")) {
                frames += AppStart.runFrames(Double.parseDouble(step.substring(5)));
            } else if (step.startsWith("send:")) {
                broadcast(app, step.substring(5));
                frames += AppStart.runFrames(0.2);
            } else {
                throw new IllegalArgumentException("unknown receiver step " + step);
            }
            printNotification(app);
        }
        return frames;
    }

    static void printNotification(Application app) {
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("== notification (" + notification.getChannelId() + (((notification.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0) ? ", ongoing" : "") + "): "
                + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / "
                + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            CharSequence[] lines = notification.extras.getCharSequenceArray(android.app.Notification.EXTRA_TEXT_LINES);
            System.out.println("   items: " + (lines != null ? String.join(" | ", lines) : ""));
        }
    }

    static long runTv() throws Exception {
        android.app.Activity tv = org.robolectric.Robolectric.buildActivity(yo.tv.TvActivity.class, AppStart.startIntent()).setup().get();
        long frames = AppStart.runFrames(Double.parseDouble(System.getProperty("start.seconds", "5")));
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.stripLeading().startsWith("type:") ? step.stripLeading() : step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            android.app.Activity shown = AppStart.opened != null ? AppStart.opened : tv;
            View root = shown.getWindow().getDecorView();
            if (step.startsWith("wait:")) {
                frames += AppStart.runFrames(Double.parseDouble(step.substring(5)));
                continue;
            } else if (step.startsWith("click:")) {
                findShown(root, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                int eq = step.indexOf('=');
                ((android.widget.TextView) findShown(root, step.substring(5, eq))).setText(step.substring(eq + 1));
            } else if (step.startsWith("focus:")) {
                // The focusable view of that id or text (a title that shows the same text is passed over).
                View view = findShownOrNull(root, step.substring(6), true);
                if (view == null) {
                    throw new IllegalArgumentException("no focusable view " + step.substring(6));
                }
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            } else if (step.startsWith("key:")) {
                int code = Integer.parseInt(step.substring(4));
                shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
                shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
            } else if (step.equals("back")) {
                AppStart.back(root);
                if (AppStart.opened != null && AppStart.opened.isFinishing()) {
                    shadowOf(tv).receiveResult(AppStart.openedIntent, shadowOf(AppStart.opened).getResultCode(), shadowOf(AppStart.opened).getResultIntent());
                    AppStart.opened = null;
                }
            } else {
                throw new IllegalArgumentException("unknown tv step " + step);
            }
            frames += AppStart.runFrames(0.2);
            Intent sent;
            while ((sent = shadowOf(tv).getNextStartedActivity()) != null) {
                System.out.println("== intent sent: " + sent);
                if (sent.getComponent() != null) {
                    AppStart.printOpened(sent);
                }
            }
        }
        StringBuilder out = new StringBuilder("== " + tv.getClass().getName() + "\n");
        AppStart.printView(tv.getWindow().getDecorView(), 0, out);
        View buttons = tv.findViewById(R.id.tv_locations);
        if (buttons != null) {
            // The focus zoom: each location button's scale and alpha.
            out.append("== tv_locations:");
            for (int i = 0; i < ((android.view.ViewGroup) buttons).getChildCount(); i++) {
                View button = ((android.view.ViewGroup) buttons).getChildAt(i);
                out.append(' ').append(((android.widget.TextView) button).getText()).append(" scale=").append(button.getScaleX())
                    .append(" alpha=").append(button.getAlpha()).append(button.hasFocus() ? " focused" : "").append(';');
            }
            out.append('\n');
        }
        System.out.print(out);
        return frames;
    }

    /** The shown view (visible, under visible parents) with the resource id name, or "text=TEXT". */
    static View findShown(View view, String key) {
        View found = findShownOrNull(view, key, false);
        if (found == null) {
            throw new IllegalArgumentException("no shown view " + key);
        }
        return found;
    }

    static View findShownOrNull(View view, String key, boolean focusable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean byText = key.startsWith("text=");
        if ((byText ? view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(key.substring(5))
            : view.getId() != View.NO_ID && key.equals(AppStart.entryName(view))) && (!focusable || view.isFocusable())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findShownOrNull(((android.view.ViewGroup) view).getChildAt(i), key, focusable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the view: on a list's row (or inside one) the list's item click, else the view's click. */
    static void click(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** Sends a broadcast as Android does: "ACTION,key=value,..." (an int value as "key=int:N"). */
    static void broadcast(Application app, String spec) {
        String[] parts = spec.split(",");
        Intent intent = new Intent(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            String key = parts[i].substring(0, eq), value = parts[i].substring(eq + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        app.sendBroadcast(intent);
    }
}
