/*
 * Subtype of f_2 that declares no members of its own.
 */
package bo;

public interface b_2 extends f_2 {
}
