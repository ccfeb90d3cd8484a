/*
 * Describes a JSON array for kotlinx.serialization as a one-element collection whose element is
 * any JSON element. A CollectionDescriptor over JsonElementSerializer's descriptor answers index,
 * annotation and element-descriptor lookups. The name, kind and count, and the non-null,
 * non-inline and non-optional answers, are fixed here.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class JsonArrayDescriptor implements SerialDescriptor {
   public static final JsonArrayDescriptor INSTANCE;
   public static final String SERIAL_NAME;
   public final CollectionDescriptor elementDescriptor;

   static {
      // The shared instance is built before SERIAL_NAME is assigned; the constructor never reads
      // that field, so the order holds.
      JsonArrayDescriptor instance = new JsonArrayDescriptor();
      INSTANCE = instance;
      SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArrayDescriptor() {
      JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
      this.elementDescriptor = new CollectionDescriptor(Objects.requireNonNull(JsonElementSerializer.descriptor), 1);
   }

   @Override
   public final String getSerialName() {
      return SERIAL_NAME;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      // A null name throws NullPointerException at getClass before the lookup.
      name.getClass();
      return elementDescriptor.getElementIndex(name);
   }

   @Override
   public final int getElementsCount() {
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      return String.valueOf(index);
   }

   @Override
   public final List getElementAnnotations(int index) {
      // Calls the delegate first, so any index check it makes still applies, then always returns
      // the empty list.
      elementDescriptor.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final DescriptorKind getKind() {
      return TypeVariant.VARIANT_2;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return elementDescriptor.getElementDescriptor(index);
   }

   @Override
   public final boolean isElementOptional(int index) {
      elementDescriptor.isElementOptional(index);
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }
}
