package shareresult;

import anchors.ConstraintLinks;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import constraints.Anchor;
import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;

/**
 * Constraint block pinning the item to the parent's anchors with zero margins, centring it, and
 * applying a 0.15 bias.
 */
public final class ConstraintChainLambda implements Function1 {

  public static final ConstraintChainLambda INSTANCE = new ConstraintChainLambda();

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ConstrainScope scope = (ConstrainScope) obj;
    Intrinsics.q("$this$constrainAs", scope);
    ConstrainedLayoutReference parent = scope.c;
    Anchor parentAnchor = parent.b;
    ConstraintLinks.linkWithMargin(scope.d, parentAnchor, 0.0f, 6);
    ConstraintLinks.linkWithMargin(scope.f, parent.d, 0.0f, 6);
    ConstrainScope.a(scope, parent);
    // Flag value 16 is passed as given to the link call.
    ConstraintLinks.linkWithFlags(scope.g, parent.e, 16);
    scope.b(0.15f);
    return Unit.a;
  }
}
