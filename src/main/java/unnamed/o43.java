package unnamed;

public class o43 {
    public long c;
    public float e;
}
