package unnamed;

public class fw0 {
    public fw0(String p0, float p1, float p2, float p3, float p4, mf3 p5, long p6, int p7, boolean p8) {}
}
