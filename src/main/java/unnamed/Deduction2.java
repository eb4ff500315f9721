package unnamed;

/**
 * A loop-solver trial that fails: setting edge index to value (1 a line, 2 no line) runs into the contradiction
 * header after depth rounds, so the edge takes the other value. The loop hints read it as edge, glowFlag, steps;
 * the pearls hints as edge, flag, detail, steps.
 */
public final class Deduction2 {
    public final int index;
    public final int edge;
    public final int value;
    public final int glowFlag;
    public final Object header;
    public final int depth;
    public final int steps;
    public final int flag;
    public final Object detail;

    public Deduction2(int index, int value, Header header, int depth) {
        this.index = index;
        this.edge = index;
        this.value = value;
        this.glowFlag = value;
        this.header = header;
        this.depth = depth;
        this.steps = depth;
        this.flag = value;
        this.detail = header;
    }

    @Override
    public String toString() {
        return "Deduction2(index=" + index + ", value=" + value + ", header=" + header + ", depth=" + depth + ")";
    }
}
