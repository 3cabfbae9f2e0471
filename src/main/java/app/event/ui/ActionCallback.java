/*
 * Single-method callback for code that reacts to one argument-free action.
 */
package app.event.ui;

public interface ActionCallback {
    void onAction();
}
