package unnamed;

import java.util.List;

public class ColorPair {
    public Object first;
    public Object groups;
    public ColorPair(List p0) {}

    /** A pair: first, and the list that goes with it (WordGridUtils.pruneDependencies: a reduced state and the states before it). */
    public ColorPair(Object first, List groups) {
        this.first = first;
        this.groups = groups;
    }
    public Object /* used: get(int)*/ mapFor(List p0){
        throw new UnsupportedOperationException("ColorPair.get");
    }
}
