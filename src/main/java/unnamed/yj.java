package unnamed;

/** The colour scheme local under another short name (the same local as dt.a). */
public abstract class yj {
    public static final LocalKey a = dt.a;
}
