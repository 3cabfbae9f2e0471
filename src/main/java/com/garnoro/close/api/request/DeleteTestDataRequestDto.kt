package com.garnoro.close.api.request

/**
 * Body for "deleteTestData"; removes the test data of the token's user, so it has no fields.
 */
class DeleteTestDataRequestDto
