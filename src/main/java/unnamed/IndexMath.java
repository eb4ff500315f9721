package unnamed;

public final class IndexMath {
    private IndexMath() {
    }

    /**
     * a * b + c + d: a row-major index (row a of width b) shifted by the base c and column d.
     */
    public static int combine(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
