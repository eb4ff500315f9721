/*
 * Holds one packet's id, its payload bytes and the last flag, stored as given.
 */
package unnamed;

public final class Packet {
    public final int id;
    public final byte[] payload;
    public final boolean last;

    public Packet(int i, byte[] bArr, boolean z) {
        this.id = i;
        this.payload = bArr;
        this.last = z;
    }
}
