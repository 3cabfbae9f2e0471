/*
 * A one-property contract for reading a child's layout id.
 */
package app.constraints

/** Parent data of a constraint-layout child: the id its constraints are keyed by. */
interface LayoutParentData {
    val layoutId: Any?
}
