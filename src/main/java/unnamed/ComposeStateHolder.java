/*
 * Exposes a static composition local of DimensionsValue, whose default comes from
 * FactoryLambda(6). It also offers a helper that turns the local's current value into a remembered
 * Dimensions during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ComposeStateHolder {
   public static final StaticProvidableCompositionLocal dimensionsLocal;

   static {
      FactoryLambda factory = new FactoryLambda(6);
      dimensionsLocal = new StaticProvidableCompositionLocal(factory);
   }

   /**
    * Reads the local inside a group keyed by a fixed number and returns null when the local holds
    * null. Otherwise it builds a new Dimensions from start, top, end and bottom only when the
    * value changed or the slot is still EMPTY, and later calls reuse the remembered one. Every
    * path closes the group it opened.
    */
   public static final Dimensions rememberDimensions(Composer composer) {
      ComposerInternals composerImpl = (ComposerInternals) composer;
      composerImpl.startGroup(282942128);
      DimensionsValue dimensionsValue = (DimensionsValue) composerImpl.consume(dimensionsLocal);
      if (dimensionsValue == null) {
         composerImpl.endGroup(false);
         return null;
      }

      boolean changed = composerImpl.changed(dimensionsValue);
      Object remembered = composerImpl.rememberedValue();
      if (changed || remembered == ComposeSentinels.EMPTY) {
         Dimensions created = new Dimensions(dimensionsValue.start, dimensionsValue.top, dimensionsValue.end, dimensionsValue.bottom);
         composerImpl.updateRememberedValue(created);
         remembered = created;
      }

      Dimensions dimensions = (Dimensions) remembered;
      composerImpl.endGroup(false);
      return dimensions;
   }
}
