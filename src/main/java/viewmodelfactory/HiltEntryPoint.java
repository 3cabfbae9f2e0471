package viewmodelfactory;

/**
 * Entry point through which an activity reaches its component to build the view model factory;
 * the activity component implements it.
 */
public interface HiltEntryPoint {
}
