package unnamed;

/** Protobuf's new instance schema (MessageSchemaRegistry hands it to the schemas it builds). */
public final class NewInstanceSchema {
}
