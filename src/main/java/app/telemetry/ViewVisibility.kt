/*
 * Gathers the helpers as @JvmStatic members, so Java callers reach them as static methods; many
 * have several alias names that all delegate to one implementation. Network calls flow through
 * safeRequest, which turns a thrown exception into an ERROR Resource via errorFor and rethrows
 * cancellation; dataOrNull and handleResource then read such Resources back. FragmentBinding ties
 * a view binding to each view lifecycle of its fragment. The composables take colours as packed
 * Longs so that Java code can pass them without the Color value class.
 */
package app.telemetry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import app.network2.NetworkErrorMapper
import app.network2.Resource
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import okio.BufferedSink
import okio.Sink
import okio.buffer
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Small helpers shared by the screens: view visibility and text, preferences, theme colors,
 * LiveData observation, network results wrapped in Resource, and a few composables.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
object ViewVisibility {

    /**
     * Log tag shared by safeRequest and handleResource, so all request failures logged here can be
     * filtered together.
     */
    private const val TAG = "ViewVisibility"

    /** Cached "chevron right" vector, built on first use by the compare prompt. */
    @JvmField
    var chevronRight: ImageVector? = null

    // ---- Views -------------------------------------------------------------------------------

    @JvmStatic
    fun hide(view: View) {
        // GONE, unlike INVISIBLE, also frees the view's layout space, so the views next to it move
        // into that space.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        // Undoes hide, and an INVISIBLE state as well.
        view.visibility = View.VISIBLE
    }

    /** Shows the text, or hides the view when there is none. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        // The text is set before the visibility check, so a hidden view still holds the last
        // value; an empty string hides the view just as null does.
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Shown for the short duration; the system queues toasts, so several calls in a row show
        // one after another.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the system display metrics, so it needs no Context. The result is truncated, e.g. 10 dp
     * at density 2.625 gives 26.25, returned as 26.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), android.content.res.Resources.getSystem().displayMetrics).toInt()

    /**
     * The same conversion with the context's own metrics, which follow that context's
     * configuration rather than the system's.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun hideKeyboard(fragment: Fragment, view: View) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val manager = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The given view's window token names the window whose keyboard is closed; flag 0 hides it
        // even if it was opened explicitly.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing the focus as well keeps the view from holding the input focus after the
        // keyboard closes.
        view.clearFocus()
    }

    /** Closes the keyboard before a popup opens over the form. */
    @JvmStatic
    fun logClick(fragment: Fragment, view: View) {
        hideKeyboard(fragment, view)
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String) {
        // Any app able to view the URI handles it; when none is installed, startActivity throws
        // ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * False when the intent lacks the extra.
     */
    @JvmStatic
    fun getShouldGoToInfoSpace(intent: Intent): Boolean =
        intent.getBooleanExtra("com.garnoro.close.SHOULD_GO_TO_INFO_SPACE", false)

    // ---- Theme colors and styled menu text ---------------------------------------------------

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        // resolveRefs true follows attribute references down to the final value; if the theme
        // lacks attr, value keeps its defaults and 0 is returned.
        context.theme.resolveAttribute(attr, value, true)
        // A colour resource reference is loaded from resources; otherwise the attribute held a
        // literal colour in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /**
     * The same lookup, with the activity as context.
     */
    @JvmStatic
    fun getThemeColor(activity: Activity, attr: Int): Int = resolveColor(activity, attr)

    /** Menu text in the theme's primary text color, so popups match light and dark themes. */
    @JvmStatic
    fun toStyledText(context: Context, text: String): CharSequence {
        val styled = SpannableString(text)
        // The span covers the whole text, and EXCLUSIVE_EXCLUSIVE leaves text later inserted at
        // either end uncoloured.
        styled.setSpan(
            ForegroundColorSpan(resolveColor(context, android.R.attr.textColorPrimary)),
            0, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return styled
    }

    /**
     * formatTitle, countryLabel and resolveText all return exactly what toStyledText does.
     */
    @JvmStatic
    fun formatTitle(context: Context, text: String): CharSequence = toStyledText(context, text)

    @JvmStatic
    fun countryLabel(context: Context, text: String): CharSequence = toStyledText(context, text)

    @JvmStatic
    fun resolveText(context: Context, text: String): CharSequence = toStyledText(context, text)

    // ---- Preferences -------------------------------------------------------------------------

    /** Writes the pair's value under its key with the editor method matching the value's type. */
    @JvmStatic
    fun putPreference(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) {
        val key = pair.first
        // Dispatches on the runtime type and only writes into the editor; nothing is saved until
        // the caller commits or applies. Set elements become strings, so setOf(1, "1") stores the
        // single entry "1". Any other type, e.g. Double, throws IllegalArgumentException naming
        // the key and the class.
        when (val value = pair.second) {
            // A null value goes to putString, which SharedPreferences treats as removing the key.
            null -> editor.putString(key, null)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("Unsupported preference type for $key: ${value.javaClass.name}")
        }
    }

    @JvmStatic
    fun putPair(editor: SharedPreferences.Editor, pair: Pair<String, Any?>) = putPreference(editor, pair)

    /** Runs action on a new editor, then commits (synchronously) or applies it. */
    @JvmStatic
    fun edit(preferences: SharedPreferences, commit: Boolean, action: (SharedPreferences.Editor) -> Any?) {
        // action runs on the editor before anything is saved; if it throws, neither commit nor
        // apply is reached and its changes are dropped.
        val editor = preferences.edit()
        action(editor)
        // commit blocks until the data is written, and its Boolean result is discarded here; apply
        // updates memory at once and writes to disk in the background.
        if (commit) editor.commit() else editor.apply()
    }

    @JvmStatic
    fun editPreferences(preferences: SharedPreferences, commit: Boolean, action: (SharedPreferences.Editor) -> Any?) =
        edit(preferences, commit, action)

    /**
     * Takes a Unit-returning action, which fits because edit ignores whatever the action returns.
     */
    @JvmStatic
    fun write(preferences: SharedPreferences, commit: Boolean, action: (SharedPreferences.Editor) -> Unit) =
        edit(preferences, commit, action)

    // ---- LiveData ----------------------------------------------------------------------------

    @JvmStatic
    fun emit(requests: MutableLiveData<Unit>) {
        // setValue must run on the main thread. Observers are notified on every call even though
        // the value is always the same Unit, which is what makes this work as a trigger.
        requests.value = Unit
    }

    @JvmStatic
    fun trigger(requests: MutableLiveData<Unit>) = emit(requests)

    @JvmStatic
    fun <T> observeValue(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        // Every value is forwarded, null included. Delivery follows the owner's lifecycle: values
        // arrive only while it is started, and the observer is removed when it is destroyed.
        data.observe(owner) { block(it) }
    }

    @JvmStatic
    fun <T> observeNonNull(data: LiveData<T?>, owner: LifecycleOwner, block: (T) -> Unit) {
        // The same as observeValue, except that null values never reach block.
        data.observe(owner) { value -> if (value != null) block(value) }
    }

    /** As the observeEvent below, handing each new value once to observer. */
    @JvmStatic
    fun <T> observeEvent(data: LiveData<T>, owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        // Adapts the Observer to a lambda and reuses the block version below.
        observeEvent(data, owner) { value: T -> observer.onChanged(value) }
    }

    /** Hands each new non-null value to block, the same object posted again too. */
    @JvmStatic
    fun <T> observeEvent(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        // A new observer also receives the value already held when it starts, so an old event
        // reaches it once more.
        data.observe(owner) { value ->
            if (value != null) {
                block(value)
            }
        }
    }

    /** A LiveData that passes on the source's value once it has been unchanged for millis. */
    @JvmStatic
    fun <T> debounce(source: LiveData<T>, scope: CoroutineScope, millis: Long): LiveData<T> {
        // The mediator observes its source only while result itself has an active observer, so
        // nothing is debounced while no one watches.
        val result = MediatorLiveData<T>()
        // Shared by every source callback; it holds the delayed job of the last value, so a newer
        // value cancels it.
        var pending: Job? = null
        result.addSource(source) { value ->
            pending?.cancel()
            // Example with millis 300: values at 0, 100 and 250 ms each cancel the previous job,
            // and only the third is set, at 550 ms. The value is set from scope, so scope must run
            // on the main thread.
            pending = scope.launch {
                delay(millis)
                result.value = value
            }
        }
        return result
    }

    /**
     * View binding tied to the fragment's view: bound on first read after the view exists and
     * dropped (after onDestroy has run on it) when the view is destroyed.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        bind: (View) -> T,
        onDestroy: ((T) -> Unit)? = null
    ): ReadOnlyProperty<Fragment, T> = FragmentBinding(fragment, bind, onDestroy)

    /**
     * Acts both as the property delegate and as an observer of each view lifecycle, so it can drop
     * the binding when a view goes away while the fragment lives on.
     */
    private class FragmentBinding<T : ViewBinding>(
        fragment: Fragment,
        private val bind: (View) -> T,
        private val onDestroy: ((T) -> Unit)?
    ) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        // The binding of the current view; null before the first read and after each view's
        // destroy.
        private var binding: T? = null

        init {
            val viewObserver = this
            // Registered on the fragment lifecycle when the delegate is built, so the view
            // observer is set up once the fragment reaches onCreate.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // Observed with the fragment as owner, so every view the fragment creates over
                    // its life gets this delegate as an observer; a null owner, when there is no
                    // view, is skipped.
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(viewObserver)
                    }
                }
            })
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // onDestroy receives the binding before it is cleared, so it can still release the
            // views; nothing is called if no binding was made.
            binding?.let { onDestroy?.invoke(it) }
            binding = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Later reads reuse the cached binding instead of calling bind again.
            binding?.let { return it }
            // requireView throws IllegalStateException when the fragment has no view, e.g. before
            // onCreateView has returned or after onDestroyView.
            val created = bind(thisRef.requireView())
            // Caching is skipped once the view lifecycle is DESTROYED, so a late read still gets a
            // binding but the delegate keeps no reference to the dead view.
            if (thisRef.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) binding = created
            return created
        }
    }

    // ---- Network results ---------------------------------------------------------------------

    /** Maps a failed call to the error shown to the user, keeping the HTTP status when there is one. */
    fun errorFor(e: Throwable): NetworkError = when (e) {
        is SocketTimeoutException -> NetworkErrorMapper.errorForCode(-2)
        is HttpException -> NetworkErrorMapper.errorForCode(e.code())
        is IOException -> NetworkErrorMapper.errorForCode(0)
        else -> NetworkError(e.message, null, null, -1)
    }

    /** Runs the call; its value becomes a successful Resource and a thrown error a failed one. */
    @JvmStatic
    suspend fun <T> safeRequest(block: suspend () -> T): Resource<T> = try {
        // The block's value is wrapped as it is, null included, with no error.
        Resource(Status.SUCCESS, block(), null)
    } catch (e: kotlinx.coroutines.CancellationException) {
        // CancellationException is an Exception, so without this catch before the general one a
        // cancelled caller would get an ERROR Resource instead of stopping.
        throw e
    } catch (e: Exception) {
        // Only Exceptions are caught; an Error thrown by block propagates.
        Log.w(TAG, "Request failed", e)
        // errorFor tests SocketTimeoutException before IOException, and since a timeout is an
        // IOException, that order keeps timeouts on their own code. An HttpException keeps its
        // status, and any other exception becomes a NetworkError built from its message.
        Resource(Status.ERROR, null, errorFor(e))
    }

    /**
     * request, safeCall and launchSuspend below all run safeRequest unchanged.
     */
    @JvmStatic
    suspend fun <T> request(block: suspend () -> T): Resource<T> = safeRequest(block)

    /** A request whose call already ran into a Resource (a failure already wrapped) passes it on. */
    @JvmStatic
    fun <T> request(resource: Resource<T>): Resource<T> = resource

    @JvmStatic
    suspend fun <T> safeCall(block: suspend () -> T): Resource<T> = safeRequest(block)

    @JvmStatic
    suspend fun <T> launchSuspend(block: suspend () -> T): Resource<T> = safeRequest(block)

    /** Wraps a value that was already fetched; a Resource is passed on as it is. */
    @JvmStatic
    fun runSuspending(value: Any?): Resource<*> =
        value as? Resource<*> ?: Resource(Status.SUCCESS, value, null)

    /** The same for a fetched page, keeping its item type. */
    @JvmStatic
    fun <T> runSuspending(value: nu.veldezo.shared.data.model.PagedCollection<T>): Resource<nu.veldezo.shared.data.model.PagedCollection<T>> =
        Resource(Status.SUCCESS, value, null)

    /** The data of a successful Resource, else null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> dataOrNull(resource: Any?): T? {
        // A null or non-Resource argument gives null.
        val result = resource as? Resource<*> ?: return null
        // Any status other than SUCCESS gives null. The cast to T is unchecked, so a wrong T fails
        // only where the caller uses the value, with ClassCastException.
        return if (result.status == Status.SUCCESS) result.data as T? else null
    }

    /** The same for a Resource whose data type is known, so callers need not name it. */
    @JvmStatic
    fun <T> dataOrNull(resource: Resource<T>): T? =
        if (resource.status == Status.SUCCESS) resource.data else null

    /**
     * resultOrNull, getOrNull and unwrap on Any? are aliases of dataOrNull.
     */
    @JvmStatic
    fun <T> resultOrNull(resource: Any?): T? = dataOrNull(resource)

    @JvmStatic
    fun <T> getOrNull(resource: Any?): T? = dataOrNull(resource)

    /** The resource's data when it succeeded, otherwise null, typed by the resource. */
    @JvmStatic
    fun <T> getOrNull(resource: Resource<T>): T? = dataOrNull(resource)

    @JvmStatic
    fun <T> unwrap(resource: Any?): T? = dataOrNull(resource)

    /** The same for a Resource whose data type is known, so callers need not name it. */
    @JvmStatic
    fun <T> unwrap(resource: Resource<T>): T? = dataOrNull(resource)

    /** Like dataOrNull, and a failure is logged with its error. */
    @JvmStatic
    fun <T> handleResource(resource: Any?): T? {
        // A non-Resource argument is not logged; only an ERROR Resource is logged, with its error,
        // at warning level.
        val result = resource as? Resource<*>
        if (result != null && result.status == Status.ERROR) {
            Log.w(TAG, "Request failed: ${result.error}")
        }
        // The result is then read as in dataOrNull, so a failure still returns null.
        return dataOrNull(resource)
    }

    /** The same for a Resource whose data type is known, so callers need not name it. */
    @JvmStatic
    fun <T> handleResource(resource: Resource<T>): T? = handleResource<T>(resource as Any?)

    /**
     * handleResult and unwrapResource on Any? are aliases of handleResource.
     */
    @JvmStatic
    fun <T> handleResult(resource: Any?): T? = handleResource(resource)

    /** The same for a Resource whose data type is known, so callers need not name it. */
    @JvmStatic
    fun <T> handleResult(resource: Resource<T>): T? = handleResource<T>(resource as Any?)

    @JvmStatic
    fun <T> unwrapResource(resource: Any?): T? = handleResource(resource)

    /** The same for a Resource whose data type is known, so callers need not name it. */
    @JvmStatic
    fun <T> unwrapResource(resource: Resource<T>): T? = handleResource<T>(resource as Any?)

    /**
     * Null when the configuration holds no value for key, where config[key] would throw instead.
     */
    @JvmStatic
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)

    // ---- Coroutines, I/O and dependency keys -------------------------------------------------

    @JvmStatic
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.newCoroutineContext(context)

    /** True when the context holds an element that must be copied into child coroutines. */
    @JvmStatic
    fun hasInterceptor(context: CoroutineContext): Boolean =
        context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

    /**
     * Merges added into original: copyable elements present in both are merged, and the others
     * are copied for the child when isNewCoroutine is set.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun newContextCopy(original: CoroutineContext, added: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        val copyableLeft = hasInterceptor(original)
        val copyableRight = hasInterceptor(added)
        // Fast path: with no copyable element on either side, plain + lets elements of added
        // replace those of original under the same key.
        if (!copyableLeft && !copyableRight) return original + added
        // The part of added not yet merged; keys matched during the fold are removed so they are
        // not added twice.
        var leftover = added
        // Non-copyable elements of original are carried over as they are; a same-key element of
        // added replaces them in the final sum.
        val folded = original.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold result + element
            val newElement = leftover[element.key]
            if (newElement == null) {
                // No counterpart: a new coroutine gets its own copy, otherwise the element itself
                // is reused.
                result + if (isNewCoroutine) element.copyForChild() else element
            } else {
                leftover = leftover.minusKey(element.key)
                // Counterpart present: the element merges it, e.g. copyable A in original and A'
                // under the same key in added give A.mergeForChild(A').
                result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
            }
        }
        // Copyable elements still left in added are copied for the child whatever isNewCoroutine
        // is; the other elements pass through.
        if (copyableRight) {
            leftover = leftover.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
                if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
            }
        }
        // leftover comes last in the sum, so on equal keys its elements win.
        return folded + leftover
    }

    /**
     * Writes collect in the returned buffer and reach sink only on flush, emit or close; closing
     * the buffer closes sink too.
     */
    @JvmStatic
    fun buffer(sink: Sink): BufferedSink = sink.buffer()

    /** Key under which a definition is registered: type, qualifier and scope. */
    @JvmStatic
    fun indexKey(type: KClass<*>, qualifier: Any?, scopeQualifier: Any): String =
        "${type.java.name}:${qualifier ?: ""}:$scopeQualifier"

    // ---- Composables -------------------------------------------------------------------------

    @JvmStatic
    @Composable
    fun VectorIcon(modifier: Modifier, imageVector: ImageVector) {
        // Tinted with a fixed colour whatever the theme; the null description marks the icon as
        // decorative for accessibility.
        Icon(imageVector = imageVector, contentDescription = null, modifier = modifier, tint = Color(0xFFFFC107))
    }

    @JvmStatic
    @Composable
    fun ImageIcon(modifier: Modifier = Modifier, imageVector: ImageVector) {
        // Without a tint argument, Icon uses the current content colour.
        Icon(imageVector = imageVector, contentDescription = null, modifier = modifier)
    }

    /**
     * rememberVectorPainter keeps the painter across recompositions as long as imageVector stays
     * the same.
     */
    @JvmStatic
    @Composable
    fun loadIcon(imageVector: ImageVector): VectorPainter = rememberVectorPainter(imageVector)

    /** Back button of a screen's top bar; tapping it runs onBackButtonClick. */
    @JvmStatic
    @Composable
    fun BackButton(modifier: Modifier = Modifier, onBackButtonClick: () -> Unit) {
        IconButton(onClick = onBackButtonClick, modifier = modifier) {
            // The AutoMirrored arrow is flipped in right-to-left layouts, so it always points
            // toward the leading edge.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }

    /** Info button that asks for the Close channel's information. */
    @JvmStatic
    @Composable
    fun CloseInfoButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(imageVector = Icons.Filled.Info, contentDescription = null)
        }
    }

    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier, onClick: () -> Unit) {
        CloseInfoButton(modifier, onClick)
    }

    /** Drawable icon tinted with the given color (a packed Compose color). */
    @JvmStatic
    @Composable
    fun render(iconId: Int, color: Long) {
        // toULong keeps the Long's bits, so a Long taken from Color.value.toLong() rebuilds the
        // same Color.
        Icon(painter = painterResource(id = iconId), contentDescription = null, tint = Color(color.toULong()))
    }

    @JvmStatic
    @Composable
    fun plusMark(modifier: Modifier = Modifier) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null, modifier = modifier)
    }

    @JvmStatic
    @Composable
    fun toggleContent(modifier: Modifier = Modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            plusMark(Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            // With onCheckedChange null the switch is not interactive; it is always drawn as on,
            // as an indicator only.
            Switch(checked = true, onCheckedChange = null)
        }
    }

    /** A round marker filled with tint when selected, showing count. */
    @JvmStatic
    @Composable
    fun selectionIndicator(modifier: Modifier = Modifier, tint: Long, selected: Boolean, count: Int) {
        val color = Color(tint.toULong())
        // The ring is always drawn in tint, and the fill is tint when selected and transparent
        // otherwise; unselected, it is an empty 24 dp ring.
        Box(
            modifier = modifier
                .size(24.dp)
                .border(2.dp, color, CircleShape)
                .background(if (selected) color else Color.Transparent, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                // count is shown only when selected, in white on the filled circle.
                Text(text = count.toString(), color = Color.White, fontSize = 12.sp)
            }
        }
    }

    /** One cell of a table row: the text takes contentWeight of the row's width. */
    @JvmStatic
    @Composable
    fun RowScope.TableCellText(text: String, contentWeight: Float, textBold: Boolean, textColor: Long = Color.White.value.toLong()) {
        // weight shares the row among weighted cells, e.g. cells of weight 2 and 1 take two thirds
        // and one third of the width left after unweighted children. Text longer than its cell is
        // cut to one line ending in an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(contentWeight).padding(horizontal = 8.dp, vertical = 4.dp),
            color = Color(textColor.toULong()),
            fontWeight = if (textBold) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }

    /** Section header of the timeline; the updates section has a switch in the event's color. */
    @JvmStatic
    @Composable
    fun UpdateHeader(type: UpdateHeaderType, checked: Boolean, color: Long, onCheckedChange: (Boolean) -> Unit, showTitle: Boolean) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            if (showTitle) {
                // The title comes from the enum name, e.g. UPDATES gives "Updates"; Kotlin's
                // lowercase() does not depend on the locale.
                Text(
                    text = type.name.lowercase().replaceFirstChar { it.titlecase() },
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp
                )
            }
            // Only the UPDATES header has a switch; its checked thumb takes the event colour, and
            // the other switch colours stay default.
            if (type == UpdateHeaderType.UPDATES) {
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = SwitchDefaults.colors(checkedThumbColor = Color(color.toULong()))
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun timelineHeader(type: UpdateHeaderType, checked: Boolean, color: Long, onCheckedChange: (Boolean) -> Unit, showTitle: Boolean) {
        UpdateHeader(type, checked, color, onCheckedChange, showTitle)
    }

    /**
     * [ParticipantRow] for the compiled Java composables, with the two colours as packed Longs
     * (ParticipantRow's JVM name is mangled because Color is a value class).
     */
    @JvmStatic
    @Composable
    fun participantRow(
        onClick: Function0<*>,
        initials: String?,
        fullName: String?,
        startNumber: String,
        avatarUrl: String?,
        duration: String?,
        expanded: Boolean,
        progress: Float,
        color: Long,
        markerStyle: Any?,
        status: String?,
        lastUpdated: String?,
        iconRes: Int,
        iconTint: Long,
        now: Long,
        participant: Any?,
        raceState: Any?,
        gpsOn: Boolean
    ) {
        // Converts both packed Longs back to Color by their bits and passes every other argument
        // through.
        ParticipantRow(
            onClick, initials, fullName, startNumber, avatarUrl, duration, expanded, progress,
            Color(color.toULong()), markerStyle, status, lastUpdated, iconRes, Color(iconTint.toULong()),
            now, participant, raceState, gpsOn
        )
    }

    /** One participant row: avatar initials, name, start number, status and progress. */
    @JvmStatic
    @Composable
    fun ParticipantRow(
        onClick: Function0<*>,
        initials: String?,
        fullName: String?,
        startNumber: String,
        avatarUrl: String?,
        duration: String?,
        expanded: Boolean,
        progress: Float,
        color: Color,
        markerStyle: Any?,
        status: String?,
        lastUpdated: String?,
        iconRes: Int,
        iconTint: Color,
        now: Long,
        participant: Any?,
        raceState: Any?,
        gpsOn: Boolean
    ) {
        // clickable comes before padding, so the whole padded row, not just its content, reacts to
        // taps.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick() }).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 40 dp circle in color that holds the initials; null initials leave it empty.
                Box(
                    modifier = Modifier.size(40.dp).background(color, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = initials.orEmpty(), color = Color.White)
                }
                Spacer(Modifier.width(12.dp))
                // weight(1f) lets the text column take the width left over by the avatar, duration
                // and icon, so long names are ellipsized rather than pushing those out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = fullName.orEmpty(), fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // Empty parts are dropped before joining: start number "12" and status "ok"
                    // give "12 · ok", and an empty status gives just "12".
                    Text(text = listOfNotNull(startNumber.ifEmpty { null }, status?.ifEmpty { null }).joinToString(" · "), fontSize = 12.sp)
                    if (expanded && !lastUpdated.isNullOrEmpty()) {
                        Text(text = lastUpdated, fontSize = 12.sp)
                    }
                }
                if (!duration.isNullOrEmpty()) {
                    Text(text = duration, fontWeight = if (gpsOn) FontWeight.Bold else FontWeight.Normal)
                }
                // 0 is never a valid resource id, so here it means no icon.
                if (iconRes != 0) {
                    Spacer(Modifier.width(8.dp))
                    Icon(painter = painterResource(id = iconRes), contentDescription = null, tint = iconTint)
                }
            }
            // The bar appears only for progress above 0, drawn in the row colour below the
            // content.
            if (progress > 0f) {
                LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), color = color)
            }
        }
    }
}

/**
 * A table cell inside a row (see ViewVisibility.TableCellText), with a Compose color.
 */
@Composable
fun RowScope.ViewVisibility(text: String, contentWeight: Float, textBold: Boolean, textColor: Color = Color.White) {
    // Color.value.toLong() keeps the colour's bits, which TableCellText turns back into the same
    // Color.
    with(ViewVisibility) { TableCellText(text, contentWeight, textBold, textColor.value.toLong()) }
}

/** This many dp in pixels on the current display, truncated toward zero. */
val Int.dpToPx: Int
    get() = ViewVisibility.dpToPx(this)
