package unnamed;

/**
 * The elements of a map-like descriptor (a copy of kotlinx.serialization's MapLikeDescriptor):
 * elements alternate key (even indices) and value (odd), each named by its decimal index.
 */
public final class MapDescriptor extends CollectionDescriptor {
    public final SerialDescriptor valueDescriptor;

    public MapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super(keyDescriptor, 2);
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return index % 2 == 0 ? elementDescriptor : valueDescriptor;
    }
}
