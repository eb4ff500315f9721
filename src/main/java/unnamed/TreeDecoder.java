/*
 * Reads serialized values out of an already parsed JSON tree rather than from text. A decoder
 * built on one node answers the scalar decode calls from that node, with loose coercion of
 * numbers, booleans and strings. beginStructure turns the node into a map (lists become maps keyed
 * by position) and returns a new decoder over it. That structure decoder walks a snapshot of the
 * map's keys in advance and remembers the matched element in current. Each element read looks its
 * value up again by the descriptor's element name, and nested elements get a fresh single-node
 * decoder; map-kind descriptors go to MapKeyIterator instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static unnamed.JsonFormat.decodeWith;
import static unnamed.JsonFormat.indexOf;
import static unnamed.JsonFormat.nameOf;

/**
 * JsonFormat's tree decoder (kotlinx's JsonTreeDecoder): reads one value from a tree node, or (made
 * by beginStructure) the elements of an object one by one. The tree is the JSON elements Sources
 * reads (v21, ElementList, QuotedText, NullElement); a map-kind structure is read by the
 * first commit's MapKeyIterator, which overrides resolveKey, elementName, advance and reset.
 */
public class TreeDecoder implements ValueDecoder, InputDecoder, StructureDecoder, StructDecoder, StructureReader, Reader, ElementDecoder {
    /**
     * Passed on to every nested decoder; advance reads its ignoreUnknownKeys.
     */
    public final JsonFormat format;
    /**
     * The node read as a single value; for a structure decoder it is the map itself.
     */
    public final Object node;
    /**
     * The object's entries when walking a structure, null for a single-value decoder; tree() picks
     * between current and node by this.
     */
    public final Map value;
    /**
     * Key snapshot that advance consumes, so each key is visited at most once per decoder.
     */
    public final Iterator names;
    /**
     * Element matched by the last advance, and the fallback resolveKey returns for a name missing
     * from the map.
     */
    public Object current;

    /**
     * Single-value decoder: value and names stay null, so tree() returns node itself.
     */
    public TreeDecoder(JsonFormat format, Object node) {
        this.format = format;
        this.node = node;
        this.value = null;
        this.names = null;
    }

    public TreeDecoder(JsonFormat format, Map value) {
        this(format, value, null, null, 24);
    }

    /**
     * The first commit's MapKeyIterator calls this with (json, value, descriptor, null, 24): GUESS from
     * that call (kotlinx's JsonTreeDecoder with its polymorphic discriminator and descriptor left out,
     * 24 being the default-argument mask); descriptor and discriminator are not needed to read.
     */
    public TreeDecoder(JsonFormat format, Map value, SchemaDescriptor descriptor, String discriminator, int defaults) {
        this.format = format;
        this.node = value;
        this.value = value;
        // Copying the keys fixes the walk order to the map's order at this moment; for the
        // LinkedHashMap beginStructure builds from a list that is 0, 1, 2 and so on.
        this.names = new ArrayList(value.keySet()).iterator();
    }

    /**
     * Any other descriptor type becomes null instead of failing a cast; beginStructure then skips
     * its map-kind branch.
     */
    public static SchemaDescriptor schema(Object descriptor) {
        return descriptor instanceof SchemaDescriptor ? (SchemaDescriptor) descriptor : null;
    }

    /** A primitive element as its plain value (string, boolean, number; the JSON null as null). */
    public static Object raw(Object element) {
        return element instanceof NullableValue ? JsonTrees.toTree(element) : element;
    }

    /** The element being read, as the tree holds it. */
    public final Object tree() {
        // A structure decoder answers with what advance last matched, so scalar reads after
        // decodeElementIndex see that element.
        return this.value != null ? this.current : this.node;
    }

    /**
     * Every scalar decode goes through here, so raw's conversion happens before any type check.
     */
    public final Object node() {
        return raw(tree());
    }

    /** Element index of the structure, as the tree holds it. */
    public final Object entry(Object descriptor, int index) {
        // Resolving by name means a read by index does not depend on the order advance visited the
        // keys.
        return resolveKey(elementName(schema(descriptor), index));
    }

    public final Object element(Object descriptor, int index) {
        return raw(entry(descriptor, index));
    }

    /** The element stored under an element's name (kotlinx currentElement). */
    public Object resolveKey(String name) {
        // containsKey is checked first so that a key mapped to null yields null rather than
        // falling back to current.
        return this.value.containsKey(name) ? this.value.get(name) : this.current;
    }

    /** The name of element index (kotlinx elementName). */
    public String elementName(SchemaDescriptor descriptor, int index) {
        return nameOf(descriptor, index);
    }

    /**
     * A Number passes as it is and a numeric string is parsed as a double: "12" gives 12.0, so
     * decodeInt returns 12, and "1.9" truncates to 1.
     */
    public static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        // Null, objects, arrays and unparseable strings all end here, with the value in the
        // message.
        throw new SerialFormatException("Expected a number, but had " + value);
    }

    /**
     * Only a Boolean or the exact strings "true" and "false" pass; "TRUE", 1 or null throw.
     */
    public static boolean bool(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equals(value)) {
            return true;
        }
        if ("false".equals(value)) {
            return false;
        }
        throw new SerialFormatException("Expected a boolean, but had " + value);
    }

    /**
     * Any other scalar goes through toString, so a Double 5.0 decodes as the string "5.0".
     */
    public static String string(Object value) {
        if (value == null || value instanceof Map || value instanceof List) {
            throw new SerialFormatException("Expected a string, but had " + value);
        }
        return value.toString();
    }

    /**
     * The text must be exactly one character: "a" gives 'a', while "" and "ab" throw.
     */
    public static char character(Object value) {
        String text = string(value);
        if (text.length() != 1) {
            throw new SerialFormatException("Expected a char, but had " + value);
        }
        return text.charAt(0);
    }

    @Override
    public final boolean decodeBoolean() {
        return bool(node());
    }

    @Override
    public final byte decodeByte() {
        // Narrowing follows Java's rules: 300 becomes 44 (300 - 256) and 3.7 becomes 3.
        return number(node()).byteValue();
    }

    @Override
    public final short decodeShort() {
        return number(node()).shortValue();
    }

    @Override
    public final char decodeChar() {
        return character(node());
    }

    @Override
    public final int decodeInt() {
        return number(node()).intValue();
    }

    @Override
    public final long decodeLong() {
        // A number read from a string is a double first, so longs beyond 2^53 given as text lose
        // precision.
        return number(node()).longValue();
    }

    @Override
    public final float decodeFloat() {
        return number(node()).floatValue();
    }

    @Override
    public final double decodeDouble() {
        return number(node()).doubleValue();
    }

    @Override
    public final String decodeString() {
        return string(node());
    }

    @Override
    public final boolean decodeNotNullMark() {
        // False exactly when the element is absent or is a JSON null after raw's conversion.
        return node() != null;
    }

    @Override
    public final Object decodeNull() {
        // Nothing needs consuming, because the node is already in hand.
        return null;
    }

    @Override
    public final Object decodeSerializableValue(Object serializer) {
        return decodeWith(serializer, this);
    }

    @Override
    public final Object decodeValue(Object serializer) {
        // A null node short-circuits to null before the serializer sees it;
        // decodeSerializableValue does not check.
        return node() == null ? null : decodeWith(serializer, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends CompositeDecoder> T beginStructure(Object descriptor) {
        // raw runs first, so a NullableValue is converted before the shape checks.
        Object value = node();
        if (value instanceof List) {
            // Positional keys: [x, y] becomes {"0": x, "1": y}, and LinkedHashMap keeps that order
            // for the key walk.
            LinkedHashMap items = new LinkedHashMap();
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
                items.put(String.valueOf(i), list.get(i));
            }
            value = items;
        }
        if (!(value instanceof Map)) {
            throw new SerialFormatException("Expected a JSON object for " + descriptor + ", but had " + value);
        }
        SchemaDescriptor schema = schema(descriptor);
        // Only a SchemaDescriptor whose kind is MAP takes this branch; a null schema falls through
        // to the object decoder.
        if (schema != null && DescriptorKind.MAP.equals(schema.getKind())) {
            // kotlinx: a map-kind structure reads keys at even and values at odd positions.
            v21 map = value instanceof v21 ? (v21) value : new v21((Map) value);
            return (T) new MapKeyIterator(this.format, map, schema);
        }
        // Each structure gets its own decoder with its own key snapshot and current, so this
        // decoder's state is left untouched.
        return (T) new TreeDecoder(this.format, (Map) value);
    }

    @Override
    public final Decoder decodeInline(Object descriptor) {
        // An inline value reads the same node, so no wrapper is needed.
        return this;
    }

    @Override
    public final int decodeElementIndex(Object descriptor) {
        return advance(schema(descriptor));
    }

    /** The index of the next element present, DECODE_DONE at the end (kotlinx decodeElementIndex). */
    public int advance(SchemaDescriptor descriptor) {
        // With keys a, x, b where x is not in the descriptor and ignoreUnknownKeys is set,
        // successive calls return a's and b's indices, then DECODE_DONE; without the flag the
        // second call throws on x.
        while (this.names.hasNext()) {
            String key = (String) this.names.next();
            int index = indexOf(descriptor, key);
            if (index >= 0) {
                // Set before returning so that tree() and resolveKey's fallback see this element.
                this.current = this.value.get(key);
                return index;
            }
            if (!this.format.ignoreUnknownKeys) {
                throw new SerialFormatException("Encountered an unknown key '" + key + "' in " + descriptor);
            }
        }
        // Once the snapshot is used up, every later call returns DECODE_DONE again.
        return DECODE_DONE;
    }

    @Override
    public final int decodeCollectionSize(Object descriptor) {
        // Counts every entry, including keys the descriptor would skip; for a list it is the item
        // count.
        return this.value.size();
    }

    @Override
    public final void endStructure(Object descriptor) {
        // The hook does nothing in this class, so ending a structure leaves current and names as
        // they are.
        reset(schema(descriptor));
    }

    /** kotlinx endStructure: nothing to check here. */
    public void reset(SchemaDescriptor descriptor) {
    }

    @Override
    public final Decoder decodeElement(Object descriptor, int index) {
        // The nested decoder wraps only this element, so its scalar reads use its own node, not
        // this decoder's current.
        return new TreeDecoder(this.format, entry(descriptor, index));
    }

    @Override
    public final boolean decodeBooleanElement(Object descriptor, int index) {
        return bool(element(descriptor, index));
    }

    @Override
    public final byte decodeByteElement(Object descriptor, int index) {
        return number(element(descriptor, index)).byteValue();
    }

    @Override
    public final short decodeShortElement(Object descriptor, int index) {
        return number(element(descriptor, index)).shortValue();
    }

    @Override
    public final char decodeCharElement(Object descriptor, int index) {
        return character(element(descriptor, index));
    }

    @Override
    public final int decodeIntElement(Object descriptor, int index) {
        return number(element(descriptor, index)).intValue();
    }

    @Override
    public final long decodeLongElement(Object descriptor, int index) {
        return number(element(descriptor, index)).longValue();
    }

    @Override
    public final float decodeFloatElement(Object descriptor, int index) {
        return number(element(descriptor, index)).floatValue();
    }

    @Override
    public final double decodeDoubleElement(Object descriptor, int index) {
        return number(element(descriptor, index)).doubleValue();
    }

    @Override
    public final String decodeStringElement(Object descriptor, int index) {
        return string(element(descriptor, index));
    }

    @Override
    public final Object decodeSerializableElement(Object descriptor, int index, Object serializer, Object previous) {
        // previous is not used: the element is decoded afresh, not merged into an earlier value.
        return decodeWith(serializer, new TreeDecoder(this.format, entry(descriptor, index)));
    }

    @Override
    public final Object decodeNullableSerializableElement(Object descriptor, int index, Object serializer, Object previous) {
        Object value = entry(descriptor, index);
        // The null check runs on the converted element, while the nested decoder gets the element
        // as stored and converts it again itself.
        return raw(value) == null ? null : decodeWith(serializer, new TreeDecoder(this.format, value));
    }
}
