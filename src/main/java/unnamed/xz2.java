package unnamed;

public class xz2 {
    public static r43 f(mo0 p0){
        throw new UnsupportedOperationException("xz2.f");
    }
}
