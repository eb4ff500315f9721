package unnamed;

import java.io.IOException;

/**
 * Field-by-field reading over a CodedInput (protobuf's CodedInputStreamReader): nextFieldNumber
 * reads the next tag into tag and returns its field number, Integer.MAX_VALUE at the end.
 */
public final class ProtoReader {
    public final Object input;
    public int tag;

    public ProtoReader(CodedInput input) {
        this.input = input;
    }

    public int nextFieldNumber() throws IOException {
        this.tag = ((CodedInput) this.input).readTag();
        return this.tag == 0 ? Integer.MAX_VALUE : this.tag >>> 3;
    }

    public void requireWireType(int wireType) throws FontParseException {
        if ((this.tag & 7) != wireType) {
            throw FontParseException.invalidWireType();
        }
    }

    public lk readBytes() throws IOException {
        requireWireType(2);
        return ((CodedInput) this.input).readBytes();
    }
}
