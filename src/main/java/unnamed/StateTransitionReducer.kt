package unnamed

class StateTransitionReducer : StateReducer {
    /**
     * A clause change is accepted only on a Ready screen. Otherwise it is rejected with NotReady.
     */
    override suspend fun reduce(state: ScreenState, action: Any?): Any {
        val change = action as ChangeClauseAction
        return if (state.status is ContentStatus.Ready) {
            val current = state.clause
            val clause = change.clause
            val newState: ScreenState
            // Comparison uses the normalized clause, so an equivalent clause keeps the state
            // unchanged. A real change drops clause row states and clause hidden rows.
            if (current != ClauseUtils.normalized(clause)) {
                val newClause = ClauseUtils.normalized(clause)
                val newRowStates = state.rowStates.filterNot { it is ClauseRowState }.toSet()
                val hiddenRows = state.hiddenRows.filterNot { it is ClauseHiddenRow }.toSet()
                newState = state.copy(
                    rowStates = newRowStates,
                    hiddenRows = hiddenRows,
                    clause = newClause,
                )
            } else {
                newState = state
            }
            NewState(newState)
        } else {
            Rejected(ClauseChangeError.NotReady)
        }
    }
}
