/*
 * Constraint lambda for a ConstraintLayout child. invoke receives the child's ConstrainScope, and
 * applyConstraints picks one of four placements by variant. Each placement centres the child on
 * its parent, links the child's top under the bottom of the stored reference, and then shifts the
 * child with its own horizontal bias. Variant 2 also pins start and end to the parent with a
 * margin of 32 and stretches the width between them.
 */
package shareresult;

import anchors.ConstraintLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;

public final class ConstraintBlock implements Function1 {
    /**
     * Selects the placement. The values 0, 1 and 2 are distinct cases, and any other value behaves
     * exactly like 1.
     */
    public final int variant;
    /**
     * Reference whose bottom anchor the child's top is linked to in every variant.
     */
    public final ConstrainedLayoutReference scope;

    public ConstraintBlock(ConstrainedLayoutReference scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    // Each variant centers horizontally and links its top to the bottom of the given reference with its own bias
    public final void applyConstraints(ConstrainScope target) {
        int variant = this.variant;
        ConstrainedLayoutReference scope = this.scope;
        switch (variant) {
            case 0:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                target.centerHorizontallyTo(target.getParent(), 0.5f);
                HorizontalAnchor bottomAnchor = scope.getBottom();
                ConstraintLinks.linkWithFlags(target.getTop(), bottomAnchor, 8);
                // This is set after centering, so it takes the place of the 0.5 bias given there,
                // and 0.05 keeps the child close to the start side.
                target.setHorizontalBias(0.05f);
                break;
            case 1:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                target.centerHorizontallyTo(target.getParent(), 0.5f);
                HorizontalAnchor previousBottom = scope.getBottom();
                ConstraintLinks.linkWithFlags(target.getTop(), previousBottom, 10);
                target.setHorizontalBias(0.1f);
                break;
            case 2:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                ConstrainedLayoutReference parent = target.getParent();
                VerticalAnchor parentStart = parent.getStart();
                // The same margin is used for both links, so the child sits 32 in from each parent
                // edge.
                float f = 32;
                ConstraintLinks.linkWithMargin(target.getStart(), parentStart, f, 4);
                ConstraintLinks.linkWithMargin(target.getEnd(), parent.getEnd(), f, 4);
                target.centerHorizontallyTo(parent, 0.5f);
                ConstraintLinks.linkWithFlags(target.getTop(), scope.getBottom(), 10);
                target.setHorizontalBias(0.2f);
                // Fill-to-constraints makes the width span between the two linked edges, so the 32
                // margins above decide the final width.
                Dimension dimension = Dimension.Companion.getFillToConstraints();
                target.setWidth(dimension);
                break;
            // Same steps and values as case 1.
            default:
                NullChecks.checkParameterNotNull("$this$constrainAs", target);
                target.centerHorizontallyTo(target.getParent(), 0.5f);
                HorizontalAnchor lastBottom = scope.getBottom();
                ConstraintLinks.linkWithFlags(target.getTop(), lastBottom, 10);
                target.setHorizontalBias(0.1f);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same cast and call, so the placement choice happens inside
        // applyConstraints, and the result is Unit in each case.
        switch (this.variant) {
            case 0:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 1:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 2:
                applyConstraints((ConstrainScope) obj);
                return unit;
            default:
                applyConstraints((ConstrainScope) obj);
                return unit;
        }
    }
}
