/*
 * Returns one of two suspend blocks depending on kind. Kind 0 follows a pressed pointer, storing
 * its id and position in the PointerTracker and setting the id to -1 once every pointer is up.
 * Other kinds chain three solver sequences over the same BoundsHolder in a fixed order.
 */
package unnamed

import kotlin.Unit

class MultiBranchCoroutine
{

	private val kind: Byte
	private val listener: Any

	constructor(owner: Any, kind: Byte)
	{
		this.kind = kind
		this.listener = owner
	}

	// Kind 0 tracks the pressed pointer, any other kind yields the solver steps
	val block: Any
		get() = if (kind == 0.toByte())
		{
			trackPointer(listener as PointerTracker)
		} else
		{
			yieldSteps(listener as BoundsHolder)
		}

	private fun trackPointer(owner: PointerTracker): suspend PointerScope.() -> Unit = {
		val down = GestureUtils.awaitFirstDown(this)
		owner.screen = down.id
		owner.position = down.position
		while (true)
		{
			val event = awaitEvent(PointerPass.Main)
			val pressed = event.changes.filter { it.pressed }
			// Follow the tracked pointer, or switch to another pressed one once it is lifted
			val item = pressed.firstOrNull { it.id == owner.screen } ?: CollectionUtils.firstOrNull(pressed)
			if (item != null)
			{
				owner.screen = item.id
				owner.position = item.position
			}
			// With no pressed pointer, item is null, so the last position stays and only the id is
			// cleared.
			if (pressed.isEmpty())
			{
				owner.screen = -1L
				break
			}
		}
	}

	// All steps from SolverHintsCoroutine come before any from NakedPairFinder, then
	// HiddenPairSearch.
	@Suppress("UNCHECKED_CAST")
	private fun yieldSteps(owner: BoundsHolder): suspend SequenceScope<Any?>.() -> Unit = {
		yieldAll(iterator(SolverHintsCoroutine(owner, null) as suspend SequenceScope<Any?>.() -> Unit))
		yieldAll(iterator(NakedPairFinder(owner, null) as suspend SequenceScope<Any?>.() -> Unit))
		yieldAll(iterator(HiddenPairSearch(owner, null) as suspend SequenceScope<Any?>.() -> Unit))
	}

}
