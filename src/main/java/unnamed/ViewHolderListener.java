package unnamed;

public interface ViewHolderListener {
   /**
    * Called with the view holder item being bound.
    */
   void onBind(androidx.recyclerview.widget.RecyclerView.ViewHolder item);
}
