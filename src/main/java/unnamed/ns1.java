package unnamed;

public class ns1 {
    public Object a;
    public fb f(){
        throw new UnsupportedOperationException("ns1.f");
    }
}
