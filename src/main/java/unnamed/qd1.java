package unnamed;

public class qd1 {
    public static Object a;
    public static void a(int p0){
        throw new UnsupportedOperationException("qd1.a");
    }
    public static void b(float p0){
        throw new UnsupportedOperationException("qd1.b");
    }
}
