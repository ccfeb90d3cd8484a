/*
 * Presents an androidx Toolbar as an action bar. All calls go through a ToolbarWrapper that holds
 * the display options bits and the title. A title reaches the toolbar only while display bit 8 is
 * set. setTitle marks an explicit title, after which window titles are ignored. Menu item clicks
 * go to a ToolbarMenuCallback. The menu's presenter and menu callbacks are attached on the first
 * getMenu call, and invalidateMenu reposts a runnable on the toolbar's next animation frame.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends BaseActionBar {
   public final ToolbarWrapper toolbarWrapper;
   /**
    * Last value passed to setMenuVisibility; only a change is acted on.
    */
   public boolean menuVisible;
   /**
    * Set once getMenu has attached the menu callbacks, so they are attached at most once.
    */
   public boolean menuCallbacksSet;
   public final Window.Callback windowCallback;
   public boolean started;
   public final ArrayList listeners = new ArrayList<>();
   public final MenuRunnable showMenuRunnable = new MenuRunnable(this, 27);
   public final ToolbarMenuCallback menuItemListener;

   /**
    * Throws NullPointerException for a null callback. The given title is applied only if no
    * explicit title was set.
    */
   public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallback callback) {
      ToolbarMenuCallback clickListener = new ToolbarMenuCallback(this);
      this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
      callback.getClass();
      this.windowCallback = callback;
      this.toolbarWrapper.windowCallback = callback;
      toolbar.setOnMenuItemClickListener(clickListener);
      if (!this.toolbarWrapper.hasTitle) {
         this.toolbarWrapper.title = title;
         // Bit 8 of the display options shows the title
         if ((this.toolbarWrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(title);
            if (this.toolbarWrapper.hasTitle) {
               ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
         }
      }

      this.menuItemListener = new ToolbarMenuCallback(this);
   }

   @Override
   public final boolean hideOverflowMenu() {
      return this.toolbarWrapper.toolbar.hideOverflowMenu();
   }

   @Override
   public final boolean collapseActionView() {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      if (wrapper.toolbar.hasExpandedActionView()) {
         wrapper.toolbar.collapseActionView();
         return true;
      }

      return false;
   }

   @Override
   public final void setMenuVisibility(boolean isVisible) {
      if (isVisible != this.menuVisible) {
         this.menuVisible = isVisible;
         ArrayList listeners = this.listeners;
         if (listeners.size() > 0) {
            listeners.get(0).getClass();
            Errors.unreachable();
            return;
         }
      }

   }

   @Override
   public final int getDisplayOptions() {
      return this.toolbarWrapper.displayOptions;
   }

   @Override
   public final Context getContext() {
      return this.toolbarWrapper.toolbar.getContext();
   }

   @Override
   public final void hide() {
      // 8 is View.GONE, so the toolbar also gives up its layout space.
      this.toolbarWrapper.toolbar.setVisibility(8);
   }

   @Override
   public final boolean invalidateMenu() {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      View toolbarView = wrapper.toolbar;
      MenuRunnable runnable = this.showMenuRunnable;
      // Removing any pending run before posting keeps at most one menu update queued; the method
      // always reports true.
      toolbarView.removeCallbacks(runnable);
      View animatedView = wrapper.toolbar;
      WeakHashMap properties = ViewHelper.viewProperties;
      animatedView.postOnAnimation(runnable);
      return true;
   }

   @Override
   public final void refresh() {
   }

   @Override
   public final void cancelMenuUpdate() {
      this.toolbarWrapper.toolbar.removeCallbacks(this.showMenuRunnable);
   }

   @Override
   public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
      Menu menu = this.getMenu();
      if (menu != null) {
         // Keyboard type 1 is NUMERIC; any other keyboard type switches the menu to qwerty
         // shortcuts.
         menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
         return menu.performShortcut(keyCode, event, 0);
      }

      return false;
   }

   @Override
   public final boolean onMenuKeyEvent(KeyEvent event) {
      // Action 1 is ACTION_UP, so the overflow menu opens on key release; the event is consumed
      // either way.
      if (event.getAction() == 1) {
         this.showOverflowMenu();
      }

      return true;
   }

   @Override
   public final boolean showOverflowMenu() {
      return this.toolbarWrapper.toolbar.showOverflowMenu();
   }

   @Override
   public final void setHomeButtonEnabled(boolean enabled) {
   }

   @Override
   public final void setHomeAsUpEnabled(boolean value) {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // Clears bit 4, then sets it when the value is true; for example, options 8 with true become
      // 12.
      wrapper.setDisplayOptions(wrapper.displayOptions & ~4 | (value ? 4 : 0));
   }

   @Override
   public final void hideTitle() {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // Clears bit 8; for example, options 12 become 4, and setTitle then stores titles without
      // showing them.
      wrapper.setDisplayOptions(wrapper.displayOptions & ~8);
   }

   @Override
   public final void setAnimationEnabled(boolean enabled) {
   }

   @Override
   public final void setTitle(String title) {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // Marks the title as explicit, so later setWindowTitle calls leave it alone.
      wrapper.hasTitle = true;
      Toolbar toolbar = wrapper.toolbar;
      wrapper.title = title;
      if ((wrapper.displayOptions & 8) != 0) {
         toolbar.setTitle(title);
         if (wrapper.hasTitle) {
            ViewHelper.setPaneTitle(toolbar.getRootView(), title);
         }
      }

   }

   @Override
   public final void setWindowTitle(CharSequence title) {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // A window title is used only while no explicit title has been set.
      if (!wrapper.hasTitle) {
         Toolbar toolbar = wrapper.toolbar;
         wrapper.title = title;
         if ((wrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(title);
            if (wrapper.hasTitle) {
               ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
         }
      }

   }

   public final Menu getMenu() {
      boolean callbacksSet = this.menuCallbacksSet;
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // Menu callbacks are attached on first access
      if (!callbacksSet) {
         PresenterCallback presenterCallback = new PresenterCallback(this, 7, false);
         ToolbarMenuCallback menuCallback = new ToolbarMenuCallback(this);
         wrapper.toolbar.setMenuCallbacks(presenterCallback, menuCallback);
         this.menuCallbacksSet = true;
      }

      return wrapper.toolbar.getMenu();
   }
}
