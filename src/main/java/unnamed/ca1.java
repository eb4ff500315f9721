package unnamed;

public class ca1 {
    public ca1 h(int p0, boolean p1){
        throw new UnsupportedOperationException("ca1.h");
    }
}
