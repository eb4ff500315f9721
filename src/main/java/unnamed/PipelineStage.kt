/*
 * Wraps source as a flow whose collect hands source a StageCollector that wraps the downstream
 * collector, with the StageCollector code picked from the stage byte. The mapping is fixed: stages
 * 0, 1 and 2 use codes 1, 3 and 2, and stages 3 through 9 use their stage plus one. Any other
 * byte, including negative ones, uses code 11. run, execute and process only delegate to collect,
 * so each behaves exactly like it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PipelineStage(
    val source: StoreTable,
    val stage: Byte,
) : DataFlow {

    /**
     * All collection happens inside the single source.collect call. The function returns when that
     * call returns and lets anything it throws propagate.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For example, stage 1 collects with code 3 while stage 2 keeps code 2, so for the first
        // three stages the code is not simply the stage plus one.
        when (stage.toInt()) {
            0 -> {
                source.collect(
                    StageCollector(
                        collector,
                        1
                    )
                )
            }

            1 -> {
                source.collect(
                    StageCollector(
                        collector,
                        3
                    )
                )
            }

            2 -> {
                source.collect(
                    StageCollector(
                        collector,
                        2
                    )
                )
            }

            else -> {
                // Only bytes other than 0, 1 and 2 reach this second switch. For example, stage 4
                // gives code 5, and stage 10 or -1 falls to the else branch with code 11.
                when (stage.toInt()) {
                    3 -> {
                        source.collect(
                            StageCollector(
                                collector,
                                4
                            )
                        )
                    }

                    4 -> {
                        source.collect(
                            StageCollector(
                                collector,
                                5
                            )
                        )
                    }

                    5 -> {
                        source.collect(
                            StageCollector(
                                collector,
                                6
                            )
                        )
                    }

                    6 -> {
                        source.collect(
                            StageCollector(
                                collector,
                                7
                            )
                        )
                    }

                    7 -> {
                        source.collect(
                            StageCollector(
                                collector,
                                8
                            )
                        )
                    }

                    8 -> source.collect(
                        StageCollector(
                            collector,
                            9
                        )
                    )

                    9 -> source.collect(
                        StageCollector(
                            collector,
                            10
                        )
                    )

                    else -> source.collect(
                        StageCollector(
                            collector,
                            11
                        )
                    )
                }
            }
        }
    }

    /** collect under the names its resumed state machines (OwnerContinuation3, SuspendFunctionState...) call. */
    suspend fun run(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun execute(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun process(collector: FlowCollector<Any?>) = collect(collector)
}
