package unnamed;

/** A diagonal of matching items between an old and a new list (a copy of DiffUtil's Diagonal): start in each, and length. */
public final class Snake {
    public final int oldPos;
    public final int newPos;
    public final int size;

    public Snake(int oldPos, int newPos, int size) {
        this.oldPos = oldPos;
        this.newPos = newPos;
        this.size = size;
    }
}
