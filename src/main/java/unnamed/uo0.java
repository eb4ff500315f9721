package unnamed;

import java.io.IOException;

/**
 * A generated protocol message (GeneratedMessageLite): its known fields come from the subclass,
 * unknown fields are kept and written back. a = serialized size, k = writeTo. A message is
 * mutable until built; MessageBuilder copies a built one before changing it.
 */
public abstract class uo0 extends MessageImpl {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.EMPTY;
    public boolean isMutable = true;

    public final int a(Object schema) {
        return computeSize(schema);
    }

    public final void k(CodedOutput output) {
        writeTo(output);
    }

    @Override
    public final int computeSize(Object schema) {
        return fieldsSize() + this.unknownFields.getSerializedSize();
    }

    @Override
    public final void writeTo(CodedOutput output) {
        writeFields(output);
        this.unknownFields.writeTo(output);
    }

    protected abstract int fieldsSize();

    protected abstract void writeFields(CodedOutput output);

    /** Reads the field of tag if it is a known one; false leaves it to the unknown fields. */
    protected abstract boolean mergeField(gj input, int tag) throws IOException;

    /** A new mutable message of this type holding copies of this one's fields. */
    protected abstract uo0 copyFields();

    public final uo0 mutableCopy() {
        uo0 copy = copyFields();
        copy.unknownFields = this.unknownFields;
        copy.isMutable = true;
        return copy;
    }

    public void makeImmutable() {
        this.isMutable = false;
        this.unknownFields.isMutable = false;
    }

    public final void mergeFrom(gj input) throws IOException {
        while (true) {
            int tag = input.z();
            if (tag == 0) {
                return;
            }
            if (!mergeField(input, tag)) {
                if (this.unknownFields == UnknownFieldSetLite.EMPTY || !this.unknownFields.isMutable) {
                    UnknownFieldSetLite fresh = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
                    UnknownFieldSetLite old = this.unknownFields;
                    for (int i = 0; i < old.count; i++) {
                        fresh.addField(old.tags[i], old.values[i]);
                    }
                    this.unknownFields = fresh;
                }
                ProtoReader reader = new ProtoReader(input);
                reader.tag = tag;
                // The first commit's reader of one unknown field (the instance's kind plays no part in it).
                if (!PreferenceCodec.KIND_1.mergeOneField(0, reader, this.unknownFields)) {
                    return;
                }
            }
        }
    }

    /** Reads a length-prefixed embedded message into target. */
    protected static void readMessage(gj input, uo0 target) throws IOException {
        int length = input.r();
        int old = input.j(length);
        target.mergeFrom(input);
        input.i(old);
    }
}
