package unnamed;

public class rq2 {
    public static Object d;
    public float c;
    public long b;
    public long a;
}
