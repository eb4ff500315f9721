package unnamed;

public class ArgbColors {
    public static long of(long p0){
        throw new UnsupportedOperationException("ArgbColors.of");
    }
}
