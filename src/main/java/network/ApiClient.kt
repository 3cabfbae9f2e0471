package network

/** The HTTP API client of the SportID services: a Retrofit instance. */
typealias ApiClient = retrofit2.Retrofit
