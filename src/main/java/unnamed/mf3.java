package unnamed;

import java.util.ArrayList;
import java.util.List;

public class mf3 {
    public mf3(long[] p0, Object[] p1, Object[] p2, Object p3, Object p4, Object p5, Object p6, Object p7, List p8, ArrayList p9) {}
}
