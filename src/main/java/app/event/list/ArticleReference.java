/*
 * Builds an EntityReference for an article, either with fixed type and column names or with every
 * part given explicitly.
 */
package app.event.list;

import scope.ParentScope;

public final class ArticleReference extends EntityReference {
    /**
     * parentId is whatever ParentScope.currentParentId() returns at the moment of construction.
     */
    public ArticleReference(long id) {
        super(
            "article",
            "article_id",
            id,
            ParentScope.currentParentId()
        );
    }

    public ArticleReference(String entityType, String idColumn, long id, Long parentId) {
        super(entityType, idColumn, id, parentId);
    }
}
