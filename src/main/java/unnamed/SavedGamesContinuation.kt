/*
 * Suspend helpers for saved games and a store: a delayed interaction hand-off, a state-driven
 * collector feed, a saved_games edit and a wait-then-run step. serializeSavedGame branches on the
 * store's current state before building a q10 flow for the collector.
 */
package unnamed

suspend fun loadOrCreateSavedGame(interactions: qv0, interaction: q81, node: wi) {
    val delayTime = xi.a
    ns.h(delayTime)
    interactions.a(interaction)
    node.C = interaction
}

suspend fun serializeSavedGame(store: iq, collector: m10) {
    val state = ns.Q(store.f.h(), zp(store, null, 1.toByte())) as kn1
    // fp hands its b to the collector and continues, cy1 and p00 end early, and oa1 rethrows its
    // b.
    if (state is fp) {
        collector.i(state.b)
    } else if (state is cy1) {
        ck.n("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        return
    } else if (state is oa1) {
        throw state.b
    } else if (state is p00) {
        return
    }

    val e = store.k.e as on1
    val flow = q10(
        p2(
            p4(
                p4(
                    p4(
                        a7(store, null, 2.toByte()),
                        e,
                        5.toByte()
                    ),
                    qp(2, null, 0.toByte()),
                    7.toByte()
                ),
                rp(state, null),
                6.toByte()
            ),
            9.toByte()
        ),
        sp(store, null)
    )
    if (collector is qt1) {
        throw collector.d
    }
    flow.c(collector)
}

suspend fun storeRandomId(repository: SavedGamesRepository, s: String, ze: SavedGame?) {
    val storage = repository.storage

    // A null game removes key s via RemoveSavedGame; otherwise PutSavedGame writes ze under s.
    if (ze == null) {
        storage.edit("saved_games", RemoveSavedGame(repository, s))
    } else {
        storage.edit("saved_games", PutSavedGame(s, ze, repository))
    }
}

suspend fun awaitAndDispatch(scope: uo, job: id0, block: s40) {
    job.w()
    block.d(scope)
}
