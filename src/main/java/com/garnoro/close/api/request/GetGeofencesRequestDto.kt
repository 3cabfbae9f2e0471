package com.garnoro.close.api.request

/**
 * Body for "getGeofences"; the geofences of all chats of the token's user are returned, so it has no fields.
 */
class GetGeofencesRequestDto
