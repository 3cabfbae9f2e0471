/*
 * Gives coil's AsyncImagePainter load states short aliases. Two read-only extensions lead from an
 * Error state to its ErrorResult, and from there to the Throwable behind it.
 */
package a7

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult

/** The load states of coil's AsyncImagePainter under their shrunk names. */
typealias i_2 = AsyncImagePainter.State
typealias e_2 = AsyncImagePainter.State.Empty
typealias g_2 = AsyncImagePainter.State.Loading
typealias h_2 = AsyncImagePainter.State.Success
typealias f_2 = AsyncImagePainter.State.Error

/** The failed request's result. */
val AsyncImagePainter.State.Error.b: ErrorResult
    get() = result

/** The failure that ended the request. */
val ErrorResult.c: Throwable
    get() = throwable
