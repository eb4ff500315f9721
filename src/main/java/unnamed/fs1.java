package unnamed;

public class fs1 {
    public fs1(int p0) {}
}
