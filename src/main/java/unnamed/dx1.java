package unnamed;

public class dx1 {
    public ft1 m;
    public ft1 k;
    public ft1 n;
    public ft1 c;
    public ft1 h;
    public ft1 g;
}
