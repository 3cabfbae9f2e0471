/*
 * The extras are read on every invoke, so the fragment must be attached; requireActivity throws
 * IllegalStateException otherwise.
 */
package dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras for a view model owned by the fragment's activity; kind tells the call sites
 * apart.
 */
class DialogViewModelFactory(private val fragment: Fragment, val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
