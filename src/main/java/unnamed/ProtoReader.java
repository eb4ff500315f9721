package unnamed;

import java.io.IOException;

/**
 * Field-by-field reading over a decoder (gj) (protobuf's CodedInputStreamReader): nextFieldNumber
 * reads the next tag into tag and returns its field number, Integer.MAX_VALUE at the end.
 */
public final class ProtoReader {
    public final Object input;
    public int tag;

    public ProtoReader(gj input) {
        this.input = input;
    }

    public int nextFieldNumber() throws IOException {
        this.tag = ((gj) this.input).z();
        return this.tag == 0 ? Integer.MAX_VALUE : this.tag >>> 3;
    }

    public void requireWireType(int wireType) throws zc0 {
        if ((this.tag & 7) != wireType) {
            throw zc0.b();
        }
    }

    public lk readBytes() throws IOException {
        requireWireType(2);
        return ((gj) this.input).l();
    }
}
