package unnamed;

import java.nio.ByteBuffer;

public class TableReader {
    public int position;
    public ByteBuffer buffer;
    public int offsetOf(int p0){
        throw new UnsupportedOperationException("TableReader.offsetOf");
    }
}
