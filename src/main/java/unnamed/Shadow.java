/*
 * Immutable shadow value of a color, a packed offset and a blur radius, with value equality and a
 * readable toString; NONE has zero offset and zero blur.
 */
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow(Colors.fromArgb(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof Shadow)) {
            return false;
        }

        Shadow s = (Shadow) other;
        
        int tintScope = Tint.SENTINEL;
        // Colors compare as unsigned longs and offsets through LongBox.packedEquals, not as plain
        // field reads.
        if (!UnsignedLongs.equal(this.color, s.color)) {
            return false;
        }
        
        boolean offsetMatch = LongBox.packedEquals(this.offset, s.offset);
        if (!offsetMatch) {
            return false;
        }

        // This uses primitive float ==, so a NaN radius matches only through the identity check
        // above.
        boolean blurMatch = this.blurRadius == s.blurRadius;
        return blurMatch;
    }

    @Override
    public final int hashCode() {
        int v1 = Long.hashCode(this.color);
        // The color hash times 31 is folded with the offset by combineHash, and then the blur hash
        // is added.
        int v2 = v1 * 31;
        int v3 = Tint.SENTINEL;
        int v4 = StringFormat.combineHash(v2, 31, this.offset);
        int v5 = Float.hashCode(this.blurRadius);
        
        return v4 + v5;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shadow(color=");
        
        long c = this.color;
        StringFormat.appendColor(c, sb, ", offset=");
        
        long o = this.offset;
        String offsetStr = LongBox.describe(o);
        sb.append(offsetStr);
        
        sb.append(", blurRadius=");
        float b = this.blurRadius;
        return StringFormat.appendLast(sb, b, ')');
    }
}
