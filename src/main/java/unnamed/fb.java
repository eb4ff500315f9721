package unnamed;

public class fb {
    public Object /* used: length()*/ f;
}
