package app.pin;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;

import sportid.observers.BooleanLiveData;
import app.register.coroutines.RegisterViewModel;

/**
 * Base for PIN entry screens; the code grows one digit at a time up to four characters.
 */
public abstract class PinViewModel extends RegisterViewModel {
    public final MutableLiveData codeInput = new MutableLiveData("");
    /**
     * Same object as codeInput, so observers of code see every value posted through codeInput.
     */
    public final MutableLiveData code = codeInput;
    /**
     * Both slot flags start from the value 3; slotsView and extraSlotsView are aliases, not
     * copies.
     */
    public final BooleanLiveData slots = new BooleanLiveData(3);
    public final BooleanLiveData slotsView = slots;
    public final BooleanLiveData extraSlots = new BooleanLiveData(3);
    public final BooleanLiveData extraSlotsView = extraSlots;

    /** A tapped digit key: the digit is added to the entered code (see appendDigit). */
    public final void submitPinCode(int digit) {
        appendDigit(digit);
    }

    // Appends the digit while the entered code is shorter than four characters.
    public final void appendDigit(int digit) {
        MutableLiveData codeData = this.code;
        String current = (String) codeData.getValue();
        if (current == null) {
            current = "";
        }
        // Caps the code at four characters; further digits are dropped silently, e.g. "1234" stays
        // "1234".
        if (current.length() < 4) {
            // Re-reads the current value rather than reusing current; a null value is treated as
            // empty.
            String value = (String) codeData.getValue();
            if (value == null) {
                value = "";
            }
            this.codeInput.setValue(value + digit);
        }
    }
}
