/*
 * Bundles several roles in one class, with a type byte choosing the variant, alongside child
 * placement, scale packing, package signature lookup, batched suspend actions and HSL colors.
 * Placement always centers through CommonUtils.placeCenter, passing true as the last flag for any
 * direction other than Ltr. The companion builds sRGB colors by computing each HSL channel with
 * hslChannel.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.PathMeasure
import kotlin.math.max
import kotlin.math.min

class ArrangementAdapter : Sized,
	Layouted,
	HorizontalOrVertical,
	Arranger,
	ArrangementStrategy,
	Described,
	Labeled {
	override fun getWeight(): Float = 0f

	// Selects which of the merged variants this instance stands for
	val type: Byte

	/**
	 * Only the type code is kept; the argument is not stored.
	 */
	constructor(hint: LayoutHint) {
		this.type = 2
	}

	constructor(measure: PathMeasure) {
		this.type = 4
	}

	constructor(first: Int, second: Int) {
		this.type = 27
	}

	constructor(value: Byte) {
		this.type = value
	}

	override fun arrange(
		density: Dimens,
		space: Int,
		sizes: IntArray,
		direction: LayoutDirection,
		outPositions: IntArray
	) {
		when (direction)
		{
			LayoutDirection.Ltr -> CommonUtils.placeCenter(space, sizes, outPositions, false)
			else -> CommonUtils.placeCenter(space, sizes, outPositions, true)
		}
	}

	override fun placeChildren(density: Dimens, space: Int, sizes: IntArray, outPositions: IntArray) =
		CommonUtils.placeCenter(space, sizes, outPositions, false)

	// Packs the same scale for both axes into one Long
	fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
		val scale = SizeMath.scale(srcSize, dstSize)
		// The float's raw bits fill both the high and low 32 bits, so 0.5f (bits 0x3F000000)
		// becomes 0x3F0000003F000000.
		return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
		// Flag 64 is GET_SIGNATURES; a package that is not installed makes getPackageInfo throw
		// NameNotFoundException.
		return manager.getPackageInfo(packageName, 64).signatures
	}

	// Runs every collected action; the first failure is thrown with later ones attached as suppressed
	suspend fun runAll(items: List<*>, runner: ActionRunner) {
		val actions = ArrayList<suspend () -> Any?>()
		// The runner fills the list through the collector before any action runs.
		runner.run(ActionCollector(items, actions, null))
		var failure: Throwable? = null
		for (action in actions) {
			try {
				action()
			} catch (e: Throwable) {
				val first = failure
				if (first == null) {
					failure = e
				} else {
					first.addSuppressed(e)
				}
			}
		}
		val first = failure
		if (first != null) {
			throw first
		}
	}

	/**
	 * Types other than 6, 11 and 12 fall back to the default Object string.
	 */
	override fun toString(): String = when (type.toInt()) {
		6 -> "Arrangement#Center"
		11 -> "Empty"
		12 -> "CompositionErrorContext"
		else -> super.toString()
	}

	override fun getLabel(): String = toString()

	companion object companion {
		@JvmField
		val defaults = ArrangementDefaults()

		@JvmStatic
		fun difficultyOf(name: String): Difficulty {
			// Names must match an entry exactly, including case; anything else yields STANDARD.
			return Difficulty.entries.firstOrNull { it.name == name } ?: Difficulty.STANDARD
		}

		@JvmStatic
		fun hsl(hue: Float, saturation: Float, lightness: Float): Long {
			val colorSpace = ColorSpaceRegistry.SRGB
			// Negated comparisons also reject NaN, which fails every ordered comparison.
			if (!(0f <= hue) || !(hue <= 360f) || !(0f <= saturation) || !(saturation <= 1f) || !(0f <= lightness) || !(lightness <= 1f)) {
				Preconditions.throwIllegalArgument("HSL ($hue, $saturation, $lightness) must be in range (0..360, 0..1, 0..1)")
			}
			// Offsets 0, 8 and 4 give red, green and blue: hue 0, saturation 1, lightness 0.5
			// yields 1, 0, 0.
			return ColorFactory.color(
				hslChannel(0, hue, saturation, lightness),
				hslChannel(8, hue, saturation, lightness),
				hslChannel(4, hue, saturation, lightness),
				1f,
				colorSpace
			)
		}

		@JvmStatic
		fun hslChannel(n: Int, hue: Float, saturation: Float, lightness: Float): Float {
			// hue / 30 maps 0..360 onto 0..12, which is shifted by the channel offset and wrapped
			// into the twelve-step wheel.
			val k = (hue / 30f + n) % 12f
			val chroma = min(lightness, 1f - lightness) * saturation
			return lightness - max(-1f, min(k - 3f, min(9f - k, 1f))) * chroma
		}
	}

}
