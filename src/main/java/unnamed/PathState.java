package unnamed;

public class PathState {
    public Object /* used: size()*/ cells;
}
