package unnamed;

public class jm {
    public Object /* used: c,a,b,d*/ e;
    public void d(){
        throw new UnsupportedOperationException("jm.d");
    }
}
