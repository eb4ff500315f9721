package unnamed;

public class tj {
    public long a;
    /** White (its readers: Tower's digits on dark pegs, Lexicon's text on a marked tile). */
    public static long c = Color2.WHITE;
    public static Object b;
    public static long b(float p0, long p1){
        return Color2.withAlpha(p0, p1);
    }
    /** A colour (packed, as Hues gives it): a holds it (CodeBreakerTower's peg colours read .a). */
    public tj(Object p0) {
        this.a = ((Number) p0).longValue();
    }
}
