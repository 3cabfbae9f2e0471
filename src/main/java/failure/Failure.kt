package failure

/**
 * Base type of every failure a Close API call reports to its failure callback.
 */
abstract class Failure(message: String? = null) : Exception(message)
