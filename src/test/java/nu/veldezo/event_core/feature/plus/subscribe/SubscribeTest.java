/*
 * Checks the Plus subscribe screen against products offered through the Play billing service.
 * Before the app starts, the test registers a billing object as the service that a bind intent for
 * the Play package resolves to. It then runs the start-up content provider, on whose process
 * lifecycle the app connects billing. It opens the subscribe screen from participant 503's sheet,
 * reads the screen's Compose texts, and clicks Continue to Checkout through its Compose semantics.
 * Finally it checks which product reached the billing object's buyRequests. The Compose helpers
 * walk the view tree and the semantics tree recursively.
 */
package nu.veldezo.event_core.feature.plus.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import app.ParticipantDetailBottomSheetDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import stubs.billing.PlayBilling;

/** The Plus subscription offer, its purchase options from Google Play's billing (the stand-in), and a purchase. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscribeTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    /**
     * Installs the Play billing stand-in as the phone's Play Store billing service, then lets the
     * manifest's start-up provider start the process lifecycle, on which the app connects billing.
     */
    private static PlayBilling startWithPlayBilling() {
        // Three products are offered. The first is a yearly subscription, the second a one-time
        // in-app purchase, and the third a gift card that the screen must not list. Prices are
        // given in micros, so 19990000 is 19.99 EUR and 4990000 is 4.99 EUR.
        PlayBilling billing = new PlayBilling()
                .offer("{\"productId\": \"unlimited_events\", \"type\": \"subs\", \"title\": \"Unlimited events (Event app)\","
                        + " \"name\": \"Unlimited events\", \"description\": \"Plus for every event for a year\", \"skuDetailsToken\": \"t1\","
                        + " \"subscriptionOfferDetails\": [{\"offerIdToken\": \"o1\", \"basePlanId\": \"yearly\", \"offerTags\": [],"
                        + " \"pricingPhases\": [{\"priceAmountMicros\": 19990000, \"priceCurrencyCode\": \"EUR\", \"formattedPrice\": \"€19.99\","
                        + " \"billingPeriod\": \"P1Y\", \"recurrenceMode\": 1, \"billingCycleCount\": 0}]}]}")
                .offer("{\"productId\": \"one_time_event\", \"type\": \"inapp\", \"title\": \"One event (Event app)\","
                        + " \"name\": \"One event\", \"description\": \"Plus for this event\", \"skuDetailsToken\": \"t2\","
                        + " \"oneTimePurchaseOfferDetails\": {\"priceAmountMicros\": 4990000, \"priceCurrencyCode\": \"EUR\","
                        + " \"formattedPrice\": \"€4.99\", \"offerIdToken\": \"o2\"}}")
                .offer("{\"productId\": \"gift_card\", \"type\": \"inapp\", \"title\": \"Gift card\", \"name\": \"Gift card\","
                        + " \"description\": \"Not asked for\", \"oneTimePurchaseOfferDetails\": {\"priceAmountMicros\": 1000000,"
                        + " \"priceCurrencyCode\": \"EUR\", \"formattedPrice\": \"€1.00\"}}");
        Application app = RuntimeEnvironment.getApplication();
        // The component that bind requests will resolve to, made from the Play package name and
        // the billing class's own name.
        ComponentName service = new ComponentName(PlayBilling.PLAY_PACKAGE, PlayBilling.class.getName());
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = service.getPackageName();
        info.serviceInfo.name = service.getClassName();
        // Makes an intent with BIND_ACTION, restricted to the Play package, resolve to that
        // component, so the app's bind request finds a service.
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(PlayBilling.BIND_ACTION).setPackage(PlayBilling.PLAY_PACKAGE), info);
        // Binding that component then hands back the billing object as the service. Both of these
        // registrations must happen before the provider below starts the lifecycle that connects
        // billing.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(service, billing);
        // This runs the manifest's start-up initializers under the application's start-up
        // authority. It is the step that makes the app connect billing, so it comes last.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.mylaps.eventapp.ljubljanamarathon.androidx-startup");
        return billing;
    }

    /** Opens Eva's sheet (no Plus) as the app does and taps compare, which opens the subscribe screen. */
    private static Fragment openSubscribe(MainActivity main) throws InterruptedException {
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        // Navigates straight to the sheet for participant 503 with a generated direction, instead
        // of tapping through the search list.
        AppHarness.navController(main).navigate(new ParticipantDetailBottomSheetDirections(503));
        AppHarness.idle(30);
        // Drawing frames lets the bottom sheet lay out its content before its child fragments are
        // searched.
        AppHarness.frames();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        // The sheet sits among the nav host's child fragments, and the compare button lives in the
        // sheet's own child fragment with id content. If no sheet is found, nothing is clicked and
        // the assertion below fails.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ParticipantDetailBottomSheetFragment) {
                f.getChildFragmentManager().findFragmentById(R.id.content).requireView().findViewById(R.id.compareButton).performClick();
            }
        }
        // Idle and frame steps alternate so the navigation runs and the subscribe screen's Compose
        // content is composed and drawn before it is read.
        AppHarness.idle(30);
        AppHarness.frames();
        AppHarness.idle(10);
        AppHarness.frames();
        assertEquals(R.id.tracxPlus, AppHarness.navController(main).getCurrentDestination().getId());
        return AppHarness.currentFragment(main);
    }

    /**
     * One test, as the app connects Play billing once per process (on the process lifecycle, which
     * the next test's application would find already created): the offer with Play's products, then
     * the checkout, which Play refuses as nothing is paid.
     */
    @Test
    public void showsThePlusOfferAndPlayRefusesTheUnpaidPurchase() throws Exception {
        PlayBilling billing = startWithPlayBilling();
        MainActivity main = AppHarness.startMain();
        Fragment subscribe = openSubscribe(main);
        // The texts of the whole screen, as one string. Each product's name and description are
        // checked below as two lines joined by a newline.
        String shown = AppHarness.texts(subscribe.requireView());
        assertTrue(shown, shown.contains("Unlimited events\nPlus for every event for a year"));
        assertTrue(shown, shown.contains("€19.99"));
        assertTrue(shown, shown.contains("One event\nPlus for this event"));
        assertTrue(shown, shown.contains("€4.99"));
        // The gift card is among the offered products but is not shown, so the screen lists only
        // some of what billing returns.
        assertFalse(shown, shown.contains("Gift card"));

        click(subscribe.requireView(), "Continue to Checkout");
        // Polls for at most 50 one-unit idles and stops as soon as a buy request arrives. If none
        // arrives, the list stays empty and the equality check below fails.
        for (int i = 0; i < 50 && billing.buyRequests.isEmpty(); i++) {
            AppHarness.idle(1);
        }
        AppHarness.frames();
        // the plan shown first (the yearly subscription) goes to Play, which refuses it: no Plus
        assertEquals(java.util.List.of("unlimited_events"), billing.buyRequests);
        // Play refused the purchase, so the app stays on the subscribe screen and the checkout
        // button is still there.
        assertEquals(R.id.tracxPlus, AppHarness.navController(main).getCurrentDestination().getId());
        assertTrue(AppHarness.texts(subscribe.requireView()).contains("Continue to Checkout"));
    }

    /** Clicks, through its semantics, the clickable Compose node under view whose texts contain text. */
    private static void click(android.view.View view, String text) throws InterruptedException {
        // A Compose root is searched through its unmerged semantics tree. Any other view group is
        // searched child by child, so every Compose root under view that holds a match gets
        // clicked once. Views that are neither are ignored.
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            androidx.compose.ui.semantics.SemanticsNode node = clickable(
                    ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) {
                // Reads the node's OnClick action from its semantics and invokes the action's
                // function directly, without a touch event.
                androidx.compose.ui.semantics.AccessibilityAction<?> action = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                AppHarness.idle(5);
                return;
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                click(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Depth-first, children before the node itself, so the deepest clickable node whose subtree's
     * text contains text is returned. A clickable parent is returned only when no child matches.
     * Returns null when nothing matches.
     */
    private static androidx.compose.ui.semantics.SemanticsNode clickable(androidx.compose.ui.semantics.SemanticsNode node, String text) {
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            androidx.compose.ui.semantics.SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean canClick = node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        return canClick && texts(node).contains(text) ? node : null;
    }

    /**
     * Joins the node's Text property with the texts of all its descendants, in tree order.
     * String.valueOf turns a missing property into "null" and a list into its bracketed form, such
     * as "[Continue to Checkout]". The contains checks still find the words inside these forms.
     */
    private static String texts(androidx.compose.ui.semantics.SemanticsNode node) {
        StringBuilder out = new StringBuilder(String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())));
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            out.append(texts(child));
        }
        return out.toString();
    }
}
