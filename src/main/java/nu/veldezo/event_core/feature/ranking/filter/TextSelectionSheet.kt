/*
 * Shows a list of text options in a bottom sheet and reports a tap. The caller gets it from
 * create() and sets the public fields. onViewCreated reads them to fill the title, subtitle and
 * list, so they must be set before the view is created. The inner adapter reads options,
 * selectedOption and onItemSelected each time it binds a row.
 */
package nu.veldezo.event_core.feature.ranking.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.TextOption

/**
 * Bottom sheet listing [options] with [title] and [subTitle]; the [selectedOption] is checked. A
 * tap reports the option and its index to [onItemSelected] and closes the sheet.
 */
class TextSelectionSheet : BottomSheetDialogFragment() {

    /**
     * Plain fields, kept neither in arguments nor in instance state, so they hold their values
     * only for this instance.
     */
    var options: List<TextOption> = emptyList()
    var selectedOption: TextOption? = null
    /**
     * Defaults to a no-op, so a sheet shown without a callback just closes on a tap.
     */
    var onItemSelected: (TextOption, Int) -> Unit = { _, _ -> }
    var title: String? = null
    var subTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_text_selection_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept over a recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        view.findViewById<TextView>(R.id.sheetTitle)!!.text = title
        view.findViewById<TextView>(R.id.sheetSubtitle)!!.apply {
            text = subTitle
            // A null or empty subtitle hides its view, leaving no gap.
            isVisible = !subTitle.isNullOrEmpty()
        }
        view.findViewById<RecyclerView>(R.id.optionsRecycler)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OptionAdapter()
        }
    }

    private inner class OptionAdapter : RecyclerView.Adapter<OptionHolder>() {
        /**
         * Reads options at every call, so the count is whatever the field holds when the
         * RecyclerView asks.
         */
        override fun getItemCount() = options.size

        /**
         * The inflated root is cast to CheckedTextView, so the item layout's root must be one, or
         * the cast throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_text_selection_option, parent, false) as CheckedTextView
        )

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options[position]
            holder.text.text = option.title
            // Checked by equals against selectedOption; a null selection leaves every row
            // unchecked.
            holder.text.isChecked = option == selectedOption
            holder.text.setOnClickListener {
                // Reports first and then dismisses, so the callback runs while the sheet is still
                // attached.
                onItemSelected(option, position)
                dismiss()
            }
        }
    }

    private class OptionHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    companion object {
        /**
         * A plain factory; the sheet takes no arguments.
         */
        fun create() = TextSelectionSheet()
    }
}
