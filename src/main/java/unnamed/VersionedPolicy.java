/*
 * Picks the density provider by Android API level: uiContextCalculator on level 34 and above, and
 * LineSolver.FALLBACK below that.
 */
package unnamed;

import android.os.Build;

public final class VersionedPolicy implements GameDefaults {
	
	public final DensityProvider policy;

	public VersionedPolicy() {
		this.policy = (Build.VERSION.SDK_INT >= 34) ?
				WindowMetricsHelper.uiContextCalculator : LineSolver.FALLBACK;
		ListUtils2.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
	}
}
