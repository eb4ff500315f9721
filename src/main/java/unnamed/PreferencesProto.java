/*
 * Holds a string-keyed map of ValueProto messages and reads and writes it in protobuf wire format.
 * Each map entry is a length-delimited field 1 that contains the key as field 1 and the value as
 * field 2. parseFrom reads the whole stream into memory, merges it, then freezes the message and
 * every value. fieldsSize and writeFields walk the same map and size each entry with the same
 * helper, so the reported size matches the bytes written.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences file's message (PreferenceMap): map<string, Value> preferences = 1, each entry
 * an embedded message of key = 1 and value = 2.
 */
public final class PreferencesProto extends uo0 {
    /**
     * Insertion order is kept, so entries are written in the order they were put.
     */
    private LinkedHashMap<String, ValueProto> preferences = new LinkedHashMap<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new PreferencesProto());
    }

    public static PreferencesProto parseFrom(InputStream stream) throws IOException {
        PreferencesProto proto = new PreferencesProto();
        // The array decoder reads the whole file at once.
        byte[] bytes = stream.readAllBytes();
        proto.mergeFrom(new ByteArrayReader(bytes, 0, bytes.length, false));
        proto.makeImmutable();
        return proto;
    }

    public Map getPreferencesMap() {
        return Collections.unmodifiableMap(this.preferences);
    }

    public Map getMutablePreferencesMap() {
        return this.preferences;
    }

    private static int entrySize(String key, ValueProto value) {
        // With key "ab" and a 3-byte value, the string costs 1 + 1 + 2 = 4 and the message 1 + 1 +
        // 3 = 5, so the entry is 9.
        return CodedOutput.computeStringSize(1, key) + CodedOutput.computeMessageSize(2, value);
    }

    @Override
    protected int fieldsSize() {
        int size = 0;
        for (Map.Entry<String, ValueProto> e : this.preferences.entrySet()) {
            int entry = entrySize(e.getKey(), e.getValue());
            // Each entry adds the outer tag, the length varint and the body; the 9-byte entry
            // above totals 1 + 1 + 9 = 11.
            size += CodedOutput.computeTagSize(1) + CodedOutput.computeUInt32SizeNoTag(entry) + entry;
        }
        return size;
    }

    @Override
    protected void writeFields(CodedOutput output) {
        for (Map.Entry<String, ValueProto> e : this.preferences.entrySet()) {
            // Wire type 2 means length-delimited, so the body length is written before the key and
            // value.
            output.writeTag(1, 2);
            output.writeVarint32(entrySize(e.getKey(), e.getValue()));
            output.writeString(1, e.getKey());
            output.writeMessage(2, e.getValue());
        }
    }

    @Override
    protected boolean mergeField(gj input, int tag) throws IOException {
        // 1 << 3 | 2 is 10, meaning field 1 with wire type 2; any other tag returns false.
        if (tag != (1 << 3 | 2)) {
            return false;
        }
        int length = input.r();
        int old = input.j(length);
        // An entry that lacks its key or its value keeps these starting values.
        String key = "";
        ValueProto value = new ValueProto();
        while (true) {
            int entryTag = input.z();
            if (entryTag == 0) {
                break;
            }
            // 10 is the key field, and 18 (2 << 3 | 2) below is the value field.
            if (entryTag == (1 << 3 | 2)) {
                key = input.x();
            } else if (entryTag == (2 << 3 | 2)) {
                readMessage(input, value);
            } else if (!input.C(entryTag)) {
                break;
            }
        }
        input.i(old);
        value.makeImmutable();
        // put replaces any earlier entry with the same key, so the last one read wins.
        this.preferences.put(key, value);
        return true;
    }

    @Override
    protected uo0 copyFields() {
        PreferencesProto copy = new PreferencesProto();
        // The new map holds the same ValueProto objects, not copies of them.
        copy.preferences = new LinkedHashMap<>(this.preferences);
        return copy;
    }

    @Override
    public void makeImmutable() {
        super.makeImmutable();
        // Freezing the message alone would leave the values mutable, so each value is frozen as
        // well.
        for (ValueProto value : this.preferences.values()) {
            value.makeImmutable();
        }
    }
}
