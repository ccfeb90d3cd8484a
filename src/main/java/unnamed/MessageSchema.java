package unnamed;

/** A protobuf message class's schema (MessageSchemaRegistry keeps one per class; ProtoMessage freezes nested messages through it). */
public interface MessageSchema {
    void makeImmutable(Object message);
}
