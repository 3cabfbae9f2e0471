/*
 * A bottom sheet dialog that reports a single choice through onSelect. The clear action is wired
 * through an ActionClickListener.
 */
package app.selection;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.chat2.ActionClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for picking one value; the picked value goes to onSelect, and the clear button
 * (ActionClickListener kind 12) reports null, meaning no selection.
 */
public class SelectionSheet extends BottomSheetDialog {
    public static final int FLAGS = 0;
    /**
     * An untyped Function1; it receives either the picked value or null from the clear button.
     */
    public final Function1 onSelect;

    public SelectionSheet(Context context, Function1 onSelect) {
        super(context);
        this.onSelect = onSelect;
    }

    /** Makes button clear the selection. */
    public final void bindClearButton(View button) {
        // Replaces any click listener the button already had. The listener is handed this sheet.
        button.setOnClickListener(new ActionClickListener(12, this));
    }
}
