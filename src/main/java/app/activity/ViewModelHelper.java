/*
 * Hands each failure passed to invoke to the owner's store with postValue, then returns Unit.
 */
package app.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure callback every view model hands to its services: mode 1 publishes the failure to the
 * owner's store, which the screen observes.
 */
public final class ViewModelHelper implements Function1<Object, Unit> {
    public final int mode;
    /**
     * Must be non-null: invoke reads its store without a check, so a null owner throws a
     * NullPointerException on the first failure.
     */
    public final BaseViewModel owner;

    public ViewModelHelper(int mode, BaseViewModel owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object failure) {
        // postValue, since services report failures from background threads.
        this.owner.store.postValue(failure);
        return Unit.INSTANCE;
    }
}
