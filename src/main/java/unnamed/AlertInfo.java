package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** An alert with a title and a message; show() opens it as a dialog (TaskSwitch case 21). */
public final class AlertInfo {
    public final Context context;
    public String title;
    public String message;
    public AlertDialog dialog;

    public AlertInfo(Context context) {
        this.context = context;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).show();
    }
}
