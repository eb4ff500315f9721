package unnamed;

public class vf2 {
    public int a;
}
