/*
 * Holds the three strings clus, clev and clec, each fixed at construction.
 */
package com.garnoro.close.sa.api.request

public class GetStatusRequest(clus: String, clev: String, clec: String) {
    public val clus: String = clus
    public val clev: String = clev
    public val clec: String = clec
}
