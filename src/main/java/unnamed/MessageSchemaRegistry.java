/*
 * Hands out one MessageSchema per protobuf message class from a ConcurrentHashMap, building it on
 * the first request. The build uses lite or full variants of the map, list, unknown-field,
 * extension and new-instance schemas depending on whether the class extends GeneratedMessageLite,
 * and a MessageSetSchema when bit 2 of the message info flags is set. Two threads may both build a
 * schema for a new class; putIfAbsent makes both return whichever was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
   /**
    * Shared instance, so every caller uses the same cache.
    */
   public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
   public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
   /**
    * Its value is used as the ProtoMessageInfoFactory that supplies message info for a class.
    */
   public final FactoryHolder messageInfoFactory = new FactoryHolder(0);

   public final MessageSchema getSchema(Class messageType) {
      // A null class is rejected before the cache is read.
      Checks.checkNotNull(messageType, "messageType");
      ConcurrentHashMap schemaCache = this.schemaCache;
      MessageSchema cached = (MessageSchema)schemaCache.get(messageType);
      if (cached == null) {
         boolean isLite = androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType);
         ExtensionSchema noExtensions = null;
         // Non-lite classes must extend the class held in SchemaUtil.a. When it is null, this check is
         // skipped.
         if (!isLite) {
            Class generatedMessageClass = androidx.datastore.preferences.protobuf.SchemaUtil.a;
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
               // The error is reported through Errors.illegalArgument; null is returned only if
               // that call returns.
               Errors.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
               return null;
            }
         }

         // Message info is looked up only when the class is not cached yet.
         MessageInfo messageInfo = ((ProtoMessageInfoFactory)this.messageInfoFactory.value).messageInfoFor(messageType);
         MessageSchema schema;
         // If flag bit 2 is set, a MessageSetSchema is built from unknown-field and extension schemas
         // plus the default instance. Otherwise MessageInfoSchema.s builds the schema from the message info.
         if ((messageInfo.flags & 2) == 2) {
            if (androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
               androidx.datastore.preferences.protobuf.UnknownFieldSetLiteSchema liteUnknownFields = androidx.datastore.preferences.protobuf.SchemaUtil.c;
               ExtensionSchema liteExtensions = ExtensionSchemas.LITE;
               androidx.datastore.preferences.protobuf.MessageLite defaultInstance = messageInfo.defaultInstance;
               schema = new androidx.datastore.preferences.protobuf.MessageSetSchema(liteUnknownFields, liteExtensions, defaultInstance);
            } else {
               androidx.datastore.preferences.protobuf.UnknownFieldSchema fullUnknownFields = androidx.datastore.preferences.protobuf.SchemaUtil.b;
               ExtensionSchema fullExtensions = ExtensionSchemas.FULL;
               if (fullExtensions == null) {
                  // A missing full extension schema is reported as a runtime that did not load;
                  // null is returned only if that call returns.
                  Errors.illegalState("Protobuf runtime is not correctly loaded.");
                  return null;
               }

               androidx.datastore.preferences.protobuf.MessageLite defaultInstance = messageInfo.defaultInstance;
               schema = new androidx.datastore.preferences.protobuf.MessageSetSchema(fullUnknownFields, fullExtensions, defaultInstance);
            }
         } else if (androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            // An extension schema is passed only when the syntax index is not 1; for index 1 the
            // schema gets null.
            schema = androidx.datastore.preferences.protobuf.MessageInfoSchema.s(messageInfo, MapFieldSchemas.LITE, ListFieldSchemas.LITE,
                  androidx.datastore.preferences.protobuf.SchemaUtil.c,
                  Syntaxes.indexOf(messageInfo.getSyntax()) != 1 ? ExtensionSchemas.LITE : noExtensions,
                  NewInstanceSchemas.LITE);
         } else {
            MapFieldSchema mapFieldSchema = MapFieldSchemas.FULL;
            ListFieldSchema listFieldSchema = ListFieldSchemas.FULL;
            androidx.datastore.preferences.protobuf.UnknownFieldSchema fullUnknownFields = androidx.datastore.preferences.protobuf.SchemaUtil.b;
            ExtensionSchema fullExtensions;
            if (Syntaxes.indexOf(messageInfo.getSyntax()) != 1) {
               fullExtensions = ExtensionSchemas.FULL;
               if (fullExtensions == null) {
                  Errors.illegalState("Protobuf runtime is not correctly loaded.");
                  return null;
               }
            } else {
               fullExtensions = null;
            }

            schema = androidx.datastore.preferences.protobuf.MessageInfoSchema.s(messageInfo, mapFieldSchema, listFieldSchema, fullUnknownFields, fullExtensions, NewInstanceSchemas.FULL);
         }

         // putIfAbsent returns the schema another thread stored first, so all callers share that
         // one instance and this build is dropped.
         MessageSchema puttedSchema = (MessageSchema)schemaCache.putIfAbsent(messageType, schema);
         if (puttedSchema != null) {
            return puttedSchema;
         }
         return schema;
      }

      return cached;
   }
}
