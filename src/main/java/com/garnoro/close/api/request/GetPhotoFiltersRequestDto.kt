package com.garnoro.close.api.request

/**
 * Body for "getPhotoFilters"; all filters of the user's chats are returned, so it has no fields.
 */
class GetPhotoFiltersRequestDto
