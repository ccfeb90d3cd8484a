/*
 * Routes a one-argument callback to a fixed method on a stored receiver, with the branch chosen by
 * caseId. The receiver is cast to the type that branch expects: ScreenState,
 * LandscapeEditController, LandscapeOrganizerViewModel, LandscapeActionPanel, OrganizerController,
 * OrganizerFragment or StatusController. Several ids run identical code; 0 and 3, 1 and 4, and 12
 * and 16 are examples. Every branch returns Unit.INSTANCE except case 8 on a null item or id.
 */
package unnamed;
import kotlin.Unit;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.ui.LandscapeOrganizerResult;

public final class ReceiverDispatcher extends ReflectiveReceiverRef implements ActionHandler {
   public final int caseId;

   /**
    * The superclass receives these arguments in a different order: arity, flags, owner, receiver,
    * name, signature. caseId is kept only for the switch in invoke.
    */
   public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object o) {
      // A receiver or argument of the wrong type fails with ClassCastException. Branches that call
      // getClass on the argument, or unbox it as a Boolean, throw NullPointerException when it is
      // null.
      switch (this.caseId) {
         case 0:
            ScreenEvent screenEvent = (ScreenEvent) o;
            ((ScreenState) this.receiver).handleEvent(screenEvent);
            return Unit.INSTANCE;
         // The Boolean value is unboxed only to check it. Refresh runs whether it is true or
         // false.
         case 1:
            ((Boolean) o).booleanValue();
            ((ScreenState) this.receiver).refresh();
            return Unit.INSTANCE;
         case 2:
            ((Boolean) o).booleanValue();
            ((ScreenState) this.receiver).invalidate();
            return Unit.INSTANCE;
         case 3:
            ScreenEvent screenEvent2 = (ScreenEvent) o;
            ((ScreenState) this.receiver).handleEvent(screenEvent2);
            return Unit.INSTANCE;
         case 4:
            ((Boolean) o).booleanValue();
            ((ScreenState) this.receiver).refresh();
            return Unit.INSTANCE;
         case 5:
            ((Boolean) o).booleanValue();
            ((ScreenState) this.receiver).invalidate();
            return Unit.INSTANCE;
         case 6:
            ((EditCommand) o).getClass();
            ((LandscapeEditController) this.receiver).apply((EditCommand) o);
            return Unit.INSTANCE;
         case 7:
            ((EditCommand) o).getClass();
            ((LandscapeEditController) this.receiver).apply((EditCommand) o);
            return Unit.INSTANCE;
         // For an item with id "a1", edited becomes true and finish receives a selection of "a1"
         // with source "author", marked editable, together with the code 10.
         case 8:
            LandscapeViewItem landscapeItem = (LandscapeViewItem) o;
            LandscapeOrganizerViewModel panel = (LandscapeOrganizerViewModel) this.receiver;
            int i = LandscapeOrganizerViewModel.instanceCount;
            // A null item or a null id logs an error and returns null instead of the usual result.
            // A null id returns after edited has already been set.
            if (landscapeItem == null) {
               panel.getClass();
               Logger2.error("Required value was null.");
               return null;
            }
            panel.edited = true;
            String id = landscapeItem.landscapeId;
            if (id == null) {
               Logger2.error("Required value was null.");
               return null;
            }
            LandscapeSelection request = new LandscapeSelection(id, "author", null);
            request.editable = true;
            panel.finish(request, 10);
            return Unit.INSTANCE;
         case 9:
            ((LandscapeActionPanel) this.receiver).update();
            return Unit.INSTANCE;
         // Any non-null button restores the view. The button's state is not consulted here.
         case 10:
            ((RoundButton) o).getClass();
            ((LandscapeActionPanel) this.receiver).restoreView();
            return Unit.INSTANCE;
         case 11:
            RoundButton roundButton = (RoundButton) o;
            ((LandscapeActionPanel) this.receiver).onButtonStateChange(roundButton);
            return Unit.INSTANCE;
         // Saving goes through the host's landscapeView, which must be a LandscapeEditController.
         // The input controller is cancelled only after save returns.
         case 12:
            ((RoundButton) o).getClass();
            LandscapeActionPanel landscapeActionPanel2 = (LandscapeActionPanel) this.receiver;
            landscapeActionPanel2.getClass();
            MpLoggerKt.p("save");
            ((LandscapeEditController) landscapeActionPanel2.host.landscapeView).save();
            landscapeActionPanel2.getInputController().cancel();
            return Unit.INSTANCE;
         case 13:
            RoundButton roundButton2 = (RoundButton) o;
            ((LandscapeActionPanel) this.receiver).onButtonStateChange(roundButton2);
            return Unit.INSTANCE;
         case 14:
            ((RoundButton) o).getClass();
            ((LandscapeActionPanel) this.receiver).restoreView();
            return Unit.INSTANCE;
         case 15:
            RoundButton roundButton3 = (RoundButton) o;
            ((LandscapeActionPanel) this.receiver).onButtonStateChange(roundButton3);
            return Unit.INSTANCE;
         case 16:
            ((RoundButton) o).getClass();
            LandscapeActionPanel landscapeActionPanel8 = (LandscapeActionPanel) this.receiver;
            landscapeActionPanel8.getClass();
            MpLoggerKt.p("save");
            ((LandscapeEditController) landscapeActionPanel8.host.landscapeView).save();
            landscapeActionPanel8.getInputController().cancel();
            return Unit.INSTANCE;
         case 17:
            RoundButton roundButton4 = (RoundButton) o;
            ((LandscapeActionPanel) this.receiver).onButtonStateChange(roundButton4);
            return Unit.INSTANCE;
         case 18:
            ((LandscapeActionPanel) this.receiver).update();
            return Unit.INSTANCE;
         // The event data is cast but not read. Cases 19 to 22 all just cancel the panel's current
         // input.
         case 19:
            EventData eventData = (EventData) o;
            ((LandscapeActionPanel) this.receiver).getInputController().cancel();
            return Unit.INSTANCE;
         case 20:
            EventData eventData2 = (EventData) o;
            ((LandscapeActionPanel) this.receiver).getInputController().cancel();
            return Unit.INSTANCE;
         case 21:
            EventData eventData3 = (EventData) o;
            ((LandscapeActionPanel) this.receiver).getInputController().cancel();
            return Unit.INSTANCE;
         case 22:
            EventData eventData4 = (EventData) o;
            ((LandscapeActionPanel) this.receiver).getInputController().cancel();
            return Unit.INSTANCE;
         // showDiscovery is only ever switched on here, never off, and only when discovery is
         // enabled and the result asks for it. update runs only after the controller has started.
         case 23:
            LandscapeOrganizerResult landscapeOrganizerResult = (LandscapeOrganizerResult) o;
            landscapeOrganizerResult.getClass();
            OrganizerController organizerController = (OrganizerController) this.receiver;
            organizerController.getClass();
            boolean discovery = landscapeOrganizerResult.isGalleryAndCameraButtonsDiscovery;
            if (organizerController.discoveryEnabled && discovery) {
                organizerController.showDiscovery = true;
            }
            if (organizerController.started) {
                organizerController.update();
            }
            return Unit.INSTANCE;
        case 24:
            ((OrganizerFragment) this.receiver).reload();
            return Unit.INSTANCE;
        case 25:
            ((OrganizerFragment) this.receiver).reload();
            return Unit.INSTANCE;
        case 26:
            ((ChangeEvent) o).getClass();
            StatusController statusController = (StatusController) this.receiver;
            statusController.update();
            statusController.updateLayout();
            return Unit.INSTANCE;
        case 27:
            ((RsTimer) o).getClass();
            ((StatusController) this.receiver).update();
            return Unit.INSTANCE;
        case 28:
            ((RsTimer) o).getClass();
            ((StatusController) this.receiver).update();
            return Unit.INSTANCE;
        // Covers caseId 29 and any other unmatched value.
        default:
            ((ChangeEvent) o).getClass();
            StatusController statusController2 = (StatusController) this.receiver;
            statusController2.update();
            statusController2.updateLayout();
            return Unit.INSTANCE;
      }
   }
}
