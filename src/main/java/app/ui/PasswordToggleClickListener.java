/*
 * Click handler for a VeldezoInput's icon: action 0 toggles whether the entered text is masked,
 * and any other action clears the text.
 */
package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.NullChecks;
import nu.veldezo.shared.components.VeldezoInput;

public final class PasswordToggleClickListener implements View.OnClickListener {

    public final int action;

    public final VeldezoInput input;

    public PasswordToggleClickListener(VeldezoInput veldezoInput, int action) {
        this.action = action;
        this.input = veldezoInput;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        VeldezoInput veldezoInput = this.input;
        switch (action) {
            case 0: {
                int defaultValue = VeldezoInput.DEFAULT_VALUE;
                NullChecks.checkParameter("this$0", veldezoInput);
                // editTextFocusable holds the toggle state: when it is true the text becomes
                // masked and the icon switches to ic_view, and when it is false the text is
                // revealed and the icon becomes ic_hide.
                if (veldezoInput.editTextFocusable) {
                    veldezoInput.binding.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    veldezoInput.setIcon(R.drawable.ic_view);
                } else {
                    veldezoInput.binding.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    veldezoInput.setIcon(R.drawable.ic_hide);
                }
                // Places the cursor at the end of the current text once the transformation has
                // changed.
                veldezoInput.setSelection(veldezoInput.getText().length());
                // Flipping the flag after the branch makes the next tap take the other branch.
                veldezoInput.editTextFocusable = !veldezoInput.editTextFocusable;
                break;
            }
            default: {
                int defaultValue = VeldezoInput.DEFAULT_VALUE;
                NullChecks.checkParameter("this$0", veldezoInput);
                // Clearing is skipped when the text is already empty, so setText is not called
                // then.
                if (veldezoInput.getText().length() > 0) {
                    veldezoInput.setText("");
                }
                break;
            }
        }
    }
}
