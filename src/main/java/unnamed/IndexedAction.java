/*
 * Single-argument action whose behavior depends on an action code; index holds the item id or list
 * position that the code works on. Code 0 tests an entry's id against index. Code 1 and the
 * default code store a LocationItem at index in a list model and dispatch an update event. Code 17
 * builds a serial descriptor for a polymorphic type, and code 2 always throws.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedAction implements ActionHandler {
   public final int action;
   public final int index;
   public TypeHolder owner;

   public IndexedAction(int index, int action) {
      this.action = action;
      this.index = index;
   }

   /**
    * Used with code 17, which reads the owner's base class; index is set to -1 because that code
    * never uses it.
    */
   public IndexedAction(TypeHolder owner, int action) {
      this(-1, action);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.action) {
         case 0: {
            // Returns a Boolean, and the value must be an IndexedEntry.
            IdentifiedItem item = (IndexedEntry)value;
            return item.id == this.index;
         }
         case 1: {
            LocationItem item = (LocationItem)value;
            // Replaces the item at index in LocationListModel, refreshes it, then dispatches an
            // ItemChangeEvent for that position flagged as an update.
            LocationListModel.items.set(this.index, item);
            LocationListModel.updateItem(item);
            EventDispatcher onItemChange = LocationListModel.onItemChange;
            ItemChangeEvent event = new ItemChangeEvent(this.index, item, true, false);
            event.isUpdate = true;
            onItemChange.dispatch(event);
            return Unit.INSTANCE;
         }
         case 17: {
            // Declares two elements: type as a string, and value as a contextual descriptor named
            // after the owner's base class, so a base class Foo gives
            // kotlinx.serialization.Polymorphic<Foo>; owner must be set.
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)value;
            builder.element("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), java.util.Collections.emptyList(), false);
            builder.element("value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + owner.baseClass.getSimpleName() + ">",
                  kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], b -> Unit.INSTANCE), java.util.Collections.emptyList(), false);
            return Unit.INSTANCE;
         }
         // Unboxes the value, which must be an Integer, then always throws with the stored index
         // in the message.
         case 2:
            ((Integer)value).intValue();
            throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
         default: {
            // Stores the item in LocationOrganizer at index, makes it visible and unhighlighted,
            // and marks it selected when its id equals the organizer's selected location id.
            LocationItem item = (LocationItem)value;
            LocationOrganizer.items.set(this.index, item);
            item.isVisible = true;
            item.isHighlighted = false;
            String locationId = item.locationId;
            OrganizerParams params = LocationOrganizer.organizerParams;
            // organizerParams must be set before this runs; otherwise this path throws, and no
            // event is sent.
            if (params == null) {
               Preconditions.throwUninitialized("organizerParams");
               throw null;
            }
            item.isSelected = Preconditions.areEqual(locationId, params.selectedLocationId);
            EventDispatcher onItemChange = LocationOrganizer.onItemChange;
            ItemChangeEvent event = new ItemChangeEvent(this.index, item, true, false);
            event.isUpdate = true;
            onItemChange.dispatch(event);
            return Unit.INSTANCE;
         }
      }
   }
}
