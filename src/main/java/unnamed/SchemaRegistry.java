/*
 * Returns one codec per message class, creating it on first request from the class's metadata.
 * Message-set types (flag bit 2) get a MessageSetCodec. Other types get a ReflectiveCodec built
 * from the lite or full helpers, chosen by whether the class extends LiteMessage. putIfAbsent
 * keeps the first codec stored when two threads build one for the same class, so every caller sees
 * the same instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Global cache of message codecs, one per message class.
 */
public  final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();

    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();

    /**
     * Its value is used as the MetadataFactory that supplies MessageMetadata for each class.
     */
    public final Holder registry = new Holder((byte) 1);

    public final MessageCodec schemaFor(Class clazz) {
        Checks.checkNotNull(clazz, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        MessageCodec it = (MessageCodec) cache.get(clazz);
        if (it != null) {
            return it;
        }

        Class clazz2 = SchemaSupport.fullMessageClass;
        boolean lite = LiteMessage.class.isAssignableFrom(clazz);
        ExtensionHandler noExtensions = null;
        if (!lite) {
            Class clazz3 = SchemaSupport.fullMessageClass;
            // A non-lite class is rejected only when fullMessageClass is known and the class does
            // not extend it. When fullMessageClass is null, any class passes this check.
            if (clazz3 != null && !clazz3.isAssignableFrom(clazz)) {
                Assertions.failArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        MessageMetadata messageInfo = ((MetadataFactory) this.registry.value).metadataFor(clazz);

        MessageCodec schema;
        // Bit 2 of the metadata flags selects the message-set codec.
        if ((messageInfo.flags & 2) == 2) {
            if (LiteMessage.class.isAssignableFrom(clazz)) {
                schema = new MessageSetCodec(SchemaSupport.liteUnknownFields, Extensions.liteExtensions, messageInfo.defaultInstance);
            } else {
                UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
                ExtensionHandler fullExtensions = Extensions.fullExtensions;
                // The full path needs Extensions.fullExtensions. Without it, failState is raised
                // and null is returned.
                if (fullExtensions == null) {
                    Assertions.failState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new MessageSetCodec(unknownFields, fullExtensions, messageInfo.defaultInstance);
            }
        } else if (LiteMessage.class.isAssignableFrom(clazz)) {
            // Syntax index 1 gets no extension handler, and every other syntax gets the lite
            // extensions.
            schema = ReflectiveCodec.create(messageInfo, Instantiators.lite, ListAccessors.lite, SchemaSupport.liteUnknownFields,
                    SyntaxUtil.indexOf(messageInfo.syntax()) != 1 ? Extensions.liteExtensions : noExtensions, MapAccessors.lite);
        } else {
            Instantiator instantiator = Instantiators.full;
            ListAccessor listAccessor = ListAccessors.full;
            UnknownFieldHandler unknownFields = SchemaSupport.fullUnknownFields;
            ExtensionHandler extensions;
            // Same syntax rule as the lite branch, except that the full extensions must be
            // present.
            if (SyntaxUtil.indexOf(messageInfo.syntax()) != 1) {
                extensions = Extensions.fullExtensions;
                if (extensions == null) {
                    Assertions.failState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                extensions = null;
            }
            schema = ReflectiveCodec.create(messageInfo, instantiator, listAccessor, unknownFields, extensions, MapAccessors.full);
        }

        // If another thread stored a codec first, that one is returned and this one is discarded.
        MessageCodec existing = (MessageCodec) cache.putIfAbsent(clazz, schema);
        if (existing != null) {
            return existing;
        }
        return schema;

    }
}
