package com.garnoro.close.api.request

/**
 * Body for "getHomeSpace"; the server answers for the user of the request token, so it has no fields.
 */
class GetHomeSpaceRequestDto
