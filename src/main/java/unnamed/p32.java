package unnamed;

/** A position a pointer gesture tracks (x, y in pixels). GUESS: SwitchPredicate kind 24 is built by no file. */
public final class p32 {
    public final float x;
    public final float y;

    public p32(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p32 && ((p32) other).x == this.x && ((p32) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }
}
