package unnamed;

public class xy2 {
    public xy2(Object p0) {}
}
