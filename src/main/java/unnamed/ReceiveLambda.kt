/*
 * Suspends until the channel delivers its next element; receive throws if the channel is closed.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class ReceiveLambda : suspend () -> Any?
{

	private val producer: ReceiveChannel<Any?>

	constructor(producer: ReceiveChannel<Any?>)
	{
		this.producer = producer
	}

	override suspend fun invoke(): Any?
	{
		return producer.receive()
	}

}
