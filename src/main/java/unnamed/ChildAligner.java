/*
 * Lays out children in a row box: each child added through addAlignedChild gets a horizontal
 * alignment code, and all children share one vertical code. onRefresh places every child by those
 * codes and sizes the box to its current width and the height of its tallest child.
 * addAlignedChild and removeChild keep the alignment map and the two listeners in step, and both
 * end by calling relayout.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ChildAligner extends LayoutControl {
    /**
     * Horizontal code per child: 0 puts it at x = 0 (mirrored to the right edge when Strings.rtl),
     * 2 puts it at the right edge (mirrored to 0 under rtl), and 1 centres it; a child with no
     * entry or another code keeps its x.
     */
    public final LinkedHashMap<DisplayObject, Integer> alignments = new LinkedHashMap<>();
    /**
     * Vertical code for every child: 3 puts it at the top, 4 at the bottom, 1 centres it, and any
     * other value leaves y alone.
     */
    public int verticalAlignment = 3;
    /**
     * True only while onRefresh runs.
     */
    public boolean layingOut;
    public final AlignerListener childRemovedListener = new AlignerListener(this, 0);
    public final AlignerListener childVisibleChangeListener = new AlignerListener(this, 1);

    public final void addAlignedChild(LayoutControl layoutControl, int align) {
        // Null check: a null control fails here, before it is added or put in the map.
        layoutControl.getClass();
        addChild(layoutControl);
        alignments.put(layoutControl, align);
        layoutControl.layoutChanged.addListener(childRemovedListener);
        layoutControl.getOnVisibleChange().addListener(childVisibleChangeListener);
        relayout();
    }

    @Override
    public final void onRefresh() {
        this.layingOut = true;
        int size = getChildren().size();
        float f = 0.0f;
        for (int i = 0; i < size; i++) {
            DisplayObject child = getChildAt(i);
            if (child instanceof LayoutControl) {
                ((LayoutControl) child).validate();
            }
            child.getClass();
            boolean sized = child instanceof Sized;
            // Children that are not Sized count as 0 tall, so f ends as the tallest Sized child's
            // height, or 0 if there are none.
            f = Math.max(f, sized ? ((Sized) child).getHeight() : 0.0f);
            boolean z = Strings.rtl;
            Integer num = this.alignments.get(child);
            // Reaches x = 0 in the else branch for code 0 without rtl or code 2 with rtl; with no
            // entry, both parts are true and nothing inside matches, so x stays as it was.
            if ((num == null || num.intValue() != 0 || z) && (num == null || num.intValue() != 2 || !z)) {
                if (num == null || num.intValue() != 1) {
                    if ((num != null && num.intValue() == 2 && !z) || (num != null && num.intValue() == 0 && z)) {
                        child.setX(width - (sized ? ((Sized) child).getWidth() : 0.0f));
                    }
                } else {
                    float childWidth = sized ? ((Sized) child).getWidth() : 0.0f;
                    // Centres on the box width, e.g. width 100 and child 30 give x = 50 - 15 = 35.
                    child.setX(width / 2.0f - childWidth / 2.0f);
                }
            } else {
                child.setX(0.0f);
            }
        }
        // Keeps the current width and takes the tallest height, so the vertical pass below can
        // align against the final f.
        applySize(width, f, false);
        int size2 = getChildren().size();
        for (int i2 = 0; i2 < size2; i2++) {
            DisplayObject child = getChildAt(i2);
            int i3 = this.verticalAlignment;
            if (i3 == 3) {
                child.setY(0.0f);
            } else if (i3 == 4) {
                child.getClass();
                float height = child instanceof Sized ? ((Sized) child).getHeight() : 0.0f;
                child.setY(f - height);
            } else if (i3 == 1) {
                child.getClass();
                float height = child instanceof Sized ? ((Sized) child).getHeight() : 0.0f;
                // E.g. f = 40 and a child 10 tall give y = 20 - 5 = 15.
                child.setY(f / 2.0f - height / 2.0f);
            }
        }
        this.layingOut = false;
    }

    @Override
    public final void removeChild(DisplayObject child) {
        child.getClass();
        super.removeChild(child);
        // Only LayoutControl children get listeners in addAlignedChild, so only they are unhooked;
        // the alignment entry is dropped for any child.
        if (child instanceof LayoutControl) {
            LayoutControl layoutControl = (LayoutControl) child;
            layoutControl.layoutChanged.removeListener(this.childRemovedListener);
            child.getOnVisibleChange().removeListener(this.childVisibleChangeListener);
        }
        this.alignments.remove(child);
        relayout();
    }
}
