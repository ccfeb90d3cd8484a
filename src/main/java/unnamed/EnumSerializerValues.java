package unnamed;

/** An enum serializer's values (kotlinx's EnumSerializer keeps them private; TaskSwitch case 12). */
public final class EnumSerializerValues {
    public final Enum[] a;

    public EnumSerializerValues(Enum[] values) {
        this.a = values;
    }
}
