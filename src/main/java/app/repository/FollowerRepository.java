/*
 * Holds the followers API passed in at construction after a null check; it has no other behavior.
 */
package app.repository;

import app.event.api.FollowersApi;
import checks.NullChecks;

public final class FollowerRepository {
    public final FollowersApi followerApi;

    public FollowerRepository(FollowersApi followerApi) {
        NullChecks.checkParameter("followerApi", followerApi);
        this.followerApi = followerApi;
    }
}
