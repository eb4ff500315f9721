package unnamed;

/** How the Pipes board draws its tiles: the tint of connected pipes and the pipe stroke width (also strokeWidth). */
public final class PipeStyle {
    public final long tintColor;
    public final float pipeWidth;
    public final float strokeWidth;

    public PipeStyle(long tintColor, float pipeWidth) {
        this.tintColor = tintColor;
        this.pipeWidth = pipeWidth;
        this.strokeWidth = pipeWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipeStyle)) {
            return false;
        }
        PipeStyle style = (PipeStyle) other;
        return tintColor == style.tintColor && Float.compare(pipeWidth, style.pipeWidth) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tintColor) * 31 + Float.hashCode(pipeWidth);
    }

    @Override
    public String toString() {
        return "PipeStyle(tintColor=" + tintColor + ", pipeWidth=" + pipeWidth + ")";
    }
}
