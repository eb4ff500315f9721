package unnamed;

import java.util.List;

public class ColorPair {
    public Object first;
    public Object groups;
    public ColorPair(List p0) {}
    public Object /* used: get(int)*/ mapFor(List p0){
        throw new UnsupportedOperationException("ColorPair.get");
    }
}
