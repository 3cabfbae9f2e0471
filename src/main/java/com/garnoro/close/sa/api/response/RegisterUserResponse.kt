/*
 * Holds two read-only strings, crypted and payload, both fixed at construction.
 */
package com.garnoro.close.sa.api.response

public class RegisterUserResponse(crypted: String, payload: String) {
    public val crypted: String = crypted
    public val payload: String = payload
}
