package unnamed;

public class TableReader extends FlatTable {
    public int offsetOf(int p0){
        throw new UnsupportedOperationException("TableReader.offsetOf");
    }

    @Override
    public int fieldOffset(int vtableOffset) {
        return offsetOf(vtableOffset);
    }
}
