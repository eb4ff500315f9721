package unnamed;

public class z33 {
    public int a;
}
