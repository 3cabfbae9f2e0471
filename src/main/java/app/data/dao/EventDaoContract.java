/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.data.dao;

public interface EventDaoContract {
}
