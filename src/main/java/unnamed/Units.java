package unnamed;

public class Units {
    public static GradientBrush SAME_VALUE;
}
