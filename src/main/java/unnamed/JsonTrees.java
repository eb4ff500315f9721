/*
 * Converts whole JSON elements to and from JsonFormat's value tree of maps, lists, strings,
 * numbers, booleans and null, for serializers that must run under the tree encoder or decoder.
 * asJsonDecoder and asJsonEncoder throw IllegalStateException for any other format. Decoding reads
 * the decoder's current tree value and walks it with toElement. Encoding flattens an element with
 * toTree and puts the result as one value. A round trip can change number types: Integer 3 becomes
 * the unquoted literal "3", which toTree reads back as Long 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The JSON element serializers' view of JsonFormat: they work only with its tree encoder and decoder,
 * and move whole JSON elements to and from its value tree (maps, lists, strings, numbers, booleans, null).
 */
public final class JsonTrees {
    public final TreeDecoder decoder;

    private JsonTrees(TreeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Each call wraps the decoder in a new JsonTrees; the wrapper holds nothing else.
     */
    public static JsonTrees asJsonDecoder(Decoder decoder) {
        if (decoder instanceof TreeDecoder) {
            return new JsonTrees((TreeDecoder) decoder);
        }
        throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    public static JsonFormat.TreeEncoder asJsonEncoder(Encoder encoder) {
        if (encoder instanceof JsonFormat.TreeEncoder) {
            return (JsonFormat.TreeEncoder) encoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
    }

    /**
     * Called only for the type check; the result is dropped.
     */
    public static void ensureDecoder(Decoder decoder) {
        asJsonDecoder(decoder);
    }

    public static void ensureEncoder(Encoder encoder) {
        asJsonEncoder(encoder);
    }

    /** The current value of the decoder as a JSON element. */
    public final JsonElement decodeJsonElement() {
        return toElement(this.decoder.tree());
    }

    /** Writes a JSON element (or a map / list of them) as one value of the tree. */
    public static void encodeJsonElement(Encoder encoder, Object element) {
        asJsonEncoder(encoder).put(toTree(element));
    }

    /**
     * Recurses through nested maps and iterables, so any depth of tree becomes an element.
     */
    public static JsonElement toElement(Object node) {
        if (node == null) {
            return NullElement.INSTANCE;
        }
        if (node instanceof JsonElement) {
            return (JsonElement) node;
        }
        // Read through its Map view, but only its values in iteration order become array items. It
        // is tested before the general Map case, so it becomes an array rather than an object.
        if (node instanceof JsonFormat.ListStructure) {
            return toArray(((Map) node).values());
        }
        if (node instanceof Map) {
            LinkedHashMap content = new LinkedHashMap();
            for (Object o : ((Map) node).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // Keys pass through String.valueOf, so key 1 becomes "1" and a null key becomes
                // "null". Entry order is kept by LinkedHashMap.
                content.put(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return new v21(content);
        }
        if (node instanceof Iterable) {
            return toArray((Iterable) node);
        }
        // Text is marked escaped, so toTree keeps it a string even when it reads "true" or "12".
        if (node instanceof String || node instanceof Character) {
            return new QuotedText(node.toString(), true);
        }
        if (node instanceof Number || node instanceof Boolean) {
            // Numbers and booleans become unquoted literals: 2.5 gives "2.5" and true gives
            // "true".
            return new QuotedText(String.valueOf(node), false);
        }
        throw new SerialException("Unexpected JSON value " + node + " of " + node.getClass());
    }

    private static ElementList toArray(Iterable items) {
        ArrayList content = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            content.add(toElement(iterator.next()));
        }
        return new ElementList(content);
    }

    /** A JSON element as a tree value: literals that read as a boolean or a number become one. */
    public static Object toTree(Object element) {
        if (element == null || element instanceof NullElement) {
            return null;
        }
        if (element instanceof QuotedText) {
            QuotedText literal = (QuotedText) element;
            String text = literal.value;
            if (literal.escaped) {
                return text;
            }
            // Only lowercase "true" and "false" become Booleans; "True" falls through and stays
            // text.
            if (text.equals("true") || text.equals("false")) {
                return Boolean.valueOf(text);
            }
            // Integers come out as Long first. When that parse fails, Double is tried: "1e3" gives
            // 1000.0, and anything that is neither number stays a string.
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                try {
                    return Double.parseDouble(text);
                } catch (NumberFormatException notNumber) {
                    return text;
                }
            }
        }
        if (element instanceof Map) {
            LinkedHashMap map = new LinkedHashMap();
            for (Object o : ((Map) element).entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                map.put(String.valueOf(entry.getKey()), toTree(entry.getValue()));
            }
            return map;
        }
        if (element instanceof List) {
            ArrayList list = new ArrayList();
            for (Object item : (List) element) {
                list.add(toTree(item));
            }
            return list;
        }
        if (element instanceof NullableValue) {
            return ((NullableValue) element).getValue();
        }
        throw new SerialException("Unexpected JSON element " + element.getClass());
    }
}
