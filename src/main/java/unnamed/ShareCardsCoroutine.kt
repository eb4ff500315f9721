/*
 * Counts the markers parsed from userId whose changed flag is set, builds a KeptCard with that
 * count and the bonus word count, and adds it to the "share_cards" set through Mapper2. When there
 * is neither a day nor a limit, a second card with the flag false is stored too.
 */
package unnamed

suspend fun shareCards(
    session: Game,
    config: Difficulty,
    pageSize: Int,
    pageCount: Int,
    visibility: ShareCard,
    userId: String,
    filter: ItemState,
    sink: ProgressRepository,
    holder: PlayRoute,
    limit: Int?,
) {
    val id = session.getId()
    val list = PuzzleUtils.parseMarkers(userId)
    var count = 0
    if (list.isNotEmpty()) {
        for (item in list) {
            // Counts changed markers; a negative count means Int overflow.
            if ((item as TierFlags).changed && ++count < 0) {
                ListUtils2.throwCountOverflow()
            }
        }
    }
    val bonus = PuzzleUtils.bonusWordCount(filter)
    val cards = KeptCard(id, config, true, pageSize, pageCount, visibility, count, bonus)
    sink.store.edit("share_cards", Mapper2(cards, 29) as (Set<String>) -> Set<String>)
    // Both edits go to the same key, so this path writes the set twice.
    if ((holder as PlayRoute).day == null && limit == null) {
        // Copies every field of the first card except its flag, which is false here.
        val w = KeptCard(
            cards.puzzleId,
            cards.difficulty,
            false,
            cards.seconds,
            cards.hints,
            cards.card,
            cards.undos,
            cards.bonus,
        )
        sink.store.edit("share_cards", Mapper2(w, 29) as (Set<String>) -> Set<String>)
    }
}
