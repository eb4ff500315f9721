package unnamed;

public class ih2 {
    public static Object a;
    public static void b(float p0){
        throw new UnsupportedOperationException("ih2.b");
    }
}
