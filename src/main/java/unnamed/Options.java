package unnamed;

public class Options {
    public static Integer countAt(BitBoard p0, int p1, int p2){
        throw new UnsupportedOperationException("Options.countAt");
    }
}
