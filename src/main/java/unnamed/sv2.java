package unnamed;

public class sv2 {
    public Number getValue(){
        throw new UnsupportedOperationException("sv2.getValue");
    }
}
