package app.util3

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.widgets.ConstraintWidget
import com.google.android.exoplayer2.util.ParsableByteArray
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** The index just past the readable bytes. */
internal val ParsableByteArray.limit: Int
    get() = limit()

/** The constraint widget of this reference, or null before one is made. */
internal val ConstraintReference.widget: ConstraintWidget?
    get() = constraintWidget

/** The parent data (such as the layout id) of this layout child. */
internal fun IntrinsicMeasurable.a(): Any? = parentData

/** The constructor of this type. */
internal fun KotlinType.z0(): TypeConstructor = constructor

/** The class or type parameter declaring this type constructor, or null. */
internal fun TypeConstructor.o(): ClassifierDescriptor? = declarationDescriptor
