package unnamed;

import android.view.Window;

/** The window's callback that a toolbar action bar hands its menu to. */
public interface WindowCallback extends Window.Callback {
}
