/*
 * Sends each input to the sink, wrapped when mode is 0 and cast directly otherwise; a wrong type
 * throws.
 */
package unnamed

class ForwardingCollector(private val mode: Int, private val sink: Sink) {
    suspend operator fun invoke(input: Any?) {
        when (mode) {
            0 -> sink.send(Wrapper(input as ChannelCoroutine))
            else -> sink.send(input as EmitterValue<Any?>)
        }
    }
}
