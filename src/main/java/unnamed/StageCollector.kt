package unnamed

/** PipelineStage's name for the stored-value converter: StateDispatcher2(next, code), codes 1..11. */
typealias StageCollector = StateDispatcher2
