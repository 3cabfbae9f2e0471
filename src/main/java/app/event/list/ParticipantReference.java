/*
 * Builds an EntityReference to a participant, with its parent id taken from ParentScope when
 * constructed.
 */
package app.event.list;

import scope.ParentScope;

public final class ParticipantReference extends EntityReference {
    public ParticipantReference(long id) {
        super(
            "participant",
            "participant_id",
            id,
            ParentScope.currentParentId()
        );
    }
}
