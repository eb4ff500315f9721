package unnamed;

/**
 * Two first-commit uses under one short name: the Material theme object (m is its instance; its colour scheme is
 * rr2.D; ComposeLambda4) and a border stroke (MateBoardContent's board outline: a is its colour).
 */
public final class vb {
    public static final vb m = new vb(0L);

    public final long a;

    public vb(long a) {
        this.a = a;
    }
}
