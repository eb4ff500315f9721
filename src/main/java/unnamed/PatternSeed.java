package unnamed;

/** Where the bond hint patterns (Patterns) look: one atom that still needs bonds. GUESS (no file has it). */
public final class PatternSeed {
    public final int atom;

    public PatternSeed(int atom) {
        this.atom = atom;
    }
}
