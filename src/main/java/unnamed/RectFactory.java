package unnamed;

public class RectFactory {
    public static Object /* used: rectFor(float,int,int)*/ INSTANCE;
    /** Rect(offset, size): the rect at a packed top-left with a packed size (GridFactory.rectFromSize). */
    public static NanRect fromOffsetAndSize(long p0, long p1){
        return GridFactory.rectFromSize(p0, p1);
    }
}
