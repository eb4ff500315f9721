package unnamed;

public final class SmallOps {

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
