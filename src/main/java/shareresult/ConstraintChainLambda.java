/*
 * Constrains a ConstraintLayout child to span between the parent's start and end with zero
 * margins, centered horizontally. Its bottom is linked to the parent bottom and its horizontal
 * bias is moved to 0.15.
 */
package shareresult;

import anchors.ConstraintLinks;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class ConstraintChainLambda implements Function1 {

  public static final ConstraintChainLambda INSTANCE = new ConstraintChainLambda();

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ConstrainScope scope = (ConstrainScope) obj;
    Intrinsics.q("$this$constrainAs", scope);
    ConstrainedLayoutReference parent = scope.getParent();
    ConstraintLayoutBaseScope.VerticalAnchor parentAnchor = parent.getStart();
    ConstraintLinks.linkWithMargin(scope.getStart(), parentAnchor, 0.0f, 6);
    ConstraintLinks.linkWithMargin(scope.getEnd(), parent.getEnd(), 0.0f, 6);
    scope.centerHorizontallyTo(parent, 0.5f);
    ConstraintLinks.linkWithFlags(scope.getBottom(), parent.getBottom(), 16);
    // Applied last so it replaces the 0.5 bias set by centerHorizontallyTo just above; setting it
    // before that call would leave 0.5 in effect.
    scope.setHorizontalBias(0.15f);
    return Unit.INSTANCE;
  }
}
