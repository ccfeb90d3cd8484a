/*
 * Callbacks for a selected index, a scroll state change, and scroll progress given as an int and a
 * float.
 */
package unnamed;

public interface SelectionListener
{
    void onSelected(final int p0);
    
    void onScrollStateChanged(final int p0);
    
    void onScrolled(final int p0, final float p1);
}
