package unnamed;

/** A measured text under short names: c its size (int width << 32 | int height), e its first baseline. */
public class o43 {
    public final long c;
    public final float e;

    public o43(long size, float firstBaseline) {
        this.c = size;
        this.e = firstBaseline;
    }
}
