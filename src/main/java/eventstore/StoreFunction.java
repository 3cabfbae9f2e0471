/*
 * Untyped, so each implementation casts its argument and callers cast the result.
 */
package eventstore;

/**
 * One step of the event store's database work: takes a database, a cursor or an error and
 * gives back its result.
 */
public interface StoreFunction {
    Object apply(Object o);
}
