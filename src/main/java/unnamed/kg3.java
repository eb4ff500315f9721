package unnamed;

/**
 * A versioned parcel: fields framed by id so that a reader can skip the ones it doesn't know. The three caches
 * (read methods, write methods, parcelizer classes) are shared with the child parcels it opens. a() opens a child
 * parcel over the rest of the current field, e(id) moves to the field id (false when it is absent), h(id) starts
 * writing the field id.
 */
public abstract class kg3 {
    public final qd a;
    public final qd b;
    public final qd c;

    public kg3(qd readCache, qd writeCache, qd parcelizerCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    public abstract kg3 a();

    public abstract boolean e(int id);

    public abstract void h(int id);
}
