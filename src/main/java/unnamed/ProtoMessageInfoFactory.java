package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The MessageInfo of each protobuf message class put in infos (MessageSchemaRegistry asks it). */
public final class ProtoMessageInfoFactory {
    public final ConcurrentHashMap<Class, MessageInfo> infos = new ConcurrentHashMap<>();

    public MessageInfo messageInfoFor(Class messageType) {
        MessageInfo info = infos.get(messageType);
        if (info == null) {
            throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
        }
        return info;
    }
}
