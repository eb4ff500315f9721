package unnamed;

public class TextRestartLambda {
    public TextRestartLambda(String p0, Modifier4 p1, long p2, ColorProducer p3, long p4, FontWeight p5, long p6, LocaleSpan p7, Shadow p8, long p9, int p10, boolean p11, int p12, int p13, Style p14, int p15, int p16, int p17) {}
}
