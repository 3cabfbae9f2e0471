/*
 * Holds one read-only payload string, set only through the constructor.
 */
package com.garnoro.close.sa.api.response

public class GetStatusResponse(payload: String) {
    public val payload: String = payload
}
