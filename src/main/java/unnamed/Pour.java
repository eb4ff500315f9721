package unnamed;

/** One Sand move as the log keeps it: amount grains poured from tube from onto tube to. */
public final class Pour {
    public static final PourCompanion Companion = new PourCompanion();
    public final int from;
    public final int to;
    public final int amount;

    public Pour(int from, int to, int amount) {
        this.from = from;
        this.to = to;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Pour)) {
            return false;
        }
        Pour pour = (Pour) other;
        return from == pour.from && to == pour.to && amount == pour.amount;
    }

    @Override
    public int hashCode() {
        return (from * 31 + to) * 31 + amount;
    }

    @Override
    public String toString() {
        return "Pour(from=" + from + ", to=" + to + ", amount=" + amount + ")";
    }
}
