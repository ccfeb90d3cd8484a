package unnamed;

/** A corner of a nine-patch. NinePatchGroup.getCorner maps the ordinals in this order. */
public enum Corner {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
