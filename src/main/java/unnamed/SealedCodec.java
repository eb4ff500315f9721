/*
 * Writes and reads values of a sealed hierarchy through a JSON tree. serialize picks the subclass
 * serializer by instance check, encodes the value into a captured tree, and emits a new object
 * whose first key is the discriminator, followed by the value's fields. deserialize reads the
 * discriminator, finds the serializer whose descriptor has that serial name, and decodes the
 * remaining fields with it. subclasses and serializers are parallel arrays, matched by index.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializer of a sealed class: each value is written with its subclass's serializer, as a JSON
 * object whose first key "type" holds the subclass's serial name.
 */
public final class SealedCodec implements KSerializer, Serializer, SchemaCodec, ElementSerializer, TypeSerializer, ValueSerializer, EncodingStrategy, Deserializer {
    public static final String DISCRIMINATOR = "type";

    public final String serialName;
    public final ClassRef baseClass;
    public final ClassRef[] subclasses;
    public final Object[] serializers;
    public final SerialDescriptor descriptor;
    public List annotations;

    public SealedCodec(String serialName, ClassRef baseClass, ClassRef[] subclasses, Object[] serializers) {
        // serializerFor(Object) reads both arrays by the same index, so their lengths must match.
        if (subclasses.length != serializers.length) {
            throw new IllegalArgumentException("All subclasses of sealed class " + serialName + " should be marked @Serializable");
        }
        this.serialName = serialName;
        this.baseClass = baseClass;
        this.subclasses = subclasses;
        this.serializers = serializers;
        this.descriptor = new PrimitiveSerialDescriptor(serialName, new PrimitiveSerialDescriptor.Kind("SEALED"));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final Object serializerFor(Object value) {
        // The first matching entry wins, so if two subclasses both accept a value, the earlier
        // one's serializer is used.
        for (int i = 0; i < this.subclasses.length; i++) {
            if (this.subclasses[i].isInstanceOf(value)) {
                return this.serializers[i];
            }
        }
        throw new SerialException("Class '" + value.getClass().getSimpleName() + "' is not registered for polymorphic serialization in the scope of '" + this.baseClass.getSimpleName() + "'.");
    }

    public final Object serializerFor(String subclassName) {
        // On decode, the subclass is found by each serializer's descriptor serial name, not
        // through subclasses; serializers with no descriptor are skipped.
        for (Object serializer : this.serializers) {
            SchemaDescriptor subDescriptor = JsonFormat.descriptorOf(serializer);
            if (subDescriptor != null && subDescriptor.getSerialName().equals(subclassName)) {
                return serializer;
            }
        }
        throw new SerialException("Serializer for subclass '" + subclassName + "' is not found in the polymorphic scope of '" + this.baseClass.getSimpleName() + "'.");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Object serializer = serializerFor(value);
        JsonFormat.TreeEncoder treeEncoder = (JsonFormat.TreeEncoder) encoder;
        Object[] tree = new Object[1];
        // The subclass serializer writes into a fresh tree encoder whose callback stores its
        // output in tree[0], so the result can be wrapped before it reaches the outer encoder.
        JsonFormat.encodeWith(serializer, new JsonFormat.TreeEncoder(treeEncoder.format, null, v -> tree[0] = v), value);
        // A LinkedHashMap keeps "type" as the first key; a value whose tree is not a map is
        // written with only the discriminator.
        LinkedHashMap object = new LinkedHashMap();
        object.put(DISCRIMINATOR, JsonFormat.descriptorOf(serializer).getSerialName());
        if (tree[0] instanceof Map) {
            object.putAll((Map) tree[0]);
        }
        treeEncoder.put(object);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TreeDecoder treeDecoder = (TreeDecoder) decoder;
        Object node = treeDecoder.node();
        if (!(node instanceof Map)) {
            throw new SerialFormatException("Expected a JSON object for " + this.serialName + ", but had " + node);
        }
        Object type = TreeDecoder.raw(((Map) node).get(DISCRIMINATOR));
        if (!(type instanceof String)) {
            throw new SerialFormatException("Class discriminator '" + DISCRIMINATOR + "' is missing for " + this.serialName);
        }
        // The discriminator is removed from a copy, so the subclass serializer sees only its own
        // fields and the input node is left unchanged.
        LinkedHashMap fields = new LinkedHashMap((Map) node);
        fields.remove(DISCRIMINATOR);
        return JsonFormat.decodeWith(serializerFor((String) type), new TreeDecoder(treeDecoder.format, (Object) fields));
    }
}
