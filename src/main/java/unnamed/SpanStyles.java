package unnamed;

public class SpanStyles {
    public static SpanStyle merge(SpanStyle p0, long p1, ListUtils p2, float p3, long p4, FontWeight p5, FontStyle p6, FontSynthesis p7, FontFamily p8, String p9, long p10, BaselineShift p11, TextGeometricTransform p12, LocaleList p13, long p14, TextDecoration p15, Shadow p16, EmptyArrays p17){
        throw new UnsupportedOperationException("SpanStyles.merge");
    }
}
