/*
 * Describes a JSON object for kotlinx.serialization as a map from String keys to JSON element
 * values. A MapDescriptor built from the two serializers' descriptors answers index, annotation
 * and element-descriptor lookups. The name, kind and count, and the nullable, inline and optional
 * answers, are fixed here.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class JsonObjectDescriptor implements SerialDescriptor {
   public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
   public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
   public final MapDescriptor keyValueDescriptor;

   public JsonObjectDescriptor() {
      Serializer keySerializer = StringSerializer.INSTANCE;
      Serializer valueSerializer = JsonElementSerializer.INSTANCE;
      this.keyValueDescriptor = new MapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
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
      // A null name fails at getClass with NullPointerException before the lookup.
      name.getClass();
      return keyValueDescriptor.getElementIndex(name);
   }

   @Override
   public final int getElementsCount() {
      // The map counts as two elements, one for keys and one for values.
      return 2;
   }

   @Override
   public final String getElementName(int index) {
      return String.valueOf(index);
   }

   @Override
   public final List getElementAnnotations(int index) {
      // The delegate runs first, so any index check it makes still applies; the result is always
      // the empty list.
      keyValueDescriptor.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final DescriptorKind getKind() {
      return TypeVariant.VARIANT_3;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return keyValueDescriptor.getElementDescriptor(index);
   }

   @Override
   public final boolean isElementOptional(int index) {
      keyValueDescriptor.isElementOptional(index);
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }
}
