/*
 * View holder that looks up a container in its item view and fills it with five inflated copies of
 * the given layout. Its item count is fixed at 4.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class StripViewHolder extends BaseViewHolder {
   public static final int DEFAULT_TYPE;
   public final ViewGroup container;

   static {
      DEFAULT_TYPE = 0;
   }

   public StripViewHolder(int layoutId, View itemView) {
      super(itemView);
      View containerView = itemView.findViewById(2131363005);
      this.container = (ViewGroup)containerView;

      for(int i = 0; i < 5; ++i) {
         // Each copy is inflated with itemView as the parent argument but is added to the
         // container.
         this.container.addView(ViewInflater.inflate(layoutId, (ViewGroup)itemView));
      }
   }

   @Override
   public final int getItemCount() {
      return 4;
   }
}
