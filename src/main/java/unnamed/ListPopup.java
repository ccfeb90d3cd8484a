/*
 * Declares a popup list: showing state, dismissal, size and vertical offset, title, background,
 * animation style, and the ListAdapter that supplies its rows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    boolean isShowing();

    int getWidth();

    void setWidth(int width);

    void dismiss();

    CharSequence getTitle();

    Drawable getBackground();

    void setTitle(CharSequence title);

    void setAnimationStyle(int style);

    void setVerticalOffset(int offset);

    void setSize(int width, int height);

    int getHeight();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable drawable);
}
