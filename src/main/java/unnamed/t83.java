package unnamed;

public class t83 {
    public static cz b(Object p0){
        throw new UnsupportedOperationException("t83.b");
    }
}
