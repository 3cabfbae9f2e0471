/*
 * Acts as a cleanup callback that receives a view binding, with caseIndex choosing the binding
 * type. Index 0 takes the settings binding and empties its legal text and movement method. Any
 * other index takes a participants-finder binding and detaches the scroll listener and the
 * adapters of both lists.
 */
package app.register.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.binding.FindParticipantsBinding2;
import app.databinding.SettingsBinding;

// Clears views held by a binding when it is released.
public final class ViewBindingReleaser implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;

    public ViewBindingReleaser(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                SettingsBinding settingsBinding = (SettingsBinding) obj;
                Object companion = VeldezoRegisterFragment.Companion;
                je.d_2.q("$this$viewBinding", settingsBinding);
                TextView legalText = settingsBinding.legalText;
                legalText.setText("");
                // Without a movement method the text view no longer dispatches clicks to link
                // spans in its text.
                legalText.setMovementMethod(null);
                return unit;
            default:
                // A nonzero index given any other binding type fails this cast with
                // ClassCastException.
                FindParticipantsBinding2 findParticipantsBinding2 = (FindParticipantsBinding2) obj;
                kotlin.reflect.KProperty[] delegatedProperties = FindParticipantsFragment.delegatedProperties;
                je.d_2.q("$this$viewBinding", findParticipantsBinding2);
                RecyclerView recyclerView = findParticipantsBinding2.recyclerView;
                recyclerView.setOnScrollChangeListener(null);
                // Passing null to setAdapter makes the RecyclerView drop its current adapter, so
                // that adapter no longer feeds the list.
                recyclerView.setAdapter(null);
                findParticipantsBinding2.secondList.setAdapter(null);
                return unit;
        }
    }
}
