package unnamed;

/** A canvas draw scope with its draw parameters held in e (see im); d() is the size. */
public class jm extends DrawScope {
    public final im e = new im();

    public jm() {
    }

    @Override
    public long d() {
        return this.e.d != 0L ? this.e.d : this.size;
    }
}
