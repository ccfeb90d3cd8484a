package unnamed;

/** Protobuf's repeated field schema (MessageSchemaRegistry hands it to the schemas it builds). */
public final class ListFieldSchema {
}
