package unnamed;

public class wq2 {
    public static wq2 CornerFull;
}
