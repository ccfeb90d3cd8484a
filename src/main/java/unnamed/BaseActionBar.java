/*
 * Declares the operations a window's decor needs from an activity's action bar: showing or hiding
 * the bar and its title, the home button, the overflow menu and menu refreshes, animation, window
 * title and key handling. It keeps no state and needs no call order of its own, since every method
 * is abstract and subclasses supply the behaviour.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/** An activity's action bar, as the window's decor drives it. */
public abstract class BaseActionBar {
    public abstract boolean hideOverflowMenu();

    public abstract boolean collapseActionView();

    public abstract void setMenuVisibility(boolean isVisible);

    public abstract int getDisplayOptions();

    public abstract Context getContext();

    public abstract void hide();

    public abstract boolean invalidateMenu();

    public abstract void refresh();

    public abstract void cancelMenuUpdate();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean showOverflowMenu();

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setHomeAsUpEnabled(boolean value);

    public abstract void hideTitle();

    public abstract void setAnimationEnabled(boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setWindowTitle(CharSequence title);
}
