/*
 * Click listener with two roles. As a dialog listener, it passes the chosen ChoiceItem to
 * onItemClicked and dismisses the dialog. As a view listener bound to a row index, it moves the
 * adapter's selection. It then either clears and closes the ChoiceDialog when the row's value is
 * already selected, or records the new value and applies it if the dialog is shown.
 */
package unnamed;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
   public final ChoiceHost host;
   public final int index;
   /** A single-choice list dialog's click (DialogUtils, kind 3): the picked item goes to onItemClicked and the dialog closes. */
   public int kind;
   public ActionHandler onItemClicked;
   public ChoiceItem[] items;

   public ChoiceClickListener(int kind, ActionHandler onItemClicked, ChoiceItem[] items) {
      // Dialog-role instances have a null host and index -1, so only the dialog onClick can be
      // used with them.
      this(null, -1);
      this.kind = kind;
      this.onItemClicked = onItemClicked;
      this.items = items;
   }

   @Override
   public final void onClick(android.content.DialogInterface dialog, int which) {
      // which indexes items directly, so it must lie within the array.
      onItemClicked.invoke(items[which]);
      dialog.dismiss();
   }

   public ChoiceClickListener(ChoiceHost host, int index) {
      this.host = host;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      ChoiceAdapter adapter = this.host.adapter;
      int selectedIndex = adapter.selectedIndex;
      int index = this.index;
      // The adapter is refreshed only when the selected row actually changes.
      if(selectedIndex != index) {
         adapter.selectedIndex = index;
         adapter.notifyDataSetChanged();
      }

      ChoiceHolder holder = adapter.holder;
      int selectedValue = adapter.values[index];
      ChoiceDialog dialog = (ChoiceDialog)holder.dialog;
      int current = dialog.selected;
      // Picking the value that is already selected clears it and closes the dialog. For example,
      // if selected is 5 and this row's value is 5, the dialog closes.
      if(current == selectedValue) {
         dialog.clearSelection(current);
         dialog.dismiss();
         return;
      }

      dialog.selected = selectedValue;
      if(dialog.shown) {
         dialog.applySelection(selectedValue);
      }
   }
}
