package shareresult;

import app.telemetry.AnchorLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import constraints.ConstraintScope;
import constraints.DimensionKind;
import constraints.DimensionSpec;
import constraints.HorizontalAnchor;
import constraints.LayoutReference;
import constraints.ScopeTask;
import constraints.VerticalAnchor;

/**
 * Constraint lambda shared by several layouts; variant picks which constraint recipe
 * applyConstraints runs against the scope's bottom anchor.
 */
public final class ConstraintBlock implements Function1 {
    public final int variant;
    public final LayoutReference scope;

    public ConstraintBlock(LayoutReference scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    // Each variant centers horizontally and links its top to the bottom of the given reference with its own bias
    public final void applyConstraints(ConstraintScope target) {
        int variant = this.variant;
        LayoutReference scope = this.scope;
        // Only case 2 pins start and end to the parent with 32 margins and requests a MATCH width;
        // the other cases just center, so their width stays at its default.
        switch (variant) {
            case 0:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                ConstraintScope.centerHorizontallyTo(target, target.parent);
                HorizontalAnchor bottomAnchor = scope.bottom;
                AnchorLinks.linkHorizontal(target.top, bottomAnchor, 8);
                // Bias 0.05 keeps this element near the start of its horizontal chain; cases 1 and
                // default use 0.1 and case 2 uses 0.2.
                target.setBias(0.05f);
                break;
            case 1:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                ConstraintScope.centerHorizontallyTo(target, target.parent);
                HorizontalAnchor previousBottom = scope.bottom;
                AnchorLinks.linkHorizontal(target.top, previousBottom, 10);
                target.setBias(0.1f);
                break;
            case 2:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                LayoutReference parent = target.parent;
                VerticalAnchor parentStart = parent.start;
                float f = 32;
                AnchorLinks.linkVertical(target.start, parentStart, f, 4);
                AnchorLinks.linkVertical(target.end, parent.end, f, 4);
                ConstraintScope.centerHorizontallyTo(target, parent);
                AnchorLinks.linkHorizontal(target.top, scope.bottom, 10);
                target.setBias(0.2f);
                DimensionSpec dimension = new DimensionSpec(DimensionKind.MATCH);
                // Queued as a task rather than applied now, so the MATCH dimension takes effect
                // when the scope runs its tasks.
                target.tasks.add(new ScopeTask(target, dimension, 1));
                break;
            default:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                ConstraintScope.centerHorizontallyTo(target, target.parent);
                HorizontalAnchor lastBottom = scope.bottom;
                AnchorLinks.linkHorizontal(target.top, lastBottom, 10);
                target.setBias(0.1f);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                applyConstraints((ConstraintScope) obj);
                return unit;
            case 1:
                applyConstraints((ConstraintScope) obj);
                return unit;
            case 2:
                applyConstraints((ConstraintScope) obj);
                return unit;
            default:
                applyConstraints((ConstraintScope) obj);
                return unit;
        }
    }
}
