/*
 * Spine bunny character for the village landscape. The constructor sets it up with the rabbit
 * skeleton, a 0.3 scale, a jump gait and a move speed of 50. Its look comes from three bound
 * properties, skin color, decoration and hanging ears, which randomize sets through the references
 * in PROPERTIES. randomize takes the color from one of two weighted pickers, chosen by isEaster,
 * and decides the decoration and the ears with separate draws from GameGlobals.random.
 */
package unnamed;

public final class EasterBunny extends SpineCharacter {
   public static final String BASKET_PATH = "easter/basket";
   public static final WeightedPicker EASTER_SKIN_COLORS;
   public static final WeightedPicker SKIN_COLORS;
   public static final WeightedPicker SKIN_COLORS_ALT;
   /**
    * The order matters: index 0 is skinColor, 1 is skinDecoration and 2 is areHangingEars, and
    * randomize sets each holder using its matching index.
    */
   public static final kotlin.reflect.KProperty[] PROPERTIES = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(EasterBunny.class, "skinColor", "getSkinColor()Ljava/lang/String;", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(EasterBunny.class, "skinDecoration", "getSkinDecoration()Ljava/lang/String;", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(EasterBunny.class, "areHangingEars", "getAreHangingEars()Z", 0)};
   public final PropertyBinding skinBinding;
   /**
    * Holds the color as its primary value, which starts as an empty string; getSkinColor reads it
    * back from there.
    */
   public final MultiRoleHolder skinColorProperty = new MultiRoleHolder(12, "", new FloatSetter(0, new Function1Getter(this, 1)));
   public final MultiRoleHolder skinDecorationProperty = new MultiRoleHolder(12, null, new FloatSetter(0, new Function1Getter(this, 2)));
   public final MultiRoleHolder hangingEarsProperty;
   public boolean isEaster;

   static {
      // Each picker gets pairs of weight and skin name; these two weights are shared by several
      // entries.
      Float fullWeight = 1.0F;
      Float lowWeight = 0.2F;
      kotlin.Pair[] easterEntries = new kotlin.Pair[]{new kotlin.Pair(fullWeight, "easter/red"), new kotlin.Pair(fullWeight, "easter/blue"), new kotlin.Pair(lowWeight, "easter/yellow"), new kotlin.Pair(lowWeight, "easter/green"), new kotlin.Pair(0.1F, "easter/purple")};
      EASTER_SKIN_COLORS = new WeightedPicker(easterEntries);
      kotlin.Pair[] colorEntries = new kotlin.Pair[]{new kotlin.Pair(fullWeight, "white"), new kotlin.Pair(0.5F, "spotted"), new kotlin.Pair(0.3F, "grey"), new kotlin.Pair(0.1F, "black"), new kotlin.Pair(0.05F, "red")};
      SKIN_COLORS = new WeightedPicker(colorEntries);
      kotlin.Pair[] altColorEntries = new kotlin.Pair[]{new kotlin.Pair(fullWeight, "white"), new kotlin.Pair(fullWeight, "spotted"), new kotlin.Pair(fullWeight, "grey"), new kotlin.Pair(fullWeight, "black"), new kotlin.Pair(0.4F, "red")};
      SKIN_COLORS_ALT = new WeightedPicker(altColorEntries);
   }

   /**
    * The part's landscape must be a ChristmasLandscape, because its model is passed to the
    * superclass.
    */
   public EasterBunny(BunnyPart part) {
      super(((ChristmasLandscape)part.getLandscape()).model);
      Function1Getter earsGetter = new Function1Getter(this, 3);
      this.hangingEarsProperty = new MultiRoleHolder(12, Boolean.FALSE, new FloatSetter(0, earsGetter));
      this.setName("bunny");
      this.setInteractive(true);
      this.skeletonFolder = "rabbit";
      this.textureFolder = "rabbit";
      this.skeletonFiles = new String[]{"bunny.skel"};
      this.setScale(0.3F);
      this.skinOverride = "white";
      this.defaultAnimation = "jump";
      this.moveEnabled = true;
      this.moveSpeed = 50.0F;
      Gait config = new Gait("jump");
      config.nextAnimationName = null;
      config.animationName = "jump";
      this.addAnimationConfig(config);
      this.setInteractive(true);
      this.skinBinding = new PropertyBinding(new DeferredCall(this, 22), "skin", null);
   }

   public final String getSkinColor() {
      return (String)this.skinColorProperty.primary;
   }

   @Override
   public final void randomize() {
      this.setVisible(true);
      // With isEaster set the color comes from SKIN_COLORS. Otherwise it comes from
      // SKIN_COLORS_ALT, where every entry has weight 1 except red at 0.4.
      WeightedPicker colorPicker = this.isEaster ? SKIN_COLORS : SKIN_COLORS_ALT;
      String color = (String)colorPicker.pick();
      kotlin.reflect.KProperty[] properties = PROPERTIES;
      this.skinColorProperty.setValue(properties[0], color);
      String decoration;
      if (this.isEaster) {
         GameGlobals random = GameGlobals.random;
         decoration = BASKET_PATH;
         // A draw below 0.2 keeps the basket; any higher draw replaces it with a pick from
         // EASTER_SKIN_COLORS.
         if (random.nextFloat() >= 0.2F) {
            decoration = (String)EASTER_SKIN_COLORS.pick();
         }
      } else {
         GameGlobals random = GameGlobals.random;
         Object picked = null;
         // Outside Easter mode the decoration stays null unless the draw is below 0.1.
         if (random.nextFloat() < 0.1F) {
            picked = EASTER_SKIN_COLORS.pick();
         }

         decoration = (String)picked;
      }

      this.skinDecorationProperty.setValue(properties[1], decoration);
      Boolean hangingEars;
      // The ears hang only when this draw is below 0.2.
      if (GameGlobals.random.nextFloat() < 0.2F) {
         hangingEars = Boolean.TRUE;
      } else {
         hangingEars = Boolean.FALSE;
      }

      MultiRoleHolder earsProperty = this.hangingEarsProperty;
      kotlin.reflect.KProperty earsRef = properties[2];
      earsProperty.setValue(earsRef, hangingEars);
   }
}
