/*
 * Four shared instances of one variant type, all built with the same value 7. They are distinct
 * objects that hold that same value.
 */
package unnamed;

public final class TypeVariant extends VariantBase {
   public static final TypeVariant VARIANT_1 = new TypeVariant(7);
   public static final TypeVariant VARIANT_2 = new TypeVariant(7);
   public static final TypeVariant VARIANT_3 = new TypeVariant(7);
   public static final TypeVariant VARIANT_4 = new TypeVariant(7);

   public TypeVariant(int value) {
      super(value);
   }
}
