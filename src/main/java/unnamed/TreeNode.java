/*
 * Reads the fields of a FlatBuffers table at the buffer position set by __reset. The variant
 * chooses which vtable slot some getters read, so one class serves three table layouts. Child
 * accessors create a new TreeNode with a fixed variant and point it at the child table: variant 0
 * from getEntry, 1 from getParent and getSlot, and 2 from getItem. Every getter returns null when
 * its field is absent, which __offset signals by returning 0.
 */
package unnamed;

import com.google.flatbuffers.Table;

public final class TreeNode extends Table {
    /**
     * 0 and 1 select their own layouts, and any other value takes the default branches. The
     * variant is fixed at construction and is not changed by __reset.
     */
    public final int variant;

    public TreeNode(int i) {
        this.variant = i;
    }

    /**
     * Returns the j-th table in the vector at slot 20. Element references sit 4 bytes apart from
     * the start that __vector gives, and __indirect follows each one to its table. j is not
     * compared with the vector length.
     */
    public TreeNode getEntry(int j) {
        TreeNode treeNode = new TreeNode(0);
        int o = __offset(20);
        if (o != 0) {
            treeNode.__reset(__indirect(j * 4 + __vector(o)), this.bb);
            return treeNode;
        }
        return null;
    }

    /**
     * Variant 0 reads the alias from slot 6, and all other variants read slot 4.
     */
    public String getAlias() {
        switch (this.variant) {
            case 0: {
                int o = __offset(6);
                return o != 0 ? __string(o + this.bb_pos) : null;
            }

            case 1: {
                int o2 = __offset(4);
                return o2 != 0 ? __string(o2 + this.bb_pos) : null;
            }

            default: {
                int o3 = __offset(4);
                return o3 != 0 ? __string(o3 + this.bb_pos) : null;
            }

        }
    }

    public TreeNode getItem(int j) {
        TreeNode treeNode = new TreeNode(2);
        int o = __offset(10);
        if (o != 0) {
            treeNode.__reset(__indirect(j * 4 + __vector(o)), this.bb);
            return treeNode;
        }
        return null;
    }

    /**
     * This mirrors getAlias: variant 0 reads slot 4, and the others read slot 6.
     */
    public String getDisplayName() {
        switch (this.variant) {
            case 0: {
                int o = __offset(4);
                return o != 0 ? __string(o + this.bb_pos) : null;
            }

            case 1: {
                int o2 = __offset(6);
                return o2 != 0 ? __string(o2 + this.bb_pos) : null;
            }

            default: {
                int o3 = __offset(6);
                return o3 != 0 ? __string(o3 + this.bb_pos) : null;
            }

        }
    }

    /**
     * Both branches read slot 8, so the variant makes no difference here.
     */
    public String getName() {
        switch (this.variant) {
            case 0: {
                int o = __offset(8);
                return o != 0 ? __string(o + this.bb_pos) : null;
            }

            default: {
                int o2 = __offset(8);
                return o2 != 0 ? __string(o2 + this.bb_pos) : null;
            }
        }
    }

    /**
     * Unlike the vector getters, this follows a single table reference stored in slot 22, relative
     * to this table's position.
     */
    public TreeNode getParent() {
        TreeNode treeNode = new TreeNode(1);
        int o = __offset(22);
        if (o != 0) {
            treeNode.__reset(__indirect(o + this.bb_pos), this.bb);
            return treeNode;
        }
        return null;
    }

    public TreeNode getSlot(int j) {
        TreeNode treeNode = new TreeNode(1);
        int o = __offset(24);
        if (o != 0) {
            treeNode.__reset(__indirect(j * 4 + __vector(o)), this.bb);
            return treeNode;
        }
        return null;
    }

    public String getType() {
        int o = __offset(10);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getTitle() {
        int o = __offset(14);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getSubtitle() {
        int o = __offset(14);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getDescription() {
        int o = __offset(16);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getKey() {
        // Variant 1 reads slot 10, and all other variants read slot 12.
        switch (this.variant) {
            case 1: {
                int o = __offset(10);
                return o != 0 ? __string(o + this.bb_pos) : null;
            }

            default: {
                int o2 = __offset(12);
                return o2 != 0 ? __string(o2 + this.bb_pos) : null;
            }
        }
    }

    public String getPath() {
        int o = __offset(12);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getHint() {
        int o = __offset(16);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getUrl() {
        int o = __offset(18);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getLabel() {
        int o = __offset(26);
        return o != 0 ? __string(o + this.bb_pos) : null;
    }

    public String getValue() {
        // Variant 1 reads slot 8, and all other variants read slot 10.
        switch (this.variant) {
            case 1: {
                int o = __offset(8);
                return o != 0 ? __string(o + this.bb_pos) : null;
            }

            default: {
                int o2 = __offset(10);
                return o2 != 0 ? __string(o2 + this.bb_pos) : null;
            }
        }
    }
}
