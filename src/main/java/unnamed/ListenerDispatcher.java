/*
 * Dispatches view-model events to a LandscapeOrganizerBrowseFragment, with kind selecting the
 * handler. Kind 0 refreshes one category row, kind 1 shows or hides a delayed progress bar, and
 * kind 2 shows or dismisses an alert dialog. Kind 3 opens the landscape card activity, and any
 * other kind scrolls to a category. Category lookups scan the view model's current list for a
 * matching id and leave the index at -1 when none matches.
 */
package unnamed;

import kotlin.Unit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import rs.core.MpLoggerKt;

import yo.host.ui.landscape.card.LandscapeCardActivity;

public final class ListenerDispatcher implements ActionHandler {
   public final int kind;
   public final LandscapeOrganizerBrowseFragment owner;

   public ListenerDispatcher(LandscapeOrganizerBrowseFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object event) {
      int kind = this.kind;
      int i = -1;
      int index = 0;
      Unit result = Unit.INSTANCE;
      LandscapeOrganizerBrowseFragment owner = this.owner;
      switch (kind) {
         case 0: {
            CategoryUpdate event3 = (CategoryUpdate) event;
            int companionId = LandscapeOrganizerBrowseFragment.COMPANION_ID;
            Objects.requireNonNull(event3);
            // Silent updates cause no adapter notification.
            if (!event3.silent) {
               LandscapeOrganizerViewModel vm = owner.viewModel;
               if (vm == null) {
                  // A missing view model ends in an exception rather than in a skipped update.
                  ErrorReporter.throwUninitialized("viewModel");
                  throw null;
               }

               List<CategoryViewItem> items = (List<CategoryViewItem>) ((StateValue) vm.categories.state).value;
               if (items != null) {
                  index = 0;
                  Iterator<CategoryViewItem> iterator = items.iterator();

                  // The loop stops at the first matching id; for ids a, b, c and category b, i
                  // becomes 1 and only that row is rebound.
                  while (true) {
                     if (iterator.hasNext()) {
                        CategoryViewItem item = iterator.next();
                        if (!ErrorReporter.areEqual(item.id, event3.categoryId)) {
                           index++;
                           continue;
                        }

                        i = index;
                     }

                     // Nothing is notified when no category matches.
                     if (i >= 0) {
                        ((androidx.recyclerview.widget.RecyclerView.Adapter) owner.adapterRef.adapter).notifyItemRangeChanged(i, 1);
                     }
                     break;
                  }
               }
            }
            break;
         }
         case 1: {
            ProgressState event2 = (ProgressState) event;
            int companionId = LandscapeOrganizerBrowseFragment.COMPANION_ID;
            Objects.requireNonNull(event2);
            boolean isTransparent = event2.visible;
            ProgressIndicatorController progressController = owner.progressController;
            // Showing is deferred by 1000 ms through showRunnable, and only when the controller is
            // enabled, so work hidden again within a second does not show a bar.
            if(isTransparent) {
               if (progressController.enabled) {
                  progressController.pending = true;
                  progressController.handler.postDelayed(progressController.showRunnable, 1000L);
               }
            }else {
               // Hiding clears pending, removes any bar already added and cancels a show still
               // waiting on the handler, which covers both before and after the delay.
               progressController.pending = false;
               ProgressBar progressBar = progressController.progressBar;
               if(progressBar!= null) {
                  progressController.container.removeView(progressBar);
                  progressController.progressBar = null;
               }
               progressController.handler.removeCallbacks(progressController.showRunnable);
            }
            break;
         }
         case 2: {
            DialogState event1 = (DialogState) event;
            int companionId = LandscapeOrganizerBrowseFragment.COMPANION_ID;
            Objects.requireNonNull(event1);
            if (event1.visible) {
               DialogBuilder builder = new DialogBuilder(Objects.requireNonNull(owner.requireActivity()));
               ((Signal) builder.signal).add(new FragmentAction(owner, 3));
               AlertDialog dialog = builder.create(event1.message);
               dialog.show();

               // The dialog is kept so that a later hide event can dismiss it; hiding clears the
               // field even when no dialog was shown.
               owner.dialog = dialog;
            } else {
               Dialog dialog = owner.dialog;
               if (dialog != null) {
                  dialog.dismiss();
               }

               owner.dialog = null;
            }
            break;
         }
         case 3: {
            ActivityRequest event5 = (ActivityRequest)event;
            int companionId = LandscapeOrganizerBrowseFragment.COMPANION_ID;
            Objects.requireNonNull(event5);
            // Only request code 16 is handled. The activity starts only when the arguments and
            // their values map are present, with the map turned into intent extras, and its result
            // comes back under the same request code.
            if (event5.requestCode == 16) {
               Intent intent = new Intent(owner.getContext(), LandscapeCardActivity.class);
               ArgumentMap params = event5.arguments;
               if (params != null) {
                  LinkedHashMap values = params.values;
                  if(values != null) {
                     intent.putExtras(MapBundles.toBundle(values));
                     owner.startActivityForResult(intent, event5.requestCode);
                  }
               }
            }
            break;
         }
         default: {
            ScrollRequest event4 = (ScrollRequest) event;
            int companionId = LandscapeOrganizerBrowseFragment.COMPANION_ID;
            Objects.requireNonNull(event4);
            LandscapeOrganizerViewModel vm = owner.viewModel;
            if (vm == null) {
               ErrorReporter.throwUninitialized("viewModel");
               throw null;
            }

            List<CategoryViewItem> items = (List<CategoryViewItem>) ((StateValue) vm.categories.state).value;
            if (items != null) {
               index = 0;
               Iterator<CategoryViewItem> iterator = items.iterator();

               while (true) {
                  if (iterator.hasNext()) {
                     CategoryViewItem item = iterator.next();
                     if (!ErrorReporter.areEqual(item.id, event4.categoryId)) {
                        index++;
                        continue;
                     }

                     i = index;
                  }

                  // The logged vertical index is -1 when no category matched.
                  int verticalIndex = i;
                  MpLoggerKt.log("LandscapeOrganizerBrowseFragment", "onScrollStateChange: vertical=" + verticalIndex + " horizontal=" + event4.horizontal);
                  // Scrolling happens only when the event asks for it; the scroller receives the
                  // found index and 1.
                  if (event4.shouldScroll) {
                     owner.scroller.scrollTo(i, 1);
                  }
                  break;
               }
            }
         }
      }
      return result;
   }
}
