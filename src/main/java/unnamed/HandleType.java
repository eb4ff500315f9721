package unnamed;

public class HandleType {
    public int ordinal(){
        throw new UnsupportedOperationException("HandleType.ordinal");
    }
}
