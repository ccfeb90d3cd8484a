package unnamed;

/** A node that gives its layout child's parent data (a copy of Compose's ParentDataModifierNode). */
public interface PaintDataNode {
    /** The parent data with this node's part written in; data is what the nodes before gave (or null). */
    Object modifyData(Object data);
}
