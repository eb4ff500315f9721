package unnamed;

/**
 * A Target difficulty: at most limit ways to reach the target (null: any number), how many tiles come from the large
 * numbers (leftCount, the rest from the small pairs), and the range of steps the target may need (minValue to
 * maxValue, inclusive).
 */
public final class Config2 {
    public final Integer limit;
    public final int leftCount;
    public final int minValue;
    public final int maxValue;

    public Config2(Integer limit, int leftCount, int minValue, int maxValue) {
        this.limit = limit;
        this.leftCount = leftCount;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String toString() {
        return "Config2(limit=" + limit + ", leftCount=" + leftCount + ", minValue=" + minValue + ", maxValue="
                + maxValue + ")";
    }
}
