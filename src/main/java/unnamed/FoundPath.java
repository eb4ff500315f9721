package unnamed;

public class FoundPath {
    public Object /* used: size()*/ path;
}
