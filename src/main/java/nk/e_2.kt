package nk

/** ktor's data of a client request under its shrunk name. */
typealias e_2 = io.ktor.client.request.HttpRequestData
