/*
 * Stand-in for Google Play's billing service, the Play Store's side of Play Billing (the service that
 * the real BillingClient binds with com.android.vending.billing.InAppBillingService.BIND and calls
 * through the IInAppBillingService binder interface). Tests register it as that bound service.
 *
 * It keeps a catalogue of product details (Play's JSON form, added with offer) and answers the
 * library's calls on the binder: billing supported (1, 10), product details of the asked-for ids of
 * the asked-for type (2, 901), a buy intent (8) and the owned purchases (4, 11). Nothing is paid: a
 * buy request is recorded and refused (BILLING_UNAVAILABLE) and no purchase is owned, unless a test's
 * own call (setPaid) marks a product paid; it is then owned, and buying it again is ITEM_ALREADY_OWNED.
 */
package stubs.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayBilling extends Binder {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PLAY_PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_ALREADY_OWNED = 7;

    /** productId -> product details JSON. */
    private final Map<String, JSONObject> catalogue = new LinkedHashMap<>();
    private final Set<String> paid = Collections.synchronizedSet(new LinkedHashSet<>());
    /** The product ids of the buy requests received, in order. */
    public final List<String> buyRequests = Collections.synchronizedList(new ArrayList<>());

    /** Adds a product to the catalogue: Play's product details JSON (productId, type, name, offers...). */
    public PlayBilling offer(String productDetailsJson) {
        try {
            JSONObject details = new JSONObject(productDetailsJson);
            catalogue.put(details.getString("productId"), details);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** A test's own call: the product counts as bought and paid from now on. */
    public void setPaid(String productId) {
        paid.add(productId);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1 && code != 2 && code != 4 && code != 8 && code != 10 && code != 11 && code != 901) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the library's API version
        data.readString(); // the app's package
        String third = data.readString(); // the product type, or for a buy request the product id
        reply.writeNoException();
        switch (code) {
            case 1: case 10:
                reply.writeInt(OK);
                return true;
            case 2: case 901:
                writeBundle(reply, details(third, readBundle(data)));
                return true;
            case 8:
                writeBundle(reply, buy(third, data.readString()));
                return true;
            default:
                writeBundle(reply, owned(third));
                return true;
        }
    }

    /** The catalogue's details of the ids in ITEM_ID_LIST that are of the given type. */
    private Bundle details(String type, Bundle request) {
        ArrayList<String> found = new ArrayList<>();
        ArrayList<String> ids = request == null ? null : request.getStringArrayList("ITEM_ID_LIST");
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            JSONObject details = catalogue.get(id);
            if (details != null && type.equals(details.optString("type"))) {
                found.add(details.toString());
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", found);
        return answer;
    }

    /** A buy request (its product and type): recorded, and refused as nothing can be paid here. */
    private Bundle buy(String productId, String type) {
        buyRequests.add(productId);
        Bundle answer = new Bundle();
        boolean known = catalogue.containsKey(productId);
        answer.putInt("RESPONSE_CODE", paid.contains(productId) ? ITEM_ALREADY_OWNED : BILLING_UNAVAILABLE);
        answer.putString("DEBUG_MESSAGE", paid.contains(productId) ? productId + " is already owned"
                : known ? "No payment can be made for " + productId : "Unknown product " + productId);
        return answer;
    }

    /** The purchases owned: only the products that a test set paid. */
    private Bundle owned(String type) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> purchases = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String id : new ArrayList<>(paid)) {
            JSONObject details = catalogue.get(id);
            if (details == null || !details.optString("type").equals(type)) {
                continue;
            }
            try {
                items.add(id);
                purchases.add(new JSONObject().put("orderId", "GPA.stand-in." + id).put("productId", id)
                        .put("purchaseState", 0).put("purchaseToken", "token-" + id).put("acknowledged", true).toString());
                signatures.add("");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
