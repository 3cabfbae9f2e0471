/*
 * Dialog button listener for the participant detail sheet, with the action chosen by a fixed
 * index. Index 0 passes the profile navigation action and the sheet's NavController to a helper.
 * Any other index opens the current event's external link. The button index passed in by the
 * dialog is not consulted.
 */
package app.participant;

import android.content.DialogInterface;

import com.mylaps.eventapp.ljubljanamarathon.R;

import helpers.KtHelpers;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import kotlin.reflect.KProperty;

import app.event.DrawableIcons;
import util.PermissionUtils;

public final class ParticipantDetailDialogListener implements DialogInterface.OnClickListener
{
    /**
     * 0 selects the profile navigation used by the create-profile dialog; other values open the
     * event link.
     */
    public final int caseIndex;
    public final ParticipantDetailBottomSheetFragment fragment;
    
    public ParticipantDetailDialogListener(final ParticipantDetailBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int caseIndex = this.caseIndex;
        final ParticipantDetailBottomSheetFragment fragment = this.fragment;
        switch (caseIndex) {
            default: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                // The current event is read at click time; when none is set, a null link is passed
                // to openLink.
                final Event event = (Event) DrawableIcons.currentEvent.getValue();
                PermissionUtils.openLink(fragment, event != null ? event.externalLink : null);
                return;
            }
            case 0: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                android.support.v4.media.session.a.u(R.id.action_participantDetailBottomSheetFragment_to_profile,
                        (NavController) androidx.navigation.fragment.FragmentKt.findNavController(fragment));
                return;
            }
        }
    }
}
