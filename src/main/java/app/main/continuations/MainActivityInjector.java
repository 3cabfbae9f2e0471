package app.main.continuations;

/**
 * Injector of MainActivity: the activity component implements it, and InjectedActivity casts its
 * component to it before filling MainActivity's fields.
 */
public interface MainActivityInjector {
}
