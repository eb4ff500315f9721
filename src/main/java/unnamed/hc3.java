package unnamed;

public class hc3 {
    public static Object a;
}
