/*
 * Runs one of twenty small deferred bodies, chosen by an integer id, each treating the stored
 * receiver as one specific type. The caller fixes both values at construction. invoke switches on
 * id, casts the receiver, and then does one of two things. Ids 0, 2, 4 and 5 perform an action and
 * return Unit. The others build and return a value, such as an executor, location client, error
 * banner, DAO, content URI or customization parcel. Nothing is cached, so each invoke repeats its
 * branch and the constructing branches hand back a new object every time.
 */
package app.factory;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.core.widgets.analyzer.q_2;
import androidx.core.content.FileProvider;
import androidx.lifecycle.v1;

import app2.Marker2;

import app.api2.HeaderInterceptor;
import app.auth.OptionalIdListParcel;
import app.auth.SportIdActivity;
import app.binding.ItemEmptyBinding;
import appcontext.AppContextHolder;
import app.db.DatabaseDao;
import app.image.ImagePicker;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import app.map.LocationStateMonitor;
import app.marker.MarkerImpl;
import app.selfie.SelfieCameraController;
import app.timeline.UpdatesAdapter;
import app.tracking2.ModelLoadCoroutine;
import app.ui.BannerAnimator;

import kotlin.jvm.functions.Function0;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.io.File;

import je.d_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.login.MaterialLoginFragment;
import nu.veldezo.sportid.login.VeldezoLoginFragment;
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment;
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment;
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity;
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;

import kotlin.Unit;

/**
 * Both fields are final, so one instance always runs the same branch against the same receiver.
 * The id and the receiver type must be paired correctly, or the cast in invoke throws
 * ClassCastException.
 */
public final class LazyFactory implements Function0 {
	/**
	 * Selects the branch in invoke: 0 through 18 each have their own case, and every other value,
	 * negative ones included, falls to the default.
	 */
	public final int id;
	/**
	 * Typed only as Object; each branch casts it to the single type that branch expects.
	 */
	public final Object receiver;

	public LazyFactory(int id, Object receiver) {
		this.id = id;
		this.receiver = receiver;
	}

	/**
	 * Action branches return Unit.INSTANCE so that every path yields an Object, as Function0
	 * requires.
	 */
	@Override // cm.a
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int id = this.id;
		Object obj = this.receiver;
		switch (id) {
			// A next page is requested only when pagination, its links and the next link are all
			// non-null. If pagination is null or has no next link, the call does nothing.
			case 0:
				SavedEventsFragment savedEventsFragment = (SavedEventsFragment) obj;
				KProperty[] properties = SavedEventsFragment.delegatedProperties;
				d_2.q("this$0", savedEventsFragment);
				SavedEventsViewModel viewModel = savedEventsFragment.getViewModel();
				Pagination pagination = viewModel.pagination;
				if ((pagination != null ? pagination.links : null) != null && pagination.links.next != null) {
					com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new LoadNextPageCoroutine(viewModel, pagination.links.next, null), 3);
				}
				return unit;
			// Returns the main-thread executor for the fragment's context. requireContext throws
			// IllegalStateException if the fragment is not attached when this runs.
			case 1:
				SelfieCameraController selfieCameraController = (SelfieCameraController) obj;
				d_2.q("this$0", selfieCameraController);
				Context requireContext = selfieCameraController.fragment.requireContext();
				d_2.p("requireContext(...)", requireContext);
				return androidx.core.content.ContextCompat.getMainExecutor(requireContext);
			case 2:
				SettingsFragment settingsFragment = (SettingsFragment) obj;
				KProperty[] settingsProperties = SettingsFragment.delegatedProperties;
				d_2.q("this$0", settingsFragment);
				// The provider is scoped to the hosting activity, so this reaches the
				// MainViewModel shared through that activity, not one owned by the fragment, and
				// asks it to refresh.
				new androidx.lifecycle.ViewModelProvider(settingsFragment.requireActivity()).get(MainViewModel.class).refresh();
				return unit;
			// Returns the captured string unchanged, so a fixed background image URL can be
			// supplied where a producer is expected.
			case 3:
				String str = (String) obj;
				d_2.q("$eventBackgroundImageUrl", str);
				return str;
			case 4:
				UpdatesAdapter updatesAdapter = (UpdatesAdapter) obj;
				d_2.q("this$0", updatesAdapter);
				Function0 callback = updatesAdapter.callback;
				// If the adapter has no callback set, the call is dropped without effect.
				if (callback != null) {
					callback.invoke();
				}
				return unit;
			case 5:
				TrackingViewModel trackingViewModel = (TrackingViewModel) obj;
				d_2.q("this$0", trackingViewModel);
				// A ModelLoadCoroutine is created only while loadJob is null, and the result is
				// stored back there. Repeated invokes therefore start nothing new for as long as
				// the field keeps the earlier job.
				if (trackingViewModel.loadJob == null) {
					trackingViewModel.loadJob = com.bumptech.glide.e_2.Z(v1.N(trackingViewModel), null, null, new ModelLoadCoroutine(trackingViewModel, null), 3);
				}
				return unit;
			case 6:
				GpsTrackingService gpsTrackingService = (GpsTrackingService) obj;
				int defaultCode = GpsTrackingService.DEFAULT_CODE;
				d_2.q("this$0", gpsTrackingService);
				// Each call builds a new LocationStateMonitor bound to this service.
				return new LocationStateMonitor(gpsTrackingService);
			case 7:
				Context context = (GpsTrackingService) obj;
				int serviceDefault = GpsTrackingService.DEFAULT_CODE;
				d_2.q("this$0", context);
				// The application context is used so that the returned fused location client is
				// tied to the application rather than to the service instance.
				Context applicationContext = context.getApplicationContext();
				int gmsValue = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
				return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(applicationContext);
			case 8:
				SportIdActivity sportIdActivity = (SportIdActivity) obj;
				int activityDefault = SportIdActivity.DEFAULT_VALUE;
				d_2.q("this$0", sportIdActivity);
				float bannerOffset = BannerAnimator.OFFSET;
				// Builds an error banner on the activity's content view. The title is made visible
				// (0 is View.VISIBLE) and set to the general_oops string, and the banner is shown.
				// Its icon is then tinted with the value obtained for the colorError attribute,
				// and it is flagged as an error before being returned.
				BannerAnimator banner = q_2.T((ViewGroup) sportIdActivity.findViewById(android.R.id.content));
				String string = banner.view.getContext().getString(R.string.general_oops);
				ItemEmptyBinding binding = banner.binding;
				((TextView) binding.titleTextView).setVisibility(0);
				((TextView) binding.titleTextView).setText(string);
				banner.show();
				int errorColor = s9.i_2.g0(sportIdActivity, com.davemorrissey.labs.subscaleview.R.attr.colorError);
				((ImageView) binding.iconImageView).setColorFilter(errorColor);
				banner.isError = true;
				return banner;
			case 9:
				SportIdDatabase_Impl sportIdDatabase_Impl = (SportIdDatabase_Impl) obj;
				d_2.q("this$0", sportIdDatabase_Impl);
				// Each call wraps the database in a new DatabaseDao.
				return new DatabaseDao(sportIdDatabase_Impl);
			case 10:
				HeaderInterceptor headerInterceptor = (HeaderInterceptor) obj;
				d_2.q("this$0", headerInterceptor);
				// Returns the value field of whatever markerLazy yields; that object must be a
				// MarkerImpl, or the cast throws ClassCastException.
				return ((MarkerImpl) (Marker2) headerInterceptor.markerLazy.getValue()).value;
			case 11:
				ImagePicker imagePicker = (ImagePicker) obj;
				d_2.q("this$0", imagePicker);
				// The path is always avatar_temp in the picker context's cache directory. Creating
				// the File object touches nothing on disk; only a URI for it is produced here.
				File file = new File(imagePicker.context.getCacheDir(), "avatar_temp");
				Context context2 = AppContextHolder.context;
				// The shared context must have been set beforehand. If it is still null, d_2.A0 is
				// called and throw null then raises a NullPointerException.
				if (context2 == null) {
					d_2.A0("context");
					throw null;
				}
				// The authority is the package name plus ".fileprovider", so it has to name a
				// declared FileProvider whose paths include the cache directory. A file outside
				// its roots makes getUriForFile throw IllegalArgumentException.
				Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);
				d_2.p("getUriForFile(...)", uri);
				return uri;
			// This branch and every one after it read the extra_customization parcel: activities
			// take it from their intent, fragments from their required arguments. When the parcel
			// is absent, they substitute OptionalIdListParcel(null, null), so these branches never
			// return null.
			case 12:
				LoginActivity loginActivity = (LoginActivity) obj;
				int loginDefault = LoginActivity.DEFAULT_VALUE;
				d_2.q("this$0", loginActivity);
				OptionalIdListParcel optionalIdListParcel = (OptionalIdListParcel) loginActivity.getIntent().getParcelableExtra("extra_customization");
				return optionalIdListParcel == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel;
			case 13:
				MaterialLoginFragment materialLoginFragment = (MaterialLoginFragment) obj;
				MaterialLoginFragment.Companion companion = MaterialLoginFragment.Companion;
				d_2.q("this$0", materialLoginFragment);
				// requireArguments throws IllegalStateException if the fragment has no arguments
				// bundle; only a missing extra inside the bundle falls back to the empty parcel.
				OptionalIdListParcel optionalIdListParcel2 = (OptionalIdListParcel) materialLoginFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel2 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel2;
			case 14:
				VeldezoLoginFragment veldezoLoginFragment = (VeldezoLoginFragment) obj;
				VeldezoLoginFragment.Companion companion2 = VeldezoLoginFragment.Companion;
				d_2.q("this$0", veldezoLoginFragment);
				OptionalIdListParcel optionalIdListParcel3 = (OptionalIdListParcel) veldezoLoginFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel3 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel3;
			case 15:
				MaterialChangePasswordFragment materialChangePasswordFragment = (MaterialChangePasswordFragment) obj;
				MaterialChangePasswordFragment.Companion companion3 = MaterialChangePasswordFragment.Companion;
				d_2.q("this$0", materialChangePasswordFragment);
				OptionalIdListParcel optionalIdListParcel4 = (OptionalIdListParcel) materialChangePasswordFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel4 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel4;
			case 16:
				VeldezoChangePasswordFragment veldezoChangePasswordFragment = (VeldezoChangePasswordFragment) obj;
				VeldezoChangePasswordFragment.Companion companion4 = VeldezoChangePasswordFragment.Companion;
				d_2.q("this$0", veldezoChangePasswordFragment);
				OptionalIdListParcel optionalIdListParcel5 = (OptionalIdListParcel) veldezoChangePasswordFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel5 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel5;
			case 17:
				ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
				int forgotDefault = ForgotPasswordActivity.DEFAULT_FLAVOR;
				d_2.q("this$0", forgotPasswordActivity);
				OptionalIdListParcel optionalIdListParcel6 = (OptionalIdListParcel) forgotPasswordActivity.getIntent().getParcelableExtra("extra_customization");
				return optionalIdListParcel6 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel6;
			case 18:
				MaterialForgotPasswordFragment materialForgotPasswordFragment = (MaterialForgotPasswordFragment) obj;
				MaterialForgotPasswordFragment.Companion companion5 = MaterialForgotPasswordFragment.Companion;
				d_2.q("this$0", materialForgotPasswordFragment);
				OptionalIdListParcel optionalIdListParcel7 = (OptionalIdListParcel) materialForgotPasswordFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel7 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel7;
			// Any id outside 0 to 18 lands here, so the receiver must then be a
			// VeldezoForgotPasswordFragment.
			default:
				VeldezoForgotPasswordFragment veldezoForgotPasswordFragment = (VeldezoForgotPasswordFragment) obj;
				VeldezoForgotPasswordFragment.Companion companion6 = VeldezoForgotPasswordFragment.Companion;
				d_2.q("this$0", veldezoForgotPasswordFragment);
				OptionalIdListParcel optionalIdListParcel8 = (OptionalIdListParcel) veldezoForgotPasswordFragment.requireArguments().getParcelable("extra_customization");
				return optionalIdListParcel8 == null ? new OptionalIdListParcel(null, null) : optionalIdListParcel8;
		}
	}
}
