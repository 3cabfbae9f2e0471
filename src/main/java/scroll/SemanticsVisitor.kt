package scroll

/** Called for each scroll capture candidate found while walking the semantics tree. */
typealias SemanticsVisitor = (ScrollCandidate) -> Unit
