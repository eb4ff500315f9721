/*
 * Turns values into JSON text and back, accepting serializers in several forms. Lazy wrappers,
 * GeneratedSerializer, Codec, or any object with suitably named methods found by reflection are
 * adapted to s31, the form the inherited v11 b (encode) and a (decode) take. TreeEncoder turns a
 * serializer's encode calls into a tree of LinkedHashMaps (ListStructure for list descriptors),
 * lists and boxed primitives. write and writeString print such a tree as JSON text. nameOf and
 * indexOf map element indexes to names and back. ignoreUnknownKeys goes into the c21 settings
 * given to v11, while encodeDefaults is read by TreeEncoder.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON format: the first commit's Json (v11) with the build's settings. A value is written through its
 * serializer into a tree (maps keyed by element name, strings, numbers, booleans, null) and the tree into JSON
 * text; reading goes the other way. Both run through v11 (b encodes, a decodes and checks the input ends).
 * Elements with default values are left out unless encodeDefaults; unknown keys are skipped when
 * ignoreUnknownKeys.
 */
public class JsonFormat extends v11 implements JsonCodec {
    /**
     * Neither writes default values nor skips unknown keys.
     */
    public static final JsonFormat Default = new JsonFormat(false, false);

    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final SerialModule module = new SerialModule((byte) 0);

    public JsonFormat(boolean encodeDefaults, boolean ignoreUnknownKeys) {
        // Only the first c21 argument varies, and it is ignoreUnknownKeys. of() reads that same
        // flag back as json.a.a.
        super(new c21(ignoreUnknownKeys, true, "    ", "type", true, mq.POLYMORPHIC, true, 400), uo3.F);
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }

    /** The format a first-commit Json reads and writes with: itself, or (the default instance u11) its settings. */
    public static JsonFormat of(v11 json) {
        // Any other v11 is wrapped in a new JsonFormat on each call. The wrapper keeps only that
        // flag, with encodeDefaults false.
        return json instanceof JsonFormat ? (JsonFormat) json : new JsonFormat(false, json.a.a);
    }

    @Override
    public final String encodeToString(Object serializer, Object value) {
        return b(codecOf(serializer), value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T> T decodeFromString(Object serializer, String text) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's use
        // of the result.
        return (T) a(codecOf(serializer), text);
    }

    public final <T> T decode(Object serializer, String text) {
        return decodeFromString(serializer, text);
    }

    public final <T> T parseFromString(Object serializer, String text) {
        return decodeFromString(serializer, text);
    }

    // Serializers in any of their forms

    public static Object unwrap(Object serializer) {
        // Loops so that nested wrappers, such as a Lazy holding a LazySerializer, resolve to the
        // innermost serializer. A null serializer comes back as null.
        while (true) {
            if (serializer instanceof LazySerializer) {
                serializer = ((LazySerializer) serializer).getValue();
            } else if (serializer instanceof kotlin.Lazy) {
                serializer = ((kotlin.Lazy) serializer).getValue();
            } else {
                return serializer;
            }
        }
    }

    /** A serializer in any of its forms as the first commit's serializer (s31). */
    public static s31 codecOf(Object serializer) {
        serializer = unwrap(serializer);
        // Serializers that already implement s31 pass through. Every other form is wrapped in an
        // AnySerializer adapter.
        return serializer instanceof s31 ? (s31) serializer : new AnySerializer(serializer);
    }

    /** A serializer of another form under the short names: a reads, c its descriptor, d writes. */
    public static final class AnySerializer implements s31 {
        public final Object serializer;

        public AnySerializer(Object serializer) {
            this.serializer = serializer;
        }

        @Override
        public Object a(e50 decoder) {
            // The decoder handed in as e50 must also implement Decoder, or the cast throws
            // ClassCastException.
            return decodeWith(this.serializer, (Decoder) decoder);
        }

        @Override
        public mp2 c() {
            // Returns null when there is no descriptor, or when it does not also implement mp2.
            SchemaDescriptor descriptor = descriptorOf(this.serializer);
            return descriptor instanceof mp2 ? (mp2) descriptor : null;
        }

        @Override
        public void d(yw2 encoder, Object value) {
            // As in a(), the encoder must also implement Encoder.
            encodeWith(this.serializer, (Encoder) encoder, value);
        }
    }

    public static void encodeWith(Object serializer, Encoder encoder, Object value) {
        serializer = unwrap(serializer);
        // Checked in order: GeneratedSerializer, then Codec, then a reflective call of serialize
        // and then encode. An object implementing both interfaces is treated as a
        // GeneratedSerializer.
        if (serializer instanceof GeneratedSerializer) {
            ((GeneratedSerializer) serializer).serialize(encoder, value);
        } else if (serializer instanceof Codec) {
            ((Codec) serializer).encode(encoder, value);
        } else {
            invoke(serializer, new String[]{"serialize", "encode"}, encoder, value);
        }
    }

    public static Object decodeWith(Object serializer, Decoder decoder) {
        serializer = unwrap(serializer);
        if (serializer instanceof GeneratedSerializer) {
            return ((GeneratedSerializer) serializer).deserialize(decoder);
        }
        if (serializer instanceof Codec) {
            return ((Codec) serializer).decode(decoder);
        }
        // Reflection tries deserialize before decode. invoke throws SerialException when neither
        // method fits.
        return invoke(serializer, new String[]{"deserialize", "decode"}, decoder);
    }

    /**
     * The serializers as codecs (lazy ones resolved).
     */
    public static Codec[] codecsOf(Object[] serializers) {
        Codec[] codecs = new Codec[serializers.length];
        for (int i = 0; i < serializers.length; i++) {
            // A serializer that is not a Codec after unwrapping fails this cast with
            // ClassCastException.
            codecs[i] = (Codec) unwrap(serializers[i]);
        }
        return codecs;
    }

    public static SchemaDescriptor descriptorOf(Object serializer) {
        serializer = unwrap(serializer);
        if (serializer instanceof Codec) {
            return ((Codec) serializer).getDescriptor();
        }
        if (serializer == null) {
            return null;
        }
        // Falls back to a public getDescriptor method. A result that is not a SchemaDescriptor
        // gives null, but a serializer with no such method makes invoke throw.
        Object descriptor = invoke(serializer, new String[]{"getDescriptor"});
        return descriptor instanceof SchemaDescriptor ? (SchemaDescriptor) descriptor : null;
    }

    /**
     * Calls the first public method of one of the names whose parameters accept args.
     */
    public static Object invoke(Object target, String[] names, Object... args) {
        // Names are tried in the given order, and for each name the methods in getMethods order. A
        // method fits when its parameter count matches and each non-null argument is an instance
        // of its parameter type. Null arguments and primitive parameters pass the check, and
        // Method.invoke does any unboxing.
        for (String name : names) {
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                    continue;
                }
                Class[] types = method.getParameterTypes();
                boolean fits = true;
                for (int i = 0; i < args.length; i++) {
                    if (args[i] != null && !types[i].isPrimitive() && !types[i].isInstance(args[i])) {
                        fits = false;
                        break;
                    }
                }
                if (!fits) {
                    continue;
                }
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Runtime exceptions from the target are rethrown as they are, so callers see
                    // the serializer's own failure. Checked exceptions and Errors are wrapped in
                    // SerialException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new SerialException(cause.toString(), cause);
                } catch (IllegalAccessException e) {
                    throw new SerialException(e.toString(), e);
                }
            }
        }
        // Reached only when no method of any of the names fits the arguments.
        throw new SerialException(target.getClass().getName() + " is not a serializer");
    }

    /**
     * The serializer of a class: its Companion's serializer(), a static serializer(), or the
     * INSTANCE of <Name>Serializer.
     */
    public static Object serializerFor(Class type) {
        // Three lookups, in order, each failure falling through to the next. For class Foo:
        // Foo.Companion.serializer(), then static Foo.serializer(), then the INSTANCE field of
        // class FooSerializer. Only a failure of the last one is reported.
        try {
            Field companion = type.getField("Companion");
            Object holder = companion.get(null);
            Method method = holder.getClass().getMethod("serializer");
            return method.invoke(holder);
        } catch (ReflectiveOperationException ignored) {
        }
        try {
            return type.getMethod("serializer").invoke(null);
        } catch (ReflectiveOperationException ignored) {
        }
        try {
            Class serializerClass = Class.forName(type.getName() + "Serializer");
            return serializerClass.getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new SerialException("Serializer for class '" + type.getSimpleName() + "' is not found.", e);
        }
    }

    /**
     * Name of element index of descriptor: its element name, or the index for elements past the
     * declared ones (list items).
     */
    public static String nameOf(Object descriptor, int index) {
        // A descriptor with only the short-named mp2 interface uses d() as its element count and
        // e(index) as the name. Past the count, the index itself is the name, so list item 3 is
        // named "3".
        if (descriptor instanceof mp2 && !(descriptor instanceof SchemaDescriptor)) {
            mp2 shortNamed = (mp2) descriptor;
            return index < shortNamed.d() ? shortNamed.e(index) : String.valueOf(index);
        }
        if (descriptor instanceof SchemaDescriptor) {
            SchemaDescriptor schema = (SchemaDescriptor) descriptor;
            if (index < schema.getElementCount()) {
                return schema.getElementName(index);
            }
        }
        return String.valueOf(index);
    }

    public static int indexOf(Object descriptor, String name) {
        if (descriptor instanceof mp2 && !(descriptor instanceof SchemaDescriptor)) {
            try {
                // A negative index or a lookup that throws falls through to the next attempt.
                int index = ((mp2) descriptor).a(name);
                if (index >= 0) {
                    return index;
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (descriptor instanceof SchemaDescriptor) {
            try {
                int index = ((SchemaDescriptor) descriptor).indexOfElement(name);
                if (index >= 0) {
                    return index;
                }
            } catch (RuntimeException ignored) {
            }
        }
        try {
            // Parsing the name as a number makes index names written by nameOf, such as "3", read
            // back as 3. Any other unknown name gives UNKNOWN_NAME.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return CompositeDecoder.UNKNOWN_NAME;
        }
    }

    // Writing JSON text

    public static void write(JsonComposer out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof ListStructure) {
            write(out, new ArrayList(((Map) value).values()));
        } else if (value instanceof Map) {
            out.append('{');
            boolean first = true;
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!first) {
                    out.append(',');
                }
                first = false;
                // Keys are written as quoted strings even when they are not String.
                writeString(out, String.valueOf(entry.getKey()));
                out.append(':');
                write(out, entry.getValue());
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            boolean first = true;
            for (Object item : (List) value) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                write(out, item);
            }
            out.append(']');
        } else if (value instanceof String || value instanceof Character) {
            writeString(out, value.toString());
        } else if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            // NaN and infinities have no JSON number form, so they are written as strings such as
            // "NaN" or "-Infinity".
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                writeString(out, value.toString());
            } else {
                out.append(value);
            }
        } else {
            // Integers, longs, booleans and other values print as String.valueOf gives them, for
            // example 42 or true.
            out.append(value);
        }
    }

    public static void writeString(JsonComposer out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }


    /**
     * Whether a descriptor describes a list (kind LIST): its structure is written as a JSON array.
     */
    public static boolean isList(Object descriptor) {
        // A list is recognised either by its ListCodec descriptor class or by a SchemaDescriptor
        // whose kind prints as "LIST".
        if (descriptor instanceof ListCodec.ListDescriptor) {
            return true;
        }
        if (descriptor instanceof SchemaDescriptor) {
            StateFactory2 kind = ((SchemaDescriptor) descriptor).getKind();
            return kind != null && "LIST".equals(kind.toString());
        }
        return false;
    }

    /**
     * The elements of a list by index, in order.
     */
    public static final class ListStructure extends LinkedHashMap {
    }

    /**
     * Receives the single value of a TreeEncoder that has no map.
     */
    public interface ValueSink {
        void accept(Object value);
    }

    /**
     * Writes one value into its sink, or (made by beginStructure) the elements of a structure
     * into a map.
     */
    public static final class TreeEncoder implements ValueEncoder, OutputEncoder, Writer, ElementEncoder {
        /**
         * Has two modes. With map null, it writes a single value to sink (the top level or one
         * element). With a map, it is a structure encoder and each written value goes into the map
         * under its element name.
         */
        public final JsonFormat format;
        public final Map map;
        public final ValueSink sink;
        /**
         * Set by encodeElement and taken by the next put. Clearing it makes a second value without
         * a new encodeElement fail.
         */
        public String pendingKey;

        public TreeEncoder(JsonFormat format, Map map, ValueSink sink) {
            this.format = format;
            this.map = map;
            this.sink = sink;
        }

        /**
         * In map mode a value needs a pending key, so plain encode calls must follow
         * encodeElement.
         */
        public final void put(Object value) {
            if (this.map == null) {
                this.sink.accept(value);
                return;
            }
            if (this.pendingKey == null) {
                throw new SerialException("No element to write " + value + " to");
            }
            this.map.put(this.pendingKey, value);
            this.pendingKey = null;
        }

        public final void putElement(Object descriptor, int index, Object value) {
            // The element methods name the slot themselves and do not use pendingKey.
            this.map.put(nameOf(descriptor, index), value);
        }

        @Override
        public final void encodeBoolean(boolean value) {
            put(value);
        }

        @Override
        public final void encodeByte(byte value) {
            put(value);
        }

        @Override
        public final void encodeShort(short value) {
            put(value);
        }

        @Override
        public final void encodeChar(char value) {
            // A char is stored as a one-character string, so write prints it as a JSON string.
            put(String.valueOf(value));
        }

        @Override
        public final void encodeInt(int value) {
            put(value);
        }

        @Override
        public final void encodeLong(long value) {
            put(value);
        }

        @Override
        public final void encodeFloat(float value) {
            put(value);
        }

        @Override
        public final void encodeDouble(double value) {
            put(value);
        }

        @Override
        public final void encodeString(String value) {
            put(value);
        }

        @Override
        public final void encodeNull() {
            put(null);
        }

        @Override
        public final void encodeNotNullMark() {
        }

        @Override
        public final void encodeSerializableValue(Object serializer, Object value) {
            encodeWith(serializer, this, value);
        }

        @Override
        public final void encodeValue(Object serializer, Object value) {
            if (value == null) {
                encodeNull();
            } else {
                encodeWith(serializer, this, value);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <T extends Encoder> T beginStructure(Object descriptor) {
            // The new map is attached to the parent (through sink or the pending key) before any
            // element is written. Because the child encoder fills that same map, endStructure has
            // nothing left to do.
            LinkedHashMap structure = isList(descriptor) ? new ListStructure() : new LinkedHashMap();
            put(structure);
            return (T) new TreeEncoder(this.format, structure, null);
        }

        @Override
        public final void endStructure(Object descriptor) {
        }

        @Override
        public final Encoder encodeInline(Object descriptor) {
            // An inline value is written as its underlying value in the same slot.
            return this;
        }

        @Override
        public final boolean shouldEncodeElementDefault(Object descriptor, int index) {
            // Gives the same answer for every element: this format's encodeDefaults.
            return this.format.encodeDefaults;
        }

        @Override
        public final Encoder encodeElement(Object descriptor, int index) {
            this.pendingKey = nameOf(descriptor, index);
            return this;
        }

        @Override
        public final void encodeBooleanElement(Object descriptor, int index, boolean value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeByteElement(Object descriptor, int index, byte value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeShortElement(Object descriptor, int index, short value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeCharElement(Object descriptor, int index, char value) {
            putElement(descriptor, index, String.valueOf(value));
        }

        @Override
        public final void encodeIntElement(int index, int value, Object descriptor) {
            // This interface method takes index and value before descriptor, unlike its siblings.
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeLongElement(Object descriptor, int index, long value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeFloatElement(Object descriptor, int index, float value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeDoubleElement(Object descriptor, int index, double value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeStringElement(Object descriptor, int index, String value) {
            putElement(descriptor, index, value);
        }

        @Override
        public final void encodeSerializableElement(Object descriptor, int index, Object serializer, Object value) {
            String name = nameOf(descriptor, index);
            // A fresh sink-mode encoder takes the element's single value, which may be a map
            // attached by beginStructure, and stores it under the element's name in this map.
            encodeWith(serializer, new TreeEncoder(this.format, null, v -> this.map.put(name, v)), value);
        }

        @Override
        public final void encodeNullableSerializableElement(Object descriptor, int index, Object serializer, Object value) {
            if (value == null) {
                // Stores an explicit null so the key still appears, with JSON null.
                putElement(descriptor, index, null);
            } else {
                encodeSerializableElement(descriptor, index, serializer, value);
            }
        }
    }
}
