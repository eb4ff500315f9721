/*
 * Holds one repeated string field, number 1, and supplies the base message class with how to size,
 * write, parse and copy it; newBuilder wraps a fresh empty message.
 */
package unnamed;

import java.io.IOException;

/**
 * The preferences proto's StringSet: repeated string strings = 1.
 */
public final class StringSetProto extends uo0 {
    private StringList strings = new StringList();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new StringSetProto());
    }

    public StringList getStringsList() {
        return this.strings;
    }

    public void addAllStrings(Iterable values) {
        for (Object value : values) {
            // getClass() throws NullPointerException on a null element; the elements before it
            // remain added.
            value.getClass();
            this.strings.add((String) value);
        }
    }

    @Override
    protected int fieldsSize() {
        int size = 0;
        for (String s : this.strings) {
            // Each string is sized as its own field-1 entry, so an empty list adds nothing.
            size += CodedOutput.computeStringSize(1, s);
        }
        return size;
    }

    @Override
    protected void writeFields(CodedOutput output) {
        for (String s : this.strings) {
            output.writeString(1, s);
        }
    }

    @Override
    protected boolean mergeField(gj input, int tag) throws IOException {
        // (1 << 3 | 2) is 10, meaning field 1 with wire type 2; any other tag returns false and is
        // not handled here.
        if (tag == (1 << 3 | 2)) {
            this.strings.add(input.x());
            return true;
        }
        return false;
    }

    @Override
    protected uo0 copyFields() {
        StringSetProto copy = new StringSetProto();
        copy.strings = new StringList(this.strings);
        return copy;
    }
}
