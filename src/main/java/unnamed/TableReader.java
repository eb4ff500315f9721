package unnamed;

public class TableReader extends FlatTable {
    /**
     * The offset from position of the field at vtableOffset, 0 when the table lacks it: the table begins with a
     * signed distance back to its vtable, whose first short is the vtable's size (the flatbuffer layout).
     */
    public int offsetOf(int p0){
        int vtable = position - buffer.getInt(position);
        return p0 < buffer.getShort(vtable) ? buffer.getShort(vtable + p0) : 0;
    }

    @Override
    public int fieldOffset(int vtableOffset) {
        return offsetOf(vtableOffset);
    }
}
