/*
 * Base for references that name an entity type, its id column, the id and an optional parent id,
 * all fixed once built.
 */
package app.event.list;

public abstract class EntityReference {
    public final String entityType;

    public final String idColumn;

    public final long id;

    public final Long parentId;

    public EntityReference(String entityType, String idColumn, long id, Long parentId) {
        this.entityType = entityType;
        this.idColumn = idColumn;
        this.id = id;
        this.parentId = parentId;
    }
}
