package unnamed;

/** Protobuf's extension schema (MessageSchemaRegistry hands it to the schemas it builds). */
public final class ExtensionSchema {
}
