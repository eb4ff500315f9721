/*
 * Yields every size-element combination of the list in lexicographic index order, each as a fresh
 * list; sizes outside 1..elements.size yield nothing.
 */
package unnamed

import kotlin.sequences.SequenceScope

class CombinationsProducer<T> constructor(
	private val size: Int,
	private val elements: List<T>
) {
	suspend operator fun SequenceScope<List<T>>.invoke() {
		if (size > elements.size || size <= 0) {
			return
		}
		val indices: IntArray = kotlin.IntArray(size) { idx -> idx }
		while (true) {
			yield(kotlin.collections.ArrayList<T>(indices.size).apply {
				indices.forEach { idx ->
					add(elements[idx])
				}
			})
			var i = size - 1
			// Finds the rightmost index below its maximum; for 4 elements and size 2 this gives
			// [0,1], [0,2], [0,3], [1,2], [1,3], [2,3].
			while (i >= 0 && indices[i] == elements.size - size + i) {
				i--
			}
			if (i < 0) {
				break
			}
			indices[i]++
			var j = i + 1
			while (j < size) {
				indices[j] = indices[j - 1] + 1
				j++
			}
		}
	}
}
