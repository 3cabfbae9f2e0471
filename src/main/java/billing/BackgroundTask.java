/*
 * Runs one of several background jobs chosen by an integer kind, and the kind fixes the runtime
 * type of the payload. Kind 0 probes the billing service for the highest API levels that support
 * subscriptions and in-app purchases, stores the results on the billing client and reports either
 * success or an error code. Kind 1 makes sure the native report directory exists, kind 2 drops a
 * client connection and may restart it, and kind 3 renders a view into a small Base64 JPEG. Every
 * other kind goes to runTransaction, which runs one shared Room statement inside a database
 * transaction. call is the entry point for every kind, and runTransaction is also public.
 */
package billing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.v1;

import com.android.billingclient.api.BillingResult;
import com.bugsnag.android.NativeInterface;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.n_2;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.ActiveSessionDao;
import app.data.dao.EventCacheRepository;
import app.data.dao.EventDaoImpl;
import app.data.dao.EventDaoImpl2;
import app.data.dao.EventSettingsDao;
import app.data.dao.GpsSessionDao;
import app.data.dao.ParticipantDao;
import app.data.dao.ParticipantStateDao;
import app.data.dao.RaceDaoImpl;
import app.data.dao.RaceDaoImpl2;
import app.data.dao.RankingStatusDao;
import app.data.dao.SettingsDaoImpl;
import app.data.dao.SponsorCategoryDao;

import app.db.DatabaseDao;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    /**
     * Selects the job: 0 to 3 are handled directly in call, 4 to 16 pick a specific DAO statement
     * in runTransaction, and any other value falls to the DatabaseDao branch.
     */
    public final int kind;
    /**
     * Object the job works on, and its runtime type must match kind: BillingConnector for 0,
     * ignored for 1, ReconnectingClient for 2, a WeakReference to a View for 3, and the matching
     * DAO otherwise; a mismatch makes the cast in call or runTransaction throw ClassCastException.
     */
    public final Object payload;

    /**
     * Stores the pair as given without checking that the payload fits the kind, so a mismatch only
     * shows up when the task runs.
     */
    public BackgroundTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Each branch acquires the DAO's shared statement, runs it in a transaction and releases it.
     * The return inside each try lets the finally blocks run and keeps the switch from falling
     * into the next case. A thrown exception propagates only after the transaction has ended and
     * the statement has been released.
     */
    public final void runTransaction() {
        switch (this.kind) {
            case 4:
                SharedSQLiteStatement sharedStatement = ((EventSettingsDao) this.payload).__updateAdapterOfEventSettings;
                // acquire hands out the cached statement when it is free, so the matching release
                // in the outer finally is needed to make it reusable for later calls.
                SupportSQLiteStatement acquire = sharedStatement.acquire();
                try {
                    ((EventSettingsDao) this.payload).database.beginTransaction();
                    try {
                        // setTransactionSuccessful is reached only if execute returns normally; if
                        // execute throws, endTransaction runs without it and the write is rolled
                        // back.
                        acquire.execute();
                        ((EventSettingsDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((EventSettingsDao) this.payload).database.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction, so the statement is freed only once the
                    // transaction is closed.
                    sharedStatement.release(acquire);
                }
            // Cases 5 to 16 repeat the same acquire, transaction, execute and release sequence
            // with a different DAO and statement: 5 to 7 and 16 use update statements, 8 to 13
            // deletion statements, and 14 and 15 insertion statements.
            case 5:
                SharedSQLiteStatement sharedStatement2 = ((EventDaoImpl2) this.payload).__updateAdapterOfEventEntity;
                SupportSQLiteStatement acquire2 = sharedStatement2.acquire();
                try {
                    ((EventDaoImpl2) this.payload).database.beginTransaction();
                    try {
                        acquire2.execute();
                        ((EventDaoImpl2) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((EventDaoImpl2) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(acquire2);
                }
            case 6:
                SharedSQLiteStatement sharedStatement3 = ((GpsSessionDao) this.payload).__updateAdapterOfAppGpsSessionEntity;
                SupportSQLiteStatement acquire3 = sharedStatement3.acquire();
                try {
                    ((GpsSessionDao) this.payload).database.beginTransaction();
                    try {
                        acquire3.execute();
                        ((GpsSessionDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((GpsSessionDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement3.release(acquire3);
                }
            case 7:
                SharedSQLiteStatement sharedStatement4 = ((RaceDaoImpl) this.payload).__updateAdapterOfRaceEntity;
                SupportSQLiteStatement acquire4 = sharedStatement4.acquire();
                try {
                    ((RaceDaoImpl) this.payload).database.beginTransaction();
                    try {
                        acquire4.execute();
                        ((RaceDaoImpl) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((RaceDaoImpl) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement4.release(acquire4);
                }
            case 8:
                SharedSQLiteStatement sharedStatement5 = ((SettingsDaoImpl) this.payload).__deletionAdapterOfSettings;
                SupportSQLiteStatement acquire5 = sharedStatement5.acquire();
                try {
                    ((SettingsDaoImpl) this.payload).database.beginTransaction();
                    try {
                        acquire5.execute();
                        ((SettingsDaoImpl) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((SettingsDaoImpl) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement5.release(acquire5);
                }
            case 9:
                SharedSQLiteStatement sharedStatement6 = ((ParticipantDao) this.payload).__deletionAdapterOfParticipantEntity;
                SupportSQLiteStatement acquire6 = sharedStatement6.acquire();
                try {
                    ((ParticipantDao) this.payload).database.beginTransaction();
                    try {
                        acquire6.execute();
                        ((ParticipantDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((ParticipantDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement6.release(acquire6);
                }
            case 10:
                SharedSQLiteStatement sharedStatement7 = ((ParticipantStateDao) this.payload).__deletionAdapterOfParticipantStateEntity;
                SupportSQLiteStatement acquire7 = sharedStatement7.acquire();
                try {
                    ((ParticipantStateDao) this.payload).database.beginTransaction();
                    try {
                        acquire7.execute();
                        ((ParticipantStateDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((ParticipantStateDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement7.release(acquire7);
                }
            case 11:
                SharedSQLiteStatement sharedStatement8 = ((ActiveSessionDao) this.payload).__deletionAdapterOfActiveSession;
                SupportSQLiteStatement acquire8 = sharedStatement8.acquire();
                try {
                    ((ActiveSessionDao) this.payload).database.beginTransaction();
                    try {
                        acquire8.execute();
                        ((ActiveSessionDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((ActiveSessionDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement8.release(acquire8);
                }
            case 12:
                SharedSQLiteStatement sharedStatement9 = ((RaceDaoImpl2) this.payload).__deletionAdapterOfRaceEntity;
                SupportSQLiteStatement acquire9 = sharedStatement9.acquire();
                try {
                    ((RaceDaoImpl2) this.payload).database.beginTransaction();
                    try {
                        acquire9.execute();
                        ((RaceDaoImpl2) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((RaceDaoImpl2) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement9.release(acquire9);
                }
            case 13:
                SharedSQLiteStatement sharedStatement10 = ((EventCacheRepository) this.payload).__deletionAdapterOfMarathonpackageCacheCachedEvent;
                SupportSQLiteStatement acquire10 = sharedStatement10.acquire();
                try {
                    ((EventCacheRepository) this.payload).database.beginTransaction();
                    try {
                        acquire10.execute();
                        ((EventCacheRepository) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((EventCacheRepository) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement10.release(acquire10);
                }
            case 14:
                SharedSQLiteStatement sharedStatement11 = ((RankingStatusDao) this.payload).__insertionAdapterOfRankingStatusEntity;
                SupportSQLiteStatement acquire11 = sharedStatement11.acquire();
                try {
                    ((RankingStatusDao) this.payload).database.beginTransaction();
                    try {
                        acquire11.execute();
                        ((RankingStatusDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((RankingStatusDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement11.release(acquire11);
                }
            case 15:
                SharedSQLiteStatement sharedStatement12 = ((SponsorCategoryDao) this.payload).__insertionAdapterOfSponsorCategoryEntity;
                SupportSQLiteStatement acquire12 = sharedStatement12.acquire();
                try {
                    ((SponsorCategoryDao) this.payload).database.beginTransaction();
                    try {
                        acquire12.execute();
                        ((SponsorCategoryDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((SponsorCategoryDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement12.release(acquire12);
                }
            case 16:
                SharedSQLiteStatement sharedStatement13 = ((EventDaoImpl) this.payload).__updateAdapterOfEventEntity;
                SupportSQLiteStatement acquire13 = sharedStatement13.acquire();
                try {
                    ((EventDaoImpl) this.payload).database.beginTransaction();
                    try {
                        acquire13.execute();
                        ((EventDaoImpl) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((EventDaoImpl) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement13.release(acquire13);
                }
            // Catches every kind not listed, including 0 to 3 if runTransaction is called directly
            // for them, so the payload must then be a DatabaseDao or the cast throws.
            default:
                SharedSQLiteStatement sharedStatement14 = ((DatabaseDao) this.payload).__updateAdapterOfPersonMarathonDatabaseRoomEntity;
                SupportSQLiteStatement acquire14 = sharedStatement14.acquire();
                try {
                    ((DatabaseDao) this.payload).database.beginTransaction();
                    try {
                        acquire14.execute();
                        ((DatabaseDao) this.payload).database.setTransactionSuccessful();
                        return;
                    } finally {
                        ((DatabaseDao) this.payload).database.endTransaction();
                    }
                } finally {
                    sharedStatement14.release(acquire14);
                }
        }
    }

    /**
     * Dispatches on kind: kinds 0 and 2 return null, 1 returns a Boolean, 3 returns a String, and
     * every other kind returns kotlin.Unit after runTransaction.
     */
    @Override
    public final Object call() throws IOException {
        int taskKind = this.kind;
        if (taskKind == 0) {
            // For kind 0 the payload is a BillingConnector, and its billingClient holds the
            // service, context, state, flags and listeners that this probe reads and writes.
            BillingConnector billingConnector = (BillingConnector) this.payload;
            synchronized (billingConnector.lock) {
            }
            Bundle extraParams;
            if (!TextUtils.isEmpty(null)) {
                extraParams = new Bundle();
                extraParams.putString("accountName", null);
            } else {
                extraParams = null;
            }
            // Starts nonzero so that a failure before any probe answers leads to the error branch
            // at the end.
            int response = 3;
            int errorCode;
            // The labeled blocks act as jumps: break failed goes to the shared exception handling
            // below, while break setup skips that handling and goes straight to result delivery.
            setup:
            {
                Exception failure;
                failed:
                {
                    String packageName;
                    int subsLevel;
                    try {
                        // Reading the package name is inside the try, so a failure here also takes
                        // the error path with code 42.
                        packageName = billingConnector.billingClient.context.getPackageName();
                        response = 3;
                        // Both probes start at level 21 and step down one level at a time,
                        // stopping at the first level the service answers with 0.
                        subsLevel = 21;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int inAppLevel;
                    try {
                        // Find the highest API level that supports subscriptions
                        while (true) {
                            // Below 3 the search gives up and records 0, meaning no subscription
                            // support; for example, if every level from 21 down to 3 answers
                            // nonzero, 19 probes are made and subsLevel ends at 0.
                            if (subsLevel < 3) {
                                subsLevel = 0;
                                break;
                            }
                            // The probe form depends on extraParams: when it is null a request
                            // parcel is built by hand, otherwise b is called with the bundle.
                            if (extraParams == null) {
                                n2_2 service = (n2_2) billingConnector.billingClient.service;
                                // The parcel carries the interface token, then the level, package
                                // name and product type; the first int of the reply is taken as
                                // the response code, and the reply is recycled once it has been
                                // read.
                                Parcel obtain = Parcel.obtain();
                                obtain.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                                obtain.writeInt(subsLevel);
                                obtain.writeString(packageName);
                                obtain.writeString("subs");
                                Parcel reply = service.c(obtain, 1);
                                int readInt = reply.readInt();
                                reply.recycle();
                                response = readInt;
                            } else {
                                response = ((n2_2) billingConnector.billingClient.service).b(subsLevel, packageName, "subs", extraParams);
                            }
                            // A response of 0 marks the level as supported; for example, if levels
                            // 21 to 10 answer nonzero and 9 answers 0, subsLevel stays 9.
                            if (response == 0) {
                                n_2.e("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                                break;
                            }
                            subsLevel--;
                        }
                        // Subscriptions count as supported only from level 3 up; errorCode becomes
                        // 9 when they are not and 1 otherwise, and it may still be overwritten
                        // below.
                        billingConnector.billingClient.subscriptionsSupported = subsLevel >= 3;
                        if (subsLevel < 3) {
                            n_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                            errorCode = 9;
                        } else {
                            errorCode = 1;
                        }
                        inAppLevel = 21;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        // Find the highest API level that supports in-app purchases
                        for (; inAppLevel >= 3; inAppLevel--) {
                            if (extraParams == null) {
                                n2_2 service = (n2_2) billingConnector.billingClient.service;
                                Parcel obtain = Parcel.obtain();
                                obtain.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                                obtain.writeInt(inAppLevel);
                                obtain.writeString(packageName);
                                obtain.writeString("inapp");
                                Parcel reply = service.c(obtain, 1);
                                int readInt = reply.readInt();
                                reply.recycle();
                                response = readInt;
                            } else {
                                response = ((n2_2) billingConnector.billingClient.service).b(inAppLevel, packageName, "inapp", extraParams);
                            }
                            if (response == 0) {
                                billingConnector.billingClient.highestInAppLevel = inAppLevel;
                                n_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                break;
                            }
                        }
                        // Derives one flag per threshold from the stored level; for example, level
                        // 17 gives supportsLevel20 false and supportsLevel17, 16, 15, 14, 9 and 6
                        // true.
                        a billingClient = billingConnector.billingClient;
                        int level = billingClient.highestInAppLevel;
                        billingClient.supportsLevel20 = level >= 20;
                        billingClient.supportsLevel17 = level >= 17;
                        billingClient.supportsLevel16 = level >= 16;
                        billingClient.supportsLevel15 = level >= 15;
                        billingClient.supportsLevel14 = level >= 14;
                        billingClient.supportsLevel9 = level >= 9;
                        billingClient.supportsLevel6 = level >= 6;
                        // Below level 3 the error code becomes 36, replacing the 9 or 1 set by the
                        // subscription check.
                        if (level < 3) {
                            n_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                            errorCode = 36;
                        }
                        // response here is the answer to the last in-app probe, so state becomes 2
                        // only when an in-app level was found; otherwise state resets to 0 and the
                        // service reference is dropped.
                        if (response == 0) {
                            billingConnector.billingClient.state = 2;
                            // The listener is optional and is invoked only after state has been
                            // set to 2.
                            if (billingConnector.billingClient.billingListener != null) {
                                u4_2 listener = billingConnector.billingClient.billingListener;
                                billingConnector.billingClient.context.getPackageName();
                                listener.M();
                            }
                            break setup;
                        }
                        billingConnector.billingClient.state = 0;
                        billingConnector.billingClient.service = null;
                        break setup;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Reached only through break failed: any exception from the package lookup or from
                // either probe loop resets state and service and sets error code 42.
                n_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", failure);
                billingConnector.billingClient.state = 0;
                billingConnector.billingClient.service = null;
                errorCode = 42;
            }
            // Delivery is chosen by response, not by errorCode. errorCode is passed on only in the
            // error branch, where BillingResults.ERROR goes both into the result listener's value
            // and to deliverResult.
            if (response == 0) {
                billingConnector.billingClient.resultListener.L(v1.A0(6));
                billingConnector.deliverResult(BillingResults.SUCCESS);
            } else {
                u4_2 resultListener = billingConnector.billingClient.resultListener;
                BillingResult billingResultCode = BillingResults.ERROR;
                resultListener.J(v1.x0(errorCode, 6, billingResultCode));
                billingConnector.deliverResult(billingResultCode);
            }
            return null;
        }
        if (taskKind == 1) {
            // Returns a Boolean: true if the directory already exists or mkdirs created it, false
            // if creation failed.
            File nativeReportPath = NativeInterface.getNativeReportPath();
            return nativeReportPath.exists() || nativeReportPath.mkdirs();
        } else if (taskKind == 2) {
            m8.ReconnectingClient client = (m8.ReconnectingClient) this.payload;
            // Locks on the client, so the check, cancel and reconnect steps run as one unit
            // relative to other code synchronized on the same object.
            synchronized (client) {
                m8.ReconnectingClient current = (m8.ReconnectingClient) this.payload;
                // Nothing happens when no connection is held. Otherwise the connection is
                // cancelled first, and a reconnect is attempted only if shouldRetry allows it,
                // after which the retry count goes back to 0.
                if (current.connection != null) {
                    current.cancelConnection();
                    if (((m8.ReconnectingClient) this.payload).shouldRetry()) {
                        ((m8.ReconnectingClient) this.payload).reconnect();
                        ((m8.ReconnectingClient) this.payload).retries = 0;
                    }
                }
            }
            return null;
        } else if (taskKind != 3) {
            runTransaction();
            return kotlin.Unit.INSTANCE;
        } else {
            // The view is held weakly and may have been collected. A null view, or one with zero
            // width or height, yields an empty string, and this check also keeps createBitmap from
            // receiving a zero dimension.
            View view = (View) ((WeakReference) this.payload).get();
            String encodeToString;
            if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                // RGB_565 uses 2 bytes per pixel and has no alpha; for example, a 1080 by 1920
                // view needs about 4.1 MB before compression.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG quality 10 gives a small output at the cost of image detail.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            } else {
                encodeToString = "";
            }
            return encodeToString;
        }
    }

    /**
     * Builds a kind 3 snapshot task; wrapping the view in a WeakReference lets the task exist
     * without keeping the view from being collected.
     */
    public BackgroundTask(View view) {
        this.kind = 3;
        this.payload = new WeakReference<>(view);
    }
}
