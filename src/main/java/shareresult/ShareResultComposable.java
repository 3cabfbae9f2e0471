/*
 * Composable body of the share result card. It builds an outer box whose inner filling box holds
 * three layers: the remote image, an icon button drawn from four float states, and a vertical
 * gradient. It then adds a constraint layout whose content lambda receives the text fields, the
 * lists and the same four states. imageUrl feeds both the image request and the button's click
 * action. Remembered objects live in composer groups whose start and end calls must stay balanced
 * and in this order.
 */
package shareresult;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.lambdas.DispatchLambda;

import java.util.List;

import actions.StringAction;
import app.telemetry.ViewVisibility;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import lists.ListUtils;
import colors.ColorValue;
import colors.GradientBrush;
import lambdas.ComposableLambdaFactory;
import constraints.InlineConstraintSet;
import constraints.LayoutMeasurer;
import constraints.LayoutPolicy;
import constraints.ReferenceScope;
import app.compat.CollectionToStringFormatter;
import graphics.IconPainter;
import images.ImageLoadRequest;
import coil.request.ImageRequest;
import layouts.BoxLayouts;
import markers.EmptySlot;
import nodes.NodeUpdates;
import runtime.EqualityPolicy;
import runtime.NodeApplier;
import app.repository.ProfileRepository;
import runtime.SlotMarkers;
import runtime.StateHolder;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import runtime.UiComposerImpl;
import scaling.ContentScaleSpec;
import semantics.SemanticsBuilder;
import transitions.FadeTransition;
import ui.Alignments;
import ui.BoxAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import widgets.IconButtons;

public final class ShareResultComposable implements Function2 {
    /**
     * Used by both the image request and the click action, and a new value rebuilds the action.
     */
    public final String imageUrl;
    /**
     * The four states are read by the button's BoundsDrawer and also handed to the content lambda.
     */
    public final MutableFloatState firstState;
    public final MutableFloatState secondState;
    public final MutableFloatState thirdState;
    public final MutableFloatState fourthState;
    public final String title;
    public final long colorValue;
    public final String description;
    public final String subtitle;
    public final String caption;
    public final List entries;
    public final String footer;
    public final String hint;
    public final List items;

    public ShareResultComposable(String imageUrl, MutableFloatState firstState, MutableFloatState secondState, MutableFloatState thirdState, MutableFloatState fourthState, String title, long colorValue, String description, String subtitle, String caption, List entries, String footer, String hint, List items) {
        this.imageUrl = imageUrl;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.title = title;
        this.colorValue = colorValue;
        this.description = description;
        this.subtitle = subtitle;
        this.caption = caption;
        this.entries = entries;
        this.footer = footer;
        this.hint = hint;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 0, 1 and 3, and only a result of exactly 2 xors to zero. For
        // example, changed 2 lets a skipping composer skip, while 3 or 10 always composes.
        if (((changed & 11) ^ 2) == 0) {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                // Skipping leaves the previously emitted UI in place and returns without reading
                // any field.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MutableFloatState firstState = this.firstState;
        MutableFloatState secondState = this.secondState;
        MutableFloatState thirdState = this.thirdState;
        MutableFloatState fourthState = this.fourthState;
        String title = this.title;
        long colorValue = this.colorValue;
        String description = this.description;
        String subtitle = this.subtitle;
        String caption = this.caption;
        List entries = this.entries;
        String footer = this.footer;
        String hint = this.hint;
        List items = this.items;
        Modifier rootModifier = Modifier.Companion;
        BoxAlignment alignment = Alignments.DEFAULT;
        androidx.compose.ui.layout.m0_2 outerPolicy = BoxLayouts.measurePolicy(alignment, false);
        UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
        int outerKey = composerImpl2.getCompoundKeyHash();
        ProfileRepository outerLocals = composerImpl2.getCurrentCompositionLocalMap();
        Modifier outerModifier = com.bumptech.glide.c_2.g0(composer, rootModifier);
        androidx.compose.ui.node.l_2.m3.getClass();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        boolean hasApplier = composerImpl2.getApplier() instanceof NodeApplier;
        // Node creation below needs a NodeApplier, and any other applier ends composition here
        // with an exception.
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.startReusableNode();
        // On first composition a new node is made from the factory, and on recomposition the
        // existing node is reused.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdates.set(composer, outerPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdates.set(composer, outerLocals, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when the remembered hash
        // differs, which avoids needless node updates.
        if (composerImpl2.getInserting() || !NullChecks.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(outerKey))) {
            CollectionToStringFormatter.applyKeyHash(outerKey, composerImpl2, outerKey, setKeyHash);
        }
        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
        NodeUpdates.set(composer, outerModifier, setModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a_2;
        // The inner box repeats the same node sequence with a FillElement modifier, so it fills
        // the outer box.
        FillElement fillElement = androidx.compose.foundation.layout.d_2.b;
        androidx.compose.ui.layout.m0_2 innerPolicy = BoxLayouts.measurePolicy(alignment, false);
        int innerKey = composerImpl2.getCompoundKeyHash();
        ProfileRepository innerLocals = composerImpl2.getCurrentCompositionLocalMap();
        Modifier innerModifier = com.bumptech.glide.c_2.g0(composer, fillElement);
        // Same applier check as above, with hasApplier computed once and reused.
        if (!hasApplier) {
            androidx.camera.core.d_2.w();
            throw null;
        }
        composerImpl2.startReusableNode();
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(nodeFactory);
        } else {
            composerImpl2.useNode();
        }
        NodeUpdates.set(composer, innerPolicy, setPolicy);
        NodeUpdates.set(composer, innerLocals, setLocals);
        if (composerImpl2.getInserting() || !NullChecks.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(innerKey))) {
            CollectionToStringFormatter.applyKeyHash(innerKey, composerImpl2, innerKey, setKeyHash);
        }
        NodeUpdates.set(composer, innerModifier, setModifier);
        // The image request builder needs a Context, which is taken from the current composition
        // through consume.
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.b));
        String imageUrl = this.imageUrl;
        requestBuilder.data(imageUrl);
        requestBuilder.transitionFactory(new FadeTransition(100));
        ImageLoadRequest request = requestBuilder.build();
        Modifier imageModifier = boxScope.b();
        // Crop fills the bounds and trims any overflow, and the same scale also goes into the
        // button's ContentScaleSpec.
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        androidx.camera.extensions.internal.sessionprocessor.d_2.a(request, imageModifier,
                com.bumptech.glide.c_2.O(R.drawable.favorites_placeholder_1, composer), contentScale, composer, 64496);
        ContentScaleSpec scaleSpec = new ContentScaleSpec(contentScale, 123);
        Modifier buttonBase = boxScope.b();
        // The drawer is remembered keyed by the four state objects, so it is rebuilt only when one
        // of those instances changes, not when their values change.
        composerImpl2.startReplaceGroup(1964557450);
        boolean statesChanged = composerImpl2.changed(firstState) | composerImpl2.changed(secondState) | composerImpl2.changed(thirdState) | composerImpl2.changed(fourthState);
        Object drawerSlot = composerImpl2.rememberedValue();
        EmptySlot empty = SlotMarkers.EMPTY;
        // EMPTY marks a slot that has never been written, so the first composition always creates
        // the value.
        if (statesChanged || drawerSlot == empty) {
            drawerSlot = new BoundsDrawer(firstState, secondState, thirdState, fourthState);
            composerImpl2.updateRememberedValue(drawerSlot);
        }
        Function1 drawCallback = (Function1) drawerSlot;
        composerImpl2.endReplaceableGroup();
        Modifier buttonModifier = androidx.compose.ui.draw.a.e(buttonBase, drawCallback);
        IconPainter icon = ViewVisibility.loadIcon(BlurComposables.composable, composer);
        composerImpl2.startReplaceGroup(1964557168);
        // The click action is keyed on imageUrl, so a new url makes a new StringAction while the
        // same url reuses the stored one.
        boolean urlChanged = composerImpl2.changed(imageUrl);
        Object actionSlot = composerImpl2.rememberedValue();
        if (urlChanged || actionSlot == empty) {
            actionSlot = new StringAction(3, imageUrl);
            composerImpl2.updateRememberedValue(actionSlot);
        }
        Function0 onClick = (Function0) actionSlot;
        composerImpl2.endReplaceableGroup();
        // The button receives the remembered click action, the drawer-backed modifier, the icon
        // and the scale spec, and its other slots are null.
        IconButtons.iconButton(onClick, buttonModifier, null, icon, null, scaleSpec, null, null, null, null, null, composer, 196608, 0, 2004);
        Modifier overlayModifier = boxScope.b();
        ColorValue[] gradientColors = new ColorValue[2];
        // Both stops copy their shade constant with the same arguments, so the two ends differ
        // only by their base color.
        long startColor = ColorValue.copy(ColorValue.START_SHADE, 0.4f, 0.0f, 14);
        gradientColors[0] = new ColorValue(startColor);
        long endColor = ColorValue.copy(ColorValue.END_SHADE, 0.4f, 0.0f, 14);
        gradientColors[1] = new ColorValue(endColor);
        List colorList = ListUtils.listOf(gradientColors);
        long gradientStart = com.bumptech.glide.c_2.m(0.0f, 0.0f);
        long gradientEnd = com.bumptech.glide.c_2.m(0.0f, Float.POSITIVE_INFINITY);
        // It is emitted after the image and the button, so within the box it is drawn on top of
        // both.
        BoxLayouts.emptyBox(androidx.compose.foundation.a.d(overlayModifier, new GradientBrush(colorList, gradientStart, gradientEnd, 0)), composer, 0);
        // Closes the inner box, so the constraint layout that follows is its sibling inside the
        // outer box.
        composerImpl2.endNode();
        Modifier layoutModifier = boxScope.b();
        // The three -3687241 groups each remember one object on first composition: the measurer,
        // the reference scope, and a Boolean state starting at FALSE. All three are kept across
        // recompositions.
        composerImpl2.startReplaceableGroup(-270267587);
        composerImpl2.startReplaceableGroup(-3687241);
        Object measurerSlot = composerImpl2.rememberedValue();
        if (measurerSlot == empty) {
            measurerSlot = new LayoutMeasurer();
            composerImpl2.updateRememberedValue(measurerSlot);
        }
        composerImpl2.endReplaceableGroup();
        LayoutMeasurer measurer = (LayoutMeasurer) measurerSlot;
        composerImpl2.startReplaceableGroup(-3687241);
        Object scopeSlot = composerImpl2.rememberedValue();
        if (scopeSlot == empty) {
            scopeSlot = new ReferenceScope();
            composerImpl2.updateRememberedValue(scopeSlot);
        }
        composerImpl2.endReplaceableGroup();
        ReferenceScope layoutScope = (ReferenceScope) scopeSlot;
        composerImpl2.startReplaceableGroup(-3687241);
        Object stateSlot = composerImpl2.rememberedValue();
        if (stateSlot == empty) {
            stateSlot = androidx.camera.core.impl.utils.executor.f_2.n(Boolean.FALSE, EqualityPolicy.DEFAULT);
            composerImpl2.updateRememberedValue(stateSlot);
        }
        composerImpl2.endReplaceableGroup();
        StateHolder remeasureRequester = (StateHolder) stateSlot;
        NullChecks.checkParameterNotNull("scope", layoutScope);
        NullChecks.checkParameterNotNull("remeasureRequesterState", remeasureRequester);
        NullChecks.checkParameterNotNull("measurer", measurer);
        composerImpl2.startReplaceableGroup(-441911751);
        composerImpl2.startReplaceableGroup(-3687241);
        Object constraintSetSlot = composerImpl2.rememberedValue();
        if (constraintSetSlot == empty) {
            constraintSetSlot = new InlineConstraintSet(layoutScope);
            composerImpl2.updateRememberedValue(constraintSetSlot);
        }
        composerImpl2.endReplaceableGroup();
        InlineConstraintSet constraintSet = (InlineConstraintSet) constraintSetSlot;
        // 257 serves only as a remember key, and as a constant it never changes, so the policy
        // pair is built on first composition and then reused.
        Integer optimizationLevel = 257;
        composerImpl2.startReplaceableGroup(-3686930);
        boolean levelChanged = composerImpl2.changed(optimizationLevel);
        Object policySlot = composerImpl2.rememberedValue();
        if (levelChanged || policySlot == empty) {
            LayoutPolicy layoutPolicy = new LayoutPolicy(measurer, constraintSet, remeasureRequester);
            // Both halves share remeasureRequester and constraintSet, which ties the measure
            // policy to the no-argument function given to the content.
            policySlot = new Pair(layoutPolicy, new DispatchLambda(remeasureRequester, 16, constraintSet));
            composerImpl2.updateRememberedValue(policySlot);
        }
        composerImpl2.endReplaceableGroup();
        Pair gpsStatusPair = (Pair) policySlot;
        composerImpl2.endReplaceableGroup();
        // The first half measures the layout, and the second half is given to the content lambda
        // together with the reference scope.
        androidx.compose.ui.layout.m0_2 measurePolicy = (androidx.compose.ui.layout.m0_2) gpsStatusPair.getFirst();
        Function0 noArgFunction = (Function0) gpsStatusPair.getSecond();
        // The layout modifier gets semantics bound to the measurer. The content lambda, keyed
        // -819894182, receives the four states in the order second, fourth, first, third.
        t0_2.a(SemanticsBuilder.attach(layoutModifier, false, new io.ktor.utils.io.jvm.javaio.b_2(27, measurer)), ComposableLambdaFactory.create(composer, -819894182, new ShareResultContent(layoutScope, noArgFunction, title, colorValue, description, subtitle, caption, entries, secondState, fourthState, firstState, thirdState, footer, hint, items)), measurePolicy, composer, 48, 0);
        // Closes the group opened before the measurer was remembered, and the next call closes the
        // outer box node.
        composerImpl2.endReplaceableGroup();
        composerImpl2.endNode();
        return Unit.INSTANCE;
    }
}
