package unnamed

// The hint record the locked-candidates search yields (SolverHintsCoroutine), as the pattern SudokuPuzzle's hint
// walks (ChainPattern): the technique, the struck (square, digit) pairs, the glowing squares, the squares of the
// regions read, the headline and the explanation.
fun SolverHint(kind: String, eliminations: List<*>, highlighted: Set<*>, regions: Set<*>, summary: String,
    detail: String): ChainPattern = ChainPattern(kind, detail, summary, highlighted, regions, ArrayList(eliminations))
