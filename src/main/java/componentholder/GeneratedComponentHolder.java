package componentholder;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android component (application or activity) that holds its generated Hilt component;
 * generatedComponent() returns it, creating it on first use.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
