package shareresult;

import anchors.ConstraintLinks;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import constraints.ConstraintLazyAction;
import constraints.Dimension;
import constraints.MutableDimension;

public final class ConstraintCenterLambda implements Function1 {

  public static final ConstraintCenterLambda INSTANCE = new ConstraintCenterLambda();

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ConstrainScope scope = (ConstrainScope) obj;
    Intrinsics.q("$this$constrainAs", scope);
    ConstrainedLayoutReference parent = scope.c;
    ConstrainScope.a(scope, parent);
    ConstraintLinks.linkWithFlags(scope.e, parent.c, 16);
    scope.b(0.2f);
    MutableDimension dimension = new MutableDimension(Dimension.b);
    scope.b.add(new ConstraintLazyAction(scope, dimension, 0));
    return Unit.a;
  }
}
