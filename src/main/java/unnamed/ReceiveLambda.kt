package unnamed

class ReceiveLambda : suspend () -> Any?
{

	private val producer: ValueProducer

	constructor(producer: ValueProducer)
	{
		this.producer = producer
	}

	override suspend fun invoke(): Any?
	{
		// This suspends until the producer has a value available.
		return producer.receive()
	}

}
