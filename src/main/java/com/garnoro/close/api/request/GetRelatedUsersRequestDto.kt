package com.garnoro.close.api.request

/**
 * Body for "getRelatedUsers"; the users sharing a chat with the token's user are returned, so it has no fields.
 */
class GetRelatedUsersRequestDto
