/*
 * Handles clicks in the event filter bottom sheet, with the action code given at construction
 * choosing what a click does. Code 0 asks the user to confirm a filter reset in a dialog, and its
 * OK button hands the fragment to a DialogActionCallback with code 2. Every other code starts an
 * EventFilterSaveJob on the fragment's view model.
 */
package app.eventfilter2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.dialog.DialogActionCallback;

import app.event.ui.EventAlertDialogBuilder;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel;

public final class EventFilterClickListener implements View.OnClickListener {

    public final int action;
    public final EventFilterBottomSheetFragment fragment;

    public EventFilterClickListener(EventFilterBottomSheetFragment eventFilterBottomSheetFragment, int action) {
        this.action = action;
        this.fragment = eventFilterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched, so any other value, negative or large, takes the save path.
        switch (this.action) {
            case 0: {
                Context context = this.fragment.requireContext();
                EventAlertDialogBuilder builder = new EventAlertDialogBuilder(context);
                builder.setIcon(R.drawable.ic_reset, null);
                builder.setTitle(R.string.ranking_filters_reset_title);
                builder.setMessage(R.string.ranking_filters_reset_message);
                // The OK callback receives the fragment, so the reset runs against the sheet that
                // opened the dialog.
                builder.setPositiveButton(R.string.general_ok, new DialogActionCallback(2, this.fragment));
                builder.setNegativeButton(R.string.general_cancel);
                builder.show();
                break;
            }
            default: {
                EventFilterViewModel viewModel = this.fragment.getViewModel();
                // The job is launched in the view model's scope, so it is tied to the view model's
                // lifetime and is cancelled only when that view model is cleared.
                com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(viewModel), null, null, new EventFilterSaveJob(viewModel, null), 3);
                break;
            }
        }
    }
}
