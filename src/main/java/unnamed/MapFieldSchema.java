package unnamed;

/** Protobuf's map field schema (MessageSchemaRegistry hands it to the schemas it builds). */
public final class MapFieldSchema {
}
