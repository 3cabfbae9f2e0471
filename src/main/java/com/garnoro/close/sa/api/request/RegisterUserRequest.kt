/*
 * Holds clus, clev and clec plus a pub_key string, each stored once as a read-only property.
 */
package com.garnoro.close.sa.api.request

public class RegisterUserRequest(
    clus: String,
    clev: String,
    clec: String,
    pub_key: String,
) {
    public val clus: String = clus
    public val clev: String = clev
    public val clec: String = clec
    public val pub_key: String = pub_key
}
