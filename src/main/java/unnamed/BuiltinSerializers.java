package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The built-in serializers of the primitive and standard types, by the serial name of their
 * descriptor: a new descriptor may not take one of these names (ResultChecks.checkSerialName).
 * GUESS: the table holds the built-in serializers the project declares.
 */
public final class BuiltinSerializers {
    public static final Map<String, Object> a = new LinkedHashMap<>();

    static {
        a.put(StringSerializer.descriptor.b(), StringSerializer.INSTANCE);
        a.put(BooleanSerializer.descriptor.b(), BooleanSerializer.INSTANCE);
        a.put(ByteSerializer.byteDescriptor.b(), ByteSerializer.INSTANCE);
        a.put(ShortSerializer.descriptor.b(), ShortSerializer.INSTANCE);
        a.put(IntSerializer.descriptor.b(), IntSerializer.INSTANCE);
        a.put(LongSerializer.DESCRIPTOR.b(), LongSerializer.INSTANCE);
        a.put(FloatSerializer.descriptor.b(), FloatSerializer.INSTANCE);
        a.put(DoubleCodec.descriptor.b(), DoubleCodec.INSTANCE);
        a.put(DurationIsoSerializer.descriptor.b(), DurationIsoSerializer.instance);
    }

    private BuiltinSerializers() {
    }
}
