package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A touch listener of a list that lets every touch through. */
public class TouchInterceptor implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
