package unnamed;

import java.util.HashMap;

public abstract class ThemeRegistry {
   public FontStyle smallFontStyle;
   public FontStyle mediumFontStyle;
   public FontStyle largeFontStyle;
   public FontStyle captionFontStyle;
   public FontStyle boldFontStyle;
   public FontStyle hugeFontStyle;
   public ThemeHost fontFactory;
   public final HashMap styles;

   public ThemeRegistry(ThemeHost fontFactory) {
      this.fontFactory = fontFactory;
      this.styles = new HashMap<>();
   }

   /** The device group the fonts and drawables are sized for, also as a DeviceType. */
   public DeviceKind deviceKind;
   public DeviceType deviceType;
   /** Font of the small time labels of the time stripe; set by whoever builds the time bar's look. */
   public FontStyle smallTimeFontStyle;

   public ThemeRegistry(DeviceKind deviceKind) {
      this((ThemeHost) deviceKind);
      this.deviceKind = deviceKind;
      this.deviceType = deviceKind.toDeviceType();
   }

   /** Body text font (copyright, info, inspector texts): the small style. */
   public final FontStyle getPrimaryFontStyle() {
      return getSmallFontStyle();
   }

   /** Label font of the larger controls (tv button, time label, day tile label): the medium style. */
   public final FontStyle getSecondaryFontStyle() {
      return getMediumFontStyle();
   }

   /** Title text style (inspector temperature): the large light style. */
   public final FontStyle getTextStyle() {
      return getLargeFontStyle();
   }

   public final FontStyle getCaptionStyle() {
      FontStyle style = this.captionFontStyle;
      if(style == null) {
         Preconditions.throwUninitialized("captionFontStyle");
         throw null;
      }

      return style;
   }

   /** The skin of a selected round button (role 9 of its skin holder); null where the theme has none. */
   public SkinLayer createSelectionSkin() {
      return null;
   }

   public final SkinLayer getSecondaryFontStyle2() {
      return createSelectionSkin();
   }

   /**
    * A null name sets the key's default applier; a non-null name adds a per-name applier.
    * Re-registering either replaces the earlier one.
    */
   public final void registerStyle(StyleApplier styleApplier, String styleKey, String name) {
      HashMap styles = this.styles;
      StyleEntry entry = (StyleEntry)styles.get(styleKey);
      if(entry == null) {
         entry = new StyleEntry();
         styles.put(styleKey, entry);
      }

      if(name != null) {
         HashMap byName = entry.byName;
         if(byName == null) {
            byName = new HashMap<>();
            entry.byName = byName;
         }

         byName.put(name, styleApplier);
         return;
      }

      entry.defaultApplier = styleApplier;
   }

   public void onReset() {
   }

   public final void reset() {
      onReset();
   }

   /** The text colour of the theme's controls. */
   public int color = 0xffffff;

   public final int getColor() {
      return color;
   }

   /** The font of plain labels: the medium one. */
   public final FontStyle getFont() {
      return getMediumFontStyle();
   }

   /**
    * Each font getter throws while its style is still unset, so the fonts must be assigned before
    * first use.
    */
   public final FontStyle getHugeFontStyle() {
      FontStyle style = this.hugeFontStyle;
      if(style == null) {
         Preconditions.throwUninitialized("hugeFontStyle");
         throw null;
      }

      return style;
   }

   public final FontStyle getLargeFontStyle() {
      FontStyle style = this.largeFontStyle;
      if(style == null) {
         Preconditions.throwUninitialized("largeFontStyle");
         throw null;
      }

      return style;
   }

   public final FontStyle getMediumFontStyle() {
      FontStyle style = this.mediumFontStyle;
      if(style == null) {
         Preconditions.throwUninitialized("mediumFontStyle");
         throw null;
      }

      return style;
   }

   public final FontStyle getSmallFontStyle() {
      FontStyle style = this.smallFontStyle;
      if(style == null) {
         Preconditions.throwUninitialized("smallFontStyle");
         throw null;
      }

      return style;
   }
}
