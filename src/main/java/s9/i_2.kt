/*
 * Static helpers for Java repositories. The four r overloads each run one repository lambda
 * through safeRequest, which wraps the outcome in a Resource. The overloads differ only in the
 * lambda type they accept, so Java picks one by argument type. y0 rethrows the failure stored in a
 * Result. g0 reads a theme colour through MaterialColors, which fails loudly with the attribute id
 * in the message.
 */
package s9

/** Result helpers under a shrunk name. */
object i_2 {

    /** Runs the splits sync as a request: its value becomes a successful Resource, a thrown error a failed one. */
    @JvmStatic
    suspend fun r(task: app.repository.EventListSyncLambda): app.network2.Resource<*> =
        app.telemetry.ViewVisibility.safeRequest { task() }

    /** Runs the stats load as a request. */
    @JvmStatic
    internal suspend fun r(task: app.repository.LoadSplitsLambda): app.network2.Resource<*> =
        app.telemetry.ViewVisibility.safeRequest { task() }

    /** Runs the participant load as a request. */
    @JvmStatic
    internal suspend fun r(task: app.repository.LoadParticipantLambda): app.network2.Resource<*> =
        app.telemetry.ViewVisibility.safeRequest { task() }

    /** Runs the race sync as a request. */
    @JvmStatic
    suspend fun r(task: app.repository.RaceSyncLambda): app.network2.Resource<*> =
        app.telemetry.ViewVisibility.safeRequest { task() }

    /** Throws the exception of a failed [Result]; any other value passes. */
    @JvmStatic
    fun y0(value: Any?) {
        // Only a failed Result throws; a successful Result or a non-Result value returns without
        // effect, and nothing is returned either way.
        if (value is Result<*>) value.getOrThrow()
    }

    /** The colour the context's theme gives the attribute [attr]; throws when the theme lacks it. */
    @JvmStatic
    fun g0(context: android.content.Context, attr: Int): Int =
        com.google.android.material.color.MaterialColors.getColor(context, attr, "The theme does not define attribute $attr")
}
