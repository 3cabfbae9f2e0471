/*
 * Pairs an event type with a reassignable label, and reassigning the label changes equals and
 * hashCode.
 */
package com.garnoro.close.model.transfer

data class EventTypeTranslationKey(val eventType: String, var label: String)
