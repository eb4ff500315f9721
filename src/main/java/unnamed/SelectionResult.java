package unnamed;

public class SelectionResult {
    public void i(long p0, Pair2 p1){
        throw new UnsupportedOperationException("SelectionResult.i");
    }
}
