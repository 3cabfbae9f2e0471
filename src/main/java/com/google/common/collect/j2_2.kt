package com.google.common.collect

/** An immutable list of any items. */
typealias j2_2 = ImmutableList<Any>
