package unnamed;

import android.os.Bundle;

import kotlin.coroutines.CoroutineContext;

/**
 * Obfuscated helpers: v(job, context) is job + context; w and x are the magic bytes of a baseline
 * profile ("pro") and of its metadata ("prm"); e(pairs) is bundleOf(pairs).
 */
public final class ug0 {
    public static final byte[] w = {'p', 'r', 'o', 0};
    public static final byte[] x = {'p', 'r', 'm', 0};

    private ug0() {
    }

    public static CoroutineContext v(xy2 job, CoroutineContext context) {
        return job.a.plus(context);
    }

    /** A bundle with each pair's first value (a String key) mapped to its second. */
    public static Bundle e(p02... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (p02 pair : pairs) {
            BundleFactory.put(bundle, (String) pair.e, pair.f);
        }
        return bundle;
    }

    /** Reads a baseline profile's body after its magic and version (see DexProfileData.read). */
    public static DexProfileData[] A(java.io.InputStream in, byte[] version, String apkName) throws java.io.IOException {
        return DexProfileData.read(in, version, apkName);
    }

    /** Reads the profile metadata's body after its magic and version (see DexProfileData.readMetadata). */
    public static DexProfileData[] x(java.io.InputStream in, byte[] metadataVersion, byte[] desiredVersion, DexProfileData[] profile)
            throws java.io.IOException {
        return DexProfileData.readMetadata(in, metadataVersion, desiredVersion, profile);
    }

    /** Writes the profile body for the version; false when it can't (see DexProfileData.write). */
    public static boolean H(java.io.OutputStream out, byte[] version, DexProfileData[] profile) throws java.io.IOException {
        return DexProfileData.write(out, version, profile);
    }
}
