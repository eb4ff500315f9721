/*
 * Holds a Material colour scheme as 36 packed colour roles, with LIGHT as the baseline light
 * scheme that any scheme built from a short array falls back on. The constructor copies an array
 * in role order into the fields, taking LIGHT's value for any role past the array's end, so a
 * short array overrides only the leading roles. byIndex reads a role by its position in that same
 * order and byName reads it by role name, so code holding either an index or an enum name reaches
 * the same field. W is the one mutable field; the colour fields never change after construction.
 */
package unnamed;

/**
 * The colour scheme of the Material theme (packed colours). Fields in scheme order: a Primary, b OnPrimary, c PrimaryContainer, d OnPrimaryContainer, e InversePrimary, f Secondary, g OnSecondary, h SecondaryContainer, i OnSecondaryContainer, j Tertiary, k OnTertiary, l TertiaryContainer, m OnTertiaryContainer, n Background, o OnBackground, p Surface, q OnSurface, r SurfaceVariant, s OnSurfaceVariant, t SurfaceTint, u InverseSurface, v InverseOnSurface, w Error, x OnError, y ErrorContainer, z OnErrorContainer, A Outline, B OutlineVariant, C Scrim, D SurfaceBright, E SurfaceContainer, F SurfaceContainerHigh, G SurfaceContainerHighest, H SurfaceContainerLow, I SurfaceContainerLowest, J SurfaceDim.
 */
public class bt {
    /** The baseline light scheme. */
    public static final bt LIGHT = new bt(new long[]{Color2.fromArgbLong(0xFF6750A4L), Color2.fromArgbLong(0xFFFFFFFFL), Color2.fromArgbLong(0xFFEADDFFL), Color2.fromArgbLong(0xFF21005DL), Color2.fromArgbLong(0xFFD0BCFFL), Color2.fromArgbLong(0xFF625B71L), Color2.fromArgbLong(0xFFFFFFFFL), Color2.fromArgbLong(0xFFE8DEF8L), Color2.fromArgbLong(0xFF1D192BL), Color2.fromArgbLong(0xFF7D5260L), Color2.fromArgbLong(0xFFFFFFFFL), Color2.fromArgbLong(0xFFFFD8E4L), Color2.fromArgbLong(0xFF31111DL), Color2.fromArgbLong(0xFFFFFBFEL), Color2.fromArgbLong(0xFF1C1B1FL), Color2.fromArgbLong(0xFFFFFBFEL), Color2.fromArgbLong(0xFF1C1B1FL), Color2.fromArgbLong(0xFFE7E0ECL), Color2.fromArgbLong(0xFF49454FL), Color2.fromArgbLong(0xFF6750A4L), Color2.fromArgbLong(0xFF313033L), Color2.fromArgbLong(0xFFF4EFF4L), Color2.fromArgbLong(0xFFB3261EL), Color2.fromArgbLong(0xFFFFFFFFL), Color2.fromArgbLong(0xFFF9DEDCL), Color2.fromArgbLong(0xFF410E0BL), Color2.fromArgbLong(0xFF79747EL), Color2.fromArgbLong(0xFFCAC4D0L), Color2.fromArgbLong(0xFF000000L), Color2.fromArgbLong(0xFFFFFBFEL), Color2.fromArgbLong(0xFFF3EDF7L), Color2.fromArgbLong(0xFFECE6F0L), Color2.fromArgbLong(0xFFE6E0E9L), Color2.fromArgbLong(0xFFF7F2FAL), Color2.fromArgbLong(0xFFFFFFFFL), Color2.fromArgbLong(0xFFDED8E1L)});

    /**
     * Each role field holds a colour packed into a long, as Color2.fromArgbLong produces for
     * LIGHT; its position in this block is the index that byIndex and the constructor use.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    /** The filled button colours made from this scheme, cached on first use (xj.b). */
    public wj W;

    /** colors in scheme order; missing trailing roles take the baseline light values. */
    public bt(long[] colors) {
        // Working array of all 36 roles, one slot per field; it shadows the field c, which is why
        // the assignments below write through this.
        long[] c = new long[36];
        for (int i = 0; i < c.length; i++) {
            // Slots past the end of colors take the baseline value, so new bt(new long[]{p, q})
            // sets Primary to p and OnPrimary to q and copies LIGHT's other 34 roles, while
            // entries past index 35 are ignored. LIGHT's own initializer passes all 36 values, so
            // this branch never runs for it, which matters because LIGHT is still null while it is
            // being built. A null colors array fails at colors.length with NullPointerException.
            c[i] = i < colors.length ? colors[i] : LIGHT.byIndex(i);
        }
        // Slot k goes to the field at position k of the class comment's order (c[0] Primary
        // through c[35] SurfaceDim); byIndex and byName must keep the same mapping, or a role read
        // by index or name would return another role's colour.
        this.a = c[0];
        this.b = c[1];
        this.c = c[2];
        this.d = c[3];
        this.e = c[4];
        this.f = c[5];
        this.g = c[6];
        this.h = c[7];
        this.i = c[8];
        this.j = c[9];
        this.k = c[10];
        this.l = c[11];
        this.m = c[12];
        this.n = c[13];
        this.o = c[14];
        this.p = c[15];
        this.q = c[16];
        this.r = c[17];
        this.s = c[18];
        this.t = c[19];
        this.u = c[20];
        this.v = c[21];
        this.w = c[22];
        this.x = c[23];
        this.y = c[24];
        this.z = c[25];
        this.A = c[26];
        this.B = c[27];
        this.C = c[28];
        this.D = c[29];
        this.E = c[30];
        this.F = c[31];
        this.G = c[32];
        this.H = c[33];
        this.I = c[34];
        this.J = c[35];
    }

    /**
     * Returns the role at index in scheme order, the inverse of the constructor's slot mapping;
     * the constructor calls it on LIGHT to fill missing roles, so both switches must list the
     * fields in the same order.
     */
    public final long byIndex(int index) {
        switch (index) {
            case 0: return this.a;
            case 1: return this.b;
            case 2: return this.c;
            case 3: return this.d;
            case 4: return this.e;
            case 5: return this.f;
            case 6: return this.g;
            case 7: return this.h;
            case 8: return this.i;
            case 9: return this.j;
            case 10: return this.k;
            case 11: return this.l;
            case 12: return this.m;
            case 13: return this.n;
            case 14: return this.o;
            case 15: return this.p;
            case 16: return this.q;
            case 17: return this.r;
            case 18: return this.s;
            case 19: return this.t;
            case 20: return this.u;
            case 21: return this.v;
            case 22: return this.w;
            case 23: return this.x;
            case 24: return this.y;
            case 25: return this.z;
            case 26: return this.A;
            case 27: return this.B;
            case 28: return this.C;
            case 29: return this.D;
            case 30: return this.E;
            case 31: return this.F;
            case 32: return this.G;
            case 33: return this.H;
            case 34: return this.I;
            case 35: return this.J;
            // Only 0 to 35 are valid; anything else, including a negative index, throws rather
            // than giving a default colour.
            default: throw new IndexOutOfBoundsException("colour role " + index);
        }
    }

    /** The colour of the role with this name (a colour-role enum constant's name), or 16 (unspecified) for none. */
    public final long byName(String role) {
        // Matching is exact and case-sensitive on the role name, so "primary" falls to the
        // default; a null role throws NullPointerException from the string switch.
        switch (role) {
            case "Primary": return this.a;
            case "OnPrimary": return this.b;
            case "PrimaryContainer": return this.c;
            case "OnPrimaryContainer": return this.d;
            case "InversePrimary": return this.e;
            case "Secondary": return this.f;
            case "OnSecondary": return this.g;
            case "SecondaryContainer": return this.h;
            case "OnSecondaryContainer": return this.i;
            case "Tertiary": return this.j;
            case "OnTertiary": return this.k;
            case "TertiaryContainer": return this.l;
            case "OnTertiaryContainer": return this.m;
            case "Background": return this.n;
            case "OnBackground": return this.o;
            case "Surface": return this.p;
            case "OnSurface": return this.q;
            case "SurfaceVariant": return this.r;
            case "OnSurfaceVariant": return this.s;
            case "SurfaceTint": return this.t;
            case "InverseSurface": return this.u;
            case "InverseOnSurface": return this.v;
            case "Error": return this.w;
            case "OnError": return this.x;
            case "ErrorContainer": return this.y;
            case "OnErrorContainer": return this.z;
            case "Outline": return this.A;
            case "OutlineVariant": return this.B;
            case "Scrim": return this.C;
            case "SurfaceBright": return this.D;
            case "SurfaceContainer": return this.E;
            case "SurfaceContainerHigh": return this.F;
            case "SurfaceContainerHighest": return this.G;
            case "SurfaceContainerLow": return this.H;
            case "SurfaceContainerLowest": return this.I;
            case "SurfaceDim": return this.J;
            // Unlike byIndex, an unknown name does not throw; callers get the value 16 and must
            // test for it themselves.
            default: return 16L;
        }
    }
}
