package unnamed;

public class RectFactory {
    public static Object /* used: rectFor(float,int,int)*/ INSTANCE;
    public static NanRect fromOffsetAndSize(long p0, long p1){
        throw new UnsupportedOperationException("RectFactory.fromOffsetAndSize");
    }
}
