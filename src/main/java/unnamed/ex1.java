package unnamed;

public class ex1 {
    public static bx a;
}
