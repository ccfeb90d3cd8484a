package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser: an ACTION_VIEW intent for url, started from the app's context (a
 * new task). kind 0: a weather provider's link; 1: the landscape author's link; 2: a help page's
 * link (UrlOpener).
 */
public final class OpenUrlTask implements Runnable {
    public final String url;
    public final int kind;

    public OpenUrlTask(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.content.Context context = AppContext.get();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        rs.core.MpLoggerKt.p("OpenUrlTask", "open url, kind=" + kind + ", intent=" + intent);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            rs.core.MpLoggerKt.severe("No activity for url " + url);
        }
    }
}
