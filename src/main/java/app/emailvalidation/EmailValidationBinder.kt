/*
 * Holds the binding's bind method as a function value for code that takes a (View) -> binding.
 */
package app.emailvalidation

import android.view.View
import app.binding.FragmentEmailValidationBinding

/**
 * The bind function of the email validation screen's layout.
 */
object EmailValidationBinder {
    val binder: (View) -> FragmentEmailValidationBinding = FragmentEmailValidationBinding::bind
}
