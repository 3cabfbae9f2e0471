/*
 * Supplies three composable bodies chosen by type, each reading its input from data. Type 0 emits
 * one item per String of a List inside a FlowRow, and type 1 builds a bold label from a formatted
 * string resource inside a button row. Any other type fills a modal bottom sheet from a
 * TimelineFragment. Every branch first checks the change flags, and when nothing needs recomposing
 * and the composer is skipping, it jumps to the group end without emitting anything.
 */
package shareresult;

import androidx.compose.material3.e2_2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScope;

import app.event.list2.ComposeContentLambda;

import app.timeline.TimelineActionReference;
import app.timeline.TimelineActions;

import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function3;

import app.event.DrawableIcons;
import checks.Intrinsics;

import kotlin.Unit;

import reflection.CursorUtil;
import kotlin.reflect.KProperty;

import app.theme.TracxTheme;
import app.theme.TracxTypography;

import androidx.compose.ui.graphics.Color;
import lambdas.ComposableLambdaFactory;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.material.Shapes;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableContent implements Function3 {
  public final int type;
  public final Object data;

  /**
   * The type decides both which branch runs and what data must hold: a List of Strings for 0, a
   * String for 1, and a TimelineFragment otherwise. A mismatch fails with ClassCastException in
   * invoke.
   */
  public ComposableContent(int i, Object obj) {
    this.type = i;
    this.data = obj;
  }

  @Override // lambdas.SuspendPipelineInterceptor
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = this.type;
    Unit unit = Unit.INSTANCE;
    Object obj4 = this.data;
    switch (i) {
      case 0:
        FlowRowScope showService = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.q("$this$FlowRow", showService);
        // For example, flags of 16 with a skipping composer skip the body, while flags of 0 mask
        // to 0, not 16, so the items are emitted.
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
          // Each element is cast to String and wrapped in a ComposeContentLambda of kind 4. It is
          // passed with a modifier chain ending in 0.95 alpha, corners of 8 and a white color. An
          // empty list emits nothing.
          Iterator it = ((List) obj4).iterator();
          while (it.hasNext()) {
            com.bumptech.glide.c_2.f(androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 60), 50, 75), 2, 0.0f, 2), 0.95f), shapes.RoundedCornerShapes.roundedCorners(8), androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), null, ComposableLambdaFactory.rememberLambda(-706439156, new ComposeContentLambda(4, (String) it.next()), composer), composer, 1573254, 56);
          }
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return unit;
      case 1:
        RowScope rowScope = (RowScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        Intrinsics.q("$this$TracxPrimaryButton", rowScope);
        if ((intValue2 & 81) != 16 || !((ComposerImpl) composer2).getSkipping()) {
          // data is the only format argument of event_has_ended_info_button_content, which is
          // resolved through the composer's context.
          String string = CursorUtil.getContext(composer2).getString(R.string.event_has_ended_info_button_content, new Object[]{(String) obj4});
          ComposerImpl composerImpl = (ComposerImpl) composer2;
          // The typography is read from LocalTypography inside its own replaceable group. The
          // start and end calls must stay paired to keep the composer's group structure intact.
          composerImpl.startReplaceableGroup(-1062247169);
          TracxTypography typography = (TracxTypography) composerImpl.consume(TracxTheme.LocalTypography);
          composerImpl.endReplaceableGroup();
          // The style starts from typography.textMd16 and overrides only the weight, setting it to
          // bold.
          androidx.compose.ui.text.TextStyle textStyle = androidx.compose.ui.text.i0_2.a(16777211, 0L, 0L, 0L, 0L, null, typography.textMd16, null, null, FontWeight.Companion.getBold(), null);
          e2_2.a(string, null, androidx.compose.material.f_2.d((androidx.compose.material.Colors) composerImpl.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
        } else {
          ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return unit;
      default:
        ColumnScope modalBottomSheetScope = (ColumnScope) obj;
        Composer composer3 = (Composer) obj2;
        int intValue3 = ((Number) obj3).intValue();
        Intrinsics.q("$this$ModalBottomSheet", modalBottomSheetScope);
        if ((intValue3 & 81) != 16 || !((ComposerImpl) composer3).getSkipping()) {
          // The label and primary color come from DrawableIcons. data is cast to TimelineFragment:
          // its view model backs the TimelineActionReference, and the fragment itself backs
          // TimelineActions of kind 9.
          String label = DrawableIcons.getLabel();
          long color = androidx.compose.ui.graphics.ColorKt.Color(DrawableIcons.getPrimaryColor());
          TimelineFragment fragment = (TimelineFragment) obj4;
          TimelineActions actions = new TimelineActions(fragment, 9);
          KProperty[] properties = TimelineFragment.bindingProperties;
          TimelineViewModel viewModel = fragment.getTimelineViewModel();
          com.bumptech.glide.c_2.h(label, color, actions, new TimelineActionReference(4, viewModel), composer3, 0);
        } else {
          ((ComposerImpl) composer3).skipToGroupEnd();
        }
        return unit;
    }
  }
}
