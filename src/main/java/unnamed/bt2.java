package unnamed;

public class bt2 {
    public Object a;
    public static float b(long p0){
        throw new UnsupportedOperationException("bt2.b");
    }
    public bt2(long p0) {}
}
