package unnamed;

import java.util.List;

/** A layout node of an AndroidOwner's tree: its children and the layer it draws into. */
public interface OwnerNode {
    List<OwnerNode> getChildren();

    void invalidateLayer();
}
