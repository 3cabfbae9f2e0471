package query

import kotlinx.coroutines.flow.Flow

/**
 * The flow a Room query returns, passed around without its row type. Java code uses
 * kotlinx.coroutines.flow.Flow for it directly.
 */
typealias QueryFlow = Flow<Any?>
