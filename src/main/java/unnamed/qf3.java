package unnamed;

import java.util.ArrayList;

public class qf3 {
    public qf3(String p0, ArrayList p1, int p2, xu2 p3, float p4, Object p5, float p6, float p7, int p8, int p9, float p10, float p11, float p12, float p13) {}
}
