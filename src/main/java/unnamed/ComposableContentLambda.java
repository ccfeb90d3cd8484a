/*
 * Restart lambda for the Content composable: it captures every argument of
 * ContentComposables.Content and, when invoked with a composer and an int, calls Content again
 * with those same arguments.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda extends FunctionBase implements BiActionHandler {
   public final ContentColors colors;
   public final ContentSlot slot;
   public final ContentOptions options;
   public final int index;
   public final Modifier modifier;
   public final ContentState state;
   public final ActionHandler onAction;
   public final BiActionHandler content;

   public ComposableContentLambda(ContentState state, ActionHandler onAction, Modifier modifier, ContentOptions options, ContentColors colors, BiActionHandler content, ContentSlot slot, int index) {
      super(2);
      this.state = state;
      this.onAction = onAction;
      this.modifier = modifier;
      this.options = options;
      this.colors = colors;
      this.content = content;
      this.slot = slot;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      int changed = EasingFunction.updateChangedFlags(this.index | 1);
      ContentComposables.Content(this.state, this.onAction, this.modifier, this.options, this.colors, this.content, this.slot, composer, changed);
      return Unit.INSTANCE;
   }
}
