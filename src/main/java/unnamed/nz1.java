package unnamed;

public class nz1 {
    public static int a;
}
