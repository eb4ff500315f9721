package unnamed;

public class vm2 {
    public Object /* used: b*/ a;
    public Object /* used: b*/ b;
    public boolean c;
}
