/*
 * Click handler for the shortcut detail bottom sheet, with two actions chosen by the index set at
 * construction. Index 0 opens the url of the shortcut the view model currently holds. Any other
 * index builds an ArticleReference from the shortcut id and the current event id, then shares it
 * through the host activity.
 */
package shortcut;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.event.list.ArticleReference;

import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutViewModel;

import app.event.DrawableIcons;
import checks.Intrinsics;

import kotlin.reflect.KProperty;

import sharing.ShareUtils;

import util.PermissionUtils;

public final /* synthetic */ class ShortcutDetailClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ ShortcutDetailBottomSheetFragment fragment;

    public /* synthetic */ ShortcutDetailClickListener(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment, int i) {
        this.index = i;
        this.fragment = shortcutDetailBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ShortcutDetailBottomSheetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] bindingProperties = ShortcutDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                // When the view model holds no shortcut value, null is passed on to openUrl as the
                // url.
                Shortcut shortcut = (Shortcut) ((ShortcutViewModel) fragment.getViewModel()).shortcut.getValue();
                PermissionUtils.openUrl(fragment, shortcut != null ? shortcut.url : null);
                return;
            default:
                KProperty[] bindingProperties2 = ShortcutDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                // The reference has type "shortcut" and key "shortcut_id", and pairs the view
                // model's shortcutId with DrawableIcons.currentEventId() boxed as a Long.
                ArticleReference articlePayload = new ArticleReference("shortcut", "shortcut_id", ((ShortcutViewModel) fragment.getViewModel()).shortcutId, Long.valueOf(DrawableIcons.currentEventId()));
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so sharing goes ahead only from an attached fragment.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkValue("requireActivity(...)", requireActivity);
                ShareUtils.share(requireActivity, articlePayload);
                return;
        }
    }
}
