/*
 * Frame for RankingRepository.refreshRankings that keeps its label and the saved repository while
 * suspended. Resuming stores the result and calls refreshRankings again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshRankingsContinuation extends ContinuationImpl {
    public Object result;
    public RankingRepository savedRepository;
    public int label;

    public final RankingRepository repository;

    public RefreshRankingsContinuation(RankingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gains its sign bit to flag a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshRankings(this);
    }
}
