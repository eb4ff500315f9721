package unnamed;

import java.io.IOException;

/**
 * protobuf's CodedInputStream base under its short name: the field readers a decoder gives
 * (ByteArrayReader over one byte array). z reads a tag (0 at the end), C skips a field, j / i push
 * and pop a byte limit, D skips fields up to the end of the message or group.
 */
public abstract class gj {
    public final void D() throws IOException {
        while (true) {
            int tag = z();
            if (tag == 0 || !C(tag)) {
                return;
            }
        }
    }

    public abstract int A() throws IOException;

    public abstract long B() throws IOException;

    public abstract boolean C(int tag) throws IOException;

    public abstract void b(int value) throws IOException;

    public abstract int c();

    public abstract boolean d() throws IOException;

    public abstract void i(int oldLimit);

    public abstract int j(int size) throws IOException;

    public abstract boolean k() throws IOException;

    public abstract lk l() throws IOException;

    public abstract double m() throws IOException;

    public abstract int n() throws IOException;

    public abstract int o() throws IOException;

    public abstract long p() throws IOException;

    public abstract float q() throws IOException;

    public abstract int r() throws IOException;

    public abstract long s() throws IOException;

    public abstract int t() throws IOException;

    public abstract long u() throws IOException;

    public abstract int v() throws IOException;

    public abstract long w() throws IOException;

    public abstract String x() throws IOException;

    public abstract String y() throws IOException;

    public abstract int z() throws IOException;
}
