package unnamed;

public class Labels {
    public static void text(String p0, Object p1, long p2, Object p3, long p4, Object p5, long p6, Object p7, Object p8, long p9, int p10, boolean p11, int p12, int p13, Color3 p14, UiComposer p15, int p16, int p17, int p18){
        throw new UnsupportedOperationException("Labels.text");
    }
}
