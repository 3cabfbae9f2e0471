package androidx.compose.ui.layout

/** A layout child that can be measured. */
typealias l0_2 = Measurable

/** A layout child with intrinsic sizes and parent data. */
typealias s_2 = IntrinsicMeasurable
