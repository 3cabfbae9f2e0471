/*
 * Routes a view click to one of ten actions, chosen by the type given at construction, with target
 * holding the object that action needs. The cast in each branch fixes which target class each
 * number requires, and a mismatched pair throws ClassCastException at click time. Types 0 and 1 go
 * back in navigation, and 2 scrolls a timeline to the top. Types 3 to 5 run a list holder's item
 * callback, 6 toggles a checkable image, 7 hides a banner, 8 runs a plain callback, and any other
 * value finishes an activity.
 */
package app.ui4;

import android.content.Context;
import android.view.View;

import app.event.ui.SlowScrollHelper;

import app.ui.BannerAnimator;

import app.ui.list.ButtonHolder;
import app.ui.list.ClickableHolder;
import app.ui.list.ProgressClickHolder;

import checks.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.shared.components.CheckableImageView;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.successmodal.SuccessModalActivity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any type above 8 lands in the default branch, so the target must then be a
        // SuccessModalActivity.
        switch (this.type) {
            case 0: {
                SettingsUnitsFragment fragment = (SettingsUnitsFragment) this.target;
                KProperty[] delegatedProperties = SettingsUnitsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.navController.getValue()).popBackStack();
                break;
            }
            case 1: {
                ShortcutListFragment fragment = (ShortcutListFragment) this.target;
                KProperty[] delegatedProperties = ShortcutListFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.navController.getValue()).popBackStack();
                break;
            }
            case 2: {
                TimelineFragment fragment = (TimelineFragment) this.target;
                KProperty[] delegatedProperties = TimelineFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext);
                // Scroll the timeline back to the top and expand the header.
                RecyclerView.SmoothScroller smoothScroller = new SlowScrollHelper(requireContext);
                // Position 0 is the first item, so the scroller heads for the top of the list.
                smoothScroller.setTargetPosition(0);
                RecyclerView.LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
                // With no layout manager attached the scroll is skipped, but the app bar below is
                // still expanded.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                // The second true asks for the expansion to be animated.
                fragment.getBinding().appBarLayout.setExpanded(true, true);
                break;
            }
            case 3: {
                ClickableHolder holder = (ClickableHolder) this.target;
                int viewType = ClickableHolder.viewType;
                Intrinsics.checkNotNullParameter("this$0", holder);
                // Types 3, 4 and 5 do the same thing for three holder classes: each calls the
                // holder's onItemClick with no arguments.
                holder.onItemClick.invoke();
                break;
            }
            case 4: {
                ProgressClickHolder holder = (ProgressClickHolder) this.target;
                int viewType = ProgressClickHolder.viewType;
                Intrinsics.checkNotNullParameter("this$0", holder);
                holder.onItemClick.invoke();
                break;
            }
            case 5: {
                ButtonHolder holder = (ButtonHolder) this.target;
                int viewType = ButtonHolder.viewType;
                Intrinsics.checkNotNullParameter("this$0", holder);
                holder.onItemClick.invoke();
                break;
            }
            case 6: {
                CheckableImageView imageView = (CheckableImageView) this.target;
                int[] checkedStateSet = {android.R.attr.state_checked};
                Intrinsics.checkNotNullParameter("this$0", imageView);
                imageView.toggle();
                break;
            }
            case 7: {
                BannerAnimator animator = (BannerAnimator) this.target;
                float hiddenTranslationY = BannerAnimator.hiddenTranslationY;
                Intrinsics.checkNotNullParameter("this$0", animator);
                animator.animateOut();
                break;
            }
            case 8: {
                Function0 onClick = (Function0) this.target;
                int stable = VeldezoInput.$stable;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                // Here the target is the callback itself rather than an object that owns one.
                onClick.invoke();
                break;
            }
            default: {
                SuccessModalActivity activity = (SuccessModalActivity) this.target;
                int noFlags = SuccessModalActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter("this$0", activity);
                // Finishing the activity closes the success modal screen, and no result is set
                // here.
                activity.finish();
                break;
            }
        }
    }
}
