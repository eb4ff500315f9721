/*
 * An outcome that carries only a generation number. Two instances are equal exactly when their
 * generations match, the hash code follows the generation, and toString surrounds it with
 * "Nothing(g=" and ")".
 */
package unnamed;

public final class NothingOutcome implements Outcome {
    public final int generation;

    public NothingOutcome(int generation) {
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NothingOutcome)) {
            return false;
        }
        NothingOutcome nothingOutcome = (NothingOutcome) obj;
        return this.generation == nothingOutcome.generation;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        return Strings.surround(this.generation, "Nothing(g=", ")");
    }
}
