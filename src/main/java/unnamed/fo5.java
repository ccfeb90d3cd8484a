package unnamed;

/** (fo5) Compose's traversable node copy: e, the key that nodes of one kind share. */
public interface fo5 {
    Object e();
}
