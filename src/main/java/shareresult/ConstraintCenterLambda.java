/*
 * Constrains a ConstraintLayout child to be centered horizontally on the parent, with its top
 * linked to the parent top, a horizontal bias of 0.2 and wrap-content height. It is a stateless
 * singleton.
 */
package shareresult;

import anchors.ConstraintLinks;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

public final class ConstraintCenterLambda implements Function1 {

  public static final ConstraintCenterLambda INSTANCE = new ConstraintCenterLambda();

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ConstrainScope scope = (ConstrainScope) obj;
    Intrinsics.q("$this$constrainAs", scope);
    ConstrainedLayoutReference parent = scope.getParent();
    scope.centerHorizontallyTo(parent, 0.5f);
    ConstraintLinks.linkWithFlags(scope.getTop(), parent.getTop(), 16);
    // Set after centering so that 0.2, not the 0.5 passed to centerHorizontallyTo, is the bias
    // left in place.
    scope.setHorizontalBias(0.2f);
    Dimension dimension = Dimension.Companion.getWrapContent();
    scope.setHeight(dimension);
    return Unit.INSTANCE;
  }
}
