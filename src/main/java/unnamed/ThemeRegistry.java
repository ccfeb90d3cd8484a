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
