/*
 * Only keeps the shared player state passed at construction, and nothing in this class reads or
 * writes it.
 */
package app.dispatch3;

/**
 * The player's own listener on its renderers and outputs; it forwards what it hears to the
 * player state in repository.
 */
public final class CarouselUseCase {
    public final FollowerRepository repository;

    public CarouselUseCase(FollowerRepository repository) {
        this.repository = repository;
    }
}
