package unnamed;

public class ParagraphStyleParams {
    public ParagraphStyleParams(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, float p8, long p9, int p10) {}
}
