package unnamed;

/** An enum serializer's values (kotlinx's EnumSerializer keeps them private; TaskSwitch case 12). */
public final class hb1 {
    public final Enum[] a;

    public hb1(Enum[] values) {
        this.a = values;
    }
}
