package unnamed;

import java.util.HashMap;

/** A keyed cache of a versioned parcel (read methods, write methods, parcelizer classes by name). */
public final class qd extends HashMap {
}
