package unnamed;

import android.content.Intent;

/**
 * Shared class of several small singleton objects under one obfuscated name: the composer's
 * empty-slot marker (EmptyMarker is one, through wi1), the "not yet initialized" marker r, two
 * mutation policies (p referential, h never-equal; structural is the third) and the
 * notification-permission request contract (v parses its result).
 */
public class r22 extends w22 {
    public static final MutationPolicy p = MutationPolicy.REFERENTIAL;
    public static final MutationPolicy h = MutationPolicy.NEVER_EQUAL;
    public static final r22 r = new r22();

    private static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public r22() {
    }

    /** Permission contract's result: granted when the result is OK and a grant result says so. */
    public Object v(int resultCode, Intent intent) {
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
