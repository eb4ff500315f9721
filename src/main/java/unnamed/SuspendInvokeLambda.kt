/*
 * Passes its stored int and itself to scheme.spec.resolve; the TaskScope receiver is not used.
 */
package unnamed

import kotlin.Unit

class SuspendInvokeLambda : suspend (TaskScope) -> Unit
{

	private val scheme: FormatStructure
	private val listener: Int

	constructor(owner: FormatStructure, listener: Int)
	{
		this.scheme = owner
		this.listener = listener
	}

	override suspend fun invoke(receiver: TaskScope)
	{
		scheme.spec.resolve(listener, this)
	}

}
