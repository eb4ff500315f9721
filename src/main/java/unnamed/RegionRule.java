/*
 * Holds a Relation kind and a count n with value equality and a readable toString. The mask
 * constructor uses bit 0 as a required flag for kind and bit 1 as an optional flag for n.
 */
package unnamed;

public final class RegionRule {
    public static final RegionRuleCompanion Companion = new RegionRuleCompanion();
    /**
     * One entry per field in declaration order; n's entry is null.
     */
    public static final o91[] serializers = {s20.M(pc1.PUBLICATION, new TutorialSupplier((byte) 19)), null};
    public final Relation kind;
    public final int n;

    public RegionRule(Relation kind) {
        this.kind = kind;
        this.n = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionRule)) {
            return false;
        }
        RegionRule regionRule = (RegionRule) obj;
        // kind is compared by reference, not through equals.
        return this.kind == regionRule.kind && this.n == regionRule.n;
    }

    @Override
    public final int hashCode() {
        // A kind hash of 5 and n = 2 give 157.
        return Integer.hashCode(this.n) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RegionRule(kind=" + this.kind + ", n=" + this.n + ')';
    }

    public RegionRule(Relation kind, int n) {
        this.kind = kind;
        this.n = n;
    }

    public RegionRule(int mask, Relation kind, int n) {
        // With bit 0 clear, as in mask 2, StaticHelpers.c0 runs and then throw null, so the object
        // is never built.
        if (1 != (mask & 1)) {
            StaticHelpers.c0(mask, 1, RegionRuleSerializer.INSTANCE.c());
            throw null;
        }
        this.kind = kind;
        // Mask 1 sets n to 0 whatever n is passed; mask 3 keeps the value passed.
        if ((mask & 2) == 0) {
            this.n = 0;
        } else {
            this.n = n;
        }
    }
}
