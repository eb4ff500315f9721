package unnamed;

public class ae2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
