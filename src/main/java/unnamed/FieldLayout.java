package unnamed;

/** The layout of a message's fields that a ValueAccessor reads by (a copy of protobuf's reader types). */
public interface FieldLayout {
}
