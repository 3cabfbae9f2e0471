/*
 * Pushes observed values onto screens: the integer kind, fixed at construction, picks which screen
 * object in target is updated and what type the incoming value must have. A value arrives through
 * onChanged, which switches on kind and either binds inline or hands off to one of the private
 * helpers; every branch casts both data and target to the types that kind expects. Apart from the
 * two final fields there is no shared state, so one instance serves exactly one screen. The
 * pairing of kind and target is not checked, so a wrong pairing surfaces as a ClassCastException
 * on the first non-null value, while null values are ignored by every branch.
 */
package app.ui.updates;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.IxlaViaDialogDirections;
import app.ZeroConstants;
import app.event.DrawableIcons;
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding;
import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding;
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding;
import app.binding.FragmentProfileEventBinding;
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding;
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding;
import app.binding.SocialLinkItemBinding;
import callbacks.ActionCallback;
import app.ui.click.ClickDispatcher;
import config.EventConfig;
import app.main.continuations.MainViewModelRefresh;
import countries.CountryCodes;
import app.country.CountryInfo;
import errors.ErrorReporter;
import app.eventdetail.EventActionClickListener;
import app.frame.LambdaWrapper;
import app.ui.compose.DoubleHashMixer;
import app.event.list.AddIcon;
import app.event.list.Button2;
import app.event.list.EmptyItem;
import app.event.list.Image;
import app.event.list.JuichmomentOverlay;
import app.event.list.ListShortcutsCache;
import app.event.list.ShareResultOverlay;
import app.event.list.ValueButton;
import logging.Logger;
import app.participantdetail.ParticipantDetailClickListener;
import app.preferences.AppPreferences;
import app.preferences.StringListPreferenceWriter;
import app.profile.EventProfileClickListener;
import app.profile.ProfileFeatureVisibility;
import app.profile.ProfileListLoader;
import cyvirex.QrCodeGeneratorJob;
import ranking.RankingAdapter;
import reflection.CursorUtil;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import app.profile.setup.RoleSetupKeys;
import app.profile.startnumber.ProfileStartNumberArgs;
import app.telemetry.ViewVisibility;
import timeline.TimelineAction;

import ho.q_2;
import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;
import kotlin.reflect.jvm.internal.impl.types.c_2;

import ql.r_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.squareup.moshi.Moshi;

import coil.ImageLoader;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.RoleToggle;
import nu.veldezo.event_core.data.model.Address;
import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.Article;
import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.DynamicOverlayData;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.CyviRex;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.SettingsButtonAction;
import nu.veldezo.event_core.data.model.Shortcut;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.data.model.Timeline;
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;
import nu.veldezo.event_core.feature.article.GeneralArticleFragment;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;
import nu.veldezo.event_core.global.Feature;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.NetworkError;
import nu.veldezo.shared.data.model.Pagination;

import java.nio.charset.Charset;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One class serves many screens through a single integer switch, so one observer type can be
 * registered for unrelated LiveData sources; each instance is tied to one screen by its kind and
 * target.
 */
public final class ScreenUpdater implements Observer {
    /**
     * Selects the branch in onChanged; values 0 to 27 have their own case, and any other value,
     * negative ones included, lands in the default branch, which expects a GpsTrackingService
     * target.
     */
    public final int kind;
    /**
     * The screen being updated, held as Object and cast in each branch; its runtime type must
     * match what the branch for kind casts it to.
     */
    public final Object target;

    /**
     * Neither argument is validated here; a mismatch between kind and the class of target is only
     * found when onChanged first receives non-null data and the cast fails.
     */
    public ScreenUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * LiveData calls this with each new value; every branch begins with a null check and returns
     * without touching the screen on null, so a null emission leaves whatever the previous value
     * drew.
     */
    @Override
    public final void onChanged(Object data) {
        // One empty list shared by two branches: kind 8 puts it into the profile participants
        // LiveData, and kind 12 uses it as the character list when there is no access code.
        List emptyList = CollectionsKt.emptyList();
        // Each kind binds the observed value to a different screen held in target.
        switch (this.kind) {
            case 0:
                // Kind 0 swaps in a child fragment suited to the article type instead of binding
                // fields directly.
                bindArticle(data);
                return;
            case 1:
                // Kind 1 binds the same article fields as bindGeneralArticle, but to a
                // FeaturedArticleFragment and without the sponsored tag.
                if (data != null) {
                    Article article = (Article) data;
                    FeaturedArticleFragment fragment = (FeaturedArticleFragment) target;
                    KProperty[] bindingProperties = FeaturedArticleFragment.bindingProperties;
                    fragment.getBinding().title.setText(article.getTitle());
                    fragment.getBinding().subtitle.setText(article.getSubtitle());
                    TextView publishedDate = fragment.getBinding().publishedDate;
                    Context requireContext = fragment.requireContext();
                    // The date text comes from c_2.p applied to publishedFrom with the fragment's
                    // context; requireContext throws if the fragment is not attached, so this
                    // depends on the observer only firing while the fragment is attached.
                    publishedDate.setText(c_2.p(article.publishedFrom, requireContext));
                    String url = article.imageUrl;
                    // The image view is made visible only when a URL exists; this branch never
                    // hides it, so when imageUrl is null its visibility stays as the layout or an
                    // earlier emission left it.
                    if (url != null) {
                        View image = fragment.getBinding().image;
                        image.setVisibility(View.VISIBLE);
                        ImageView imageView = fragment.getBinding().image;
                        // The loader comes from DoubleHashMixer.imageSourceFor keyed by "image";
                        // because the request sets the view as its own target, enqueue delivers
                        // the bitmap straight into imageView, with the drawable from je.d_2.b0
                        // shown until then.
                        ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", imageView);
                        Context context = imageView.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(url);
                        builder.target(imageView);
                        Context requireContext2 = fragment.requireContext();
                        builder.placeholder(je.d_2.b0(requireContext2));
                        imageLoader.enqueue(builder.build());
                    }
                    TextView articleText = fragment.getBinding().articleText;
                    // The article body goes through c_2.C rather than a plain setText, matching
                    // how the general article and shortcut screens fill their text views.
                    c_2.C(articleText, article.getContents());
                    EventButton actionButton = fragment.getBinding().actionButton;
                    String btnText = article.btnText;
                    // The button shows only when both label and URL are present; the label is
                    // still set when it is hidden, so a null btnText simply clears it.
                    actionButton.setVisibility(btnText != null && article.btnUrl != null ? View.VISIBLE : View.GONE);
                    actionButton.setText(btnText);
                    // Two listeners of the same class are built with the arguments in opposite
                    // order, which selects different constructors: one is wired to the action
                    // button and the other to the detail button.
                    actionButton.setOnClickListener(new FeaturedArticleClickListener(fragment, article));
                    fragment.getBinding().detailButton.setOnClickListener(new FeaturedArticleClickListener(article, fragment));
                }
                return;
            case 2:
                bindGeneralArticle(data);
                return;
            case 3:
                bindContactInfo(data);
                return;
            case 4:
                bindEventDetail(data);
                return;
            case 5:
                handleIxlaVia(data);
                return;
            case 6:
                bindParticipantDetail(data);
                return;
            case 7:
                // Kind 7 fills the follow-by-pin screen from a Participant; the remote image is
                // only requested when the participant has a profile and that profile has an
                // imageUrl.
                if (data != null) {
                    Participant participant = (Participant) data;
                    ParticipantProfile participantProfile = participant.profile;
                    if (participantProfile != null) {
                        String url = participantProfile.imageUrl;
                        if (url != null) {
                            FollowPinCodeFragment fragment = (FollowPinCodeFragment) target;
                            KProperty[] bindingProperties = FollowPinCodeFragment.bindingProperties;
                            ImageView image = fragment.getBinding().image;
                            ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
                            Context context = image.getContext();
                            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                            builder.data(url);
                            DoubleHashMixer.loadImage(builder, image, imageLoader);
                        }
                    }
                    // The fragment is cast again outside the image block because the earlier cast
                    // is scoped to it and this part must run whether or not an image exists.
                    FollowPinCodeFragment fragment = (FollowPinCodeFragment) target;
                    KProperty[] bindingProperties = FollowPinCodeFragment.bindingProperties;
                    fragment.getBinding().initials.setText(participant.getInitials());
                    View initials = fragment.getBinding().initials;
                    // Initials are the fallback for a missing photo: they show when the profile or
                    // its imageUrl is null, and hide when a URL exists even if the download later
                    // fails.
                    boolean hasNoImage = (participantProfile != null ? participantProfile.imageUrl : null) == null;
                    initials.setVisibility(hasNoImage ? View.VISIBLE : View.GONE);
                    fragment.getBinding().nameText.setText(participant.getFullName());
                }
                return;
            case 8:
                // Kind 8 is the full event profile screen: counters, role-dependent visibility,
                // header title, action row, avatar, pull-to-refresh and the participants list are
                // all rebuilt from one Profile.
                if (data != null) {
                    Profile profile = (Profile) data;
                    EventProfileFragment fragment = (EventProfileFragment) target;
                    KProperty[] bindingDelegates = EventProfileFragment.bindingDelegates;
                    FragmentProfileEventBinding binding3 = fragment.getBinding();
                    TextView startNumberText2 = binding3.startNumberText;
                    EventSettings eventSettings = profile.eventSettings;
                    String startNumber;
                    // The start number falls back to "-" whether eventSettings itself or only its
                    // startNumber is missing.
                    if (eventSettings == null || (startNumber = eventSettings.startNumber) == null) {
                        startNumber = "-";
                    }
                    startNumberText2.setText(startNumber);
                    // The counts are rendered as plain decimal strings with no grouping, so 1200
                    // followers shows as "1200".
                    String followerCount = String.valueOf(profile.followerCount);
                    binding3.followersCountText.setText(followerCount);
                    String followingCount = String.valueOf(profile.followingCount);
                    binding3.followingCountText.setText(followingCount);
                    View followingContainer = binding3.followingContainer;
                    Feature feature = Feature.LIVE_TRACKING;
                    // The following counter depends only on the LIVE_TRACKING flag, whereas the
                    // followers counter and both dividers below also need the participant role;
                    // for a supporter with the flag on, following is shown and followers and
                    // dividers are hidden.
                    followingContainer.setVisibility(!feature.isEnabled() ? View.GONE : View.VISIBLE);
                    // A missing eventSettings counts as not a participant, which hides the start
                    // number block and the participant-only counters.
                    boolean isParticipant = (eventSettings != null ? eventSettings.role : null) == ProfileRole.PARTICIPANT;
                    View startNumberLayout = binding3.startNumberLayout;
                    startNumberLayout.setVisibility(isParticipant ? View.VISIBLE : View.GONE);
                    View divider1 = binding3.divider1;
                    divider1.setVisibility(isParticipant && feature.isEnabled() ? View.VISIBLE : View.GONE);
                    View divider2 = binding3.divider2;
                    divider2.setVisibility(isParticipant && feature.isEnabled() ? View.VISIBLE : View.GONE);
                    View followersContainer = binding3.followersContainer;
                    followersContainer.setVisibility(isParticipant && feature.isEnabled() ? View.VISIBLE : View.GONE);
                    ProfileRole profileRole = eventSettings != null ? eventSettings.role : null;
                    Participant participant = profile.participant;
                    String headerTitle;
                    // The header title depends on the role: participants get a title by their race
                    // state, supporters their own title, and volunteers or a null role reuse the
                    // participant "before" title.
                    if (profileRole == ProfileRole.PARTICIPANT) {
                        Race race;
                        RaceState raceState;
                        if (participant != null && (race = participant.race) != null) {
                            raceState = race.state;
                        } else {
                            raceState = null;
                        }
                        // A participant with no participant record or no race is treated like a
                        // race that has not started yet.
                        if (raceState == null) {
                            headerTitle = fragment.getString(R.string.profile_header_title_participant_before);
                        } else {
                            switch (raceState) {
                                case BEFORE:
                                    headerTitle = fragment.getString(R.string.profile_header_title_participant_before);
                                    break;
                                case DURING:
                                    headerTitle = fragment.getString(R.string.profile_header_title_participant_during);
                                    break;
                                case AFTER:
                                    headerTitle = fragment.getString(R.string.profile_header_title_participant_after);
                                    break;
                                // Reached only for a RaceState constant other than BEFORE, DURING
                                // or AFTER.
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    } else if (profileRole == ProfileRole.SUPPORTER) {
                        headerTitle = fragment.getString(R.string.profile_header_title_supporter);
                    } else {
                        headerTitle = fragment.getString(R.string.profile_header_title_participant_before);
                    }
                    binding3.headerTitleView.setText(headerTitle);
                    Drawable drawable;
                    // Verified profiles get a check icon at the end of the start number text;
                    // passing null for unverified ones removes an icon set by an earlier emission.
                    if (profile.isVerified()) {
                        Context requireContext = fragment.requireContext();
                        Object defaultColor2 = androidx.core.content.ContextCompat.class;
                        drawable = androidx.core.content.ContextCompat.getDrawable(requireContext, R.drawable.ic_check_circle);
                    } else {
                        drawable = null;
                    }
                    binding3.startNumberText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                    AddIcon add = AddIcon.ADD;
                    EventProfileStateButton profileStateButton = binding3.profileStateButton;
                    // The state button is reset to ADD on every emission, whichever role branch
                    // then decides whether it is visible.
                    profileStateButton.setProfileState(add);
                    View actionRow = binding3.actionRow;
                    TextView actionTitle = binding3.actionTitle;
                    View arrow = binding3.arrow;
                    // The action row offers the next step for the role. A participant without a
                    // start number is asked to connect one; one with a start number and a race
                    // sees the race name and opens it through ClickDispatcher; one with a start
                    // number but no race is asked to update it. For a null role none of the row's
                    // views are touched, so the previous title, listener and visibility stay.
                    if (profileRole == ProfileRole.PARTICIPANT) {
                        if ((eventSettings != null ? eventSettings.startNumber : null) == null) {
                            profileStateButton.setVisibility(View.VISIBLE);
                            arrow.setVisibility(View.GONE);
                            actionTitle.setText(R.string.profile_connect_your_start_number);
                            actionRow.setOnClickListener(new EventProfileClickListener(fragment, 9));
                        } else if ((participant != null ? participant.race : null) != null) {
                            profileStateButton.setVisibility(View.GONE);
                            arrow.setVisibility(View.VISIBLE);
                            actionTitle.setText(participant.race.name);
                            actionRow.setOnClickListener(new ClickDispatcher(fragment, 11, profile));
                        } else {
                            profileStateButton.setVisibility(View.VISIBLE);
                            arrow.setVisibility(View.GONE);
                            actionTitle.setText(R.string.profile_update_your_start_number);
                            actionRow.setOnClickListener(new EventProfileClickListener(fragment, 10));
                        }
                    } else if (profileRole == ProfileRole.SUPPORTER) {
                        profileStateButton.setVisibility(View.VISIBLE);
                        arrow.setVisibility(View.GONE);
                        actionTitle.setText(R.string.profile_find_participants);
                        actionRow.setOnClickListener(new EventProfileClickListener(fragment, 8));
                    } else if (profileRole == ProfileRole.VOLUNTEER) {
                        profileStateButton.setVisibility(View.GONE);
                        arrow.setVisibility(View.VISIBLE);
                        actionTitle.setText(R.string.profile_explore);
                        actionRow.setOnClickListener(new EventProfileClickListener(fragment, 7));
                    }
                    // The action row goes through CursorUtil.applyFeatureGate with LIVE_TRACKING,
                    // the flag true and a ProfileFeatureVisibility built from this profile with
                    // argument 1; the content root further down uses the same call with argument
                    // 0.
                    CursorUtil.applyFeatureGate(actionRow, new Feature[]{feature}, true, new ProfileFeatureVisibility(profile, 1));
                    ImageView avatar = binding3.avatar;
                    // Disposing the view's pending Coil request and clearing the drawable before
                    // loading keeps a slow earlier request, or a previous profile's avatar, from
                    // appearing over the current one.
                    coil.util.CoilUtils.dispose(avatar);
                    avatar.setImageDrawable(null);
                    String avatarUrl = profile.avatarUrl;
                    if (avatarUrl != null) {
                        ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
                        Context context = avatar.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(avatarUrl);
                        DoubleHashMixer.loadImage(builder, avatar, imageLoader);
                    }
                    View avatarPlaceholder = binding3.avatarPlaceholder;
                    // The placeholder is the inverse of the URL check above it, so exactly one of
                    // avatar and placeholder is visible.
                    avatarPlaceholder.setVisibility(avatarUrl == null ? View.VISIBLE : View.GONE);
                    // Each emission installs a fresh refresh listener holding the latest profile,
                    // replacing the one from the previous emission.
                    ProfileRefreshListener refreshListener = new ProfileRefreshListener(fragment, profile);
                    binding3.swipeRefresh.setOnRefreshListener(refreshListener);
                    Feature[] features = {feature};
                    ProfileFeatureVisibility contentVisibility = new ProfileFeatureVisibility(profile, 0);
                    CursorUtil.applyFeatureGate(binding3.contentRoot, features, true, contentVisibility);
                    Race race;
                    RaceState raceState;
                    if (participant != null && (race = participant.race) != null) {
                        raceState = race.state;
                    } else {
                        raceState = null;
                    }
                    // Participants are only loaded while the race is running or finished; before
                    // the start, or with no participant or race, the list is reset to the shared
                    // empty list so entries from an earlier profile do not linger. The loading
                    // path passes v1.N of the view model and a ProfileListLoader to e_2.Z.
                    if (raceState != RaceState.DURING && raceState != RaceState.AFTER) {
                        fragment.getViewModel().participants.setValue(emptyList);
                    } else {
                        ProfileViewModel viewModel = fragment.getViewModel();
                        com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new ProfileListLoader(viewModel, null), 3);
                    }
                }
                return;
            case 9:
                // Kind 9 is the global, event-independent profile: counters, a header formatted
                // with the first name, and the avatar, using the same dispose-then-load pattern as
                // kind 8.
                if (data != null) {
                    Object[] formatArgs = new Object[1];
                    Profile profile = (Profile) data;
                    GlobalProfileFragment fragment = (GlobalProfileFragment) target;
                    KProperty[] bindingProperties = GlobalProfileFragment.bindingProperties;
                    FragmentProfileGlobalBinding binding = fragment.getBinding();
                    binding.followersCountText.setText(String.valueOf(profile.followerCount));
                    String followingCount = String.valueOf(profile.followingCount);
                    binding.followingCountText.setText(followingCount);
                    formatArgs[0] = profile.firstName;
                    // The first name fills the single placeholder of profile_header_title_global;
                    // a null firstName is still passed as the argument.
                    String headerTitle = fragment.getString(R.string.profile_header_title_global, formatArgs);
                    binding.headerTitle.setText(headerTitle);
                    ImageView avatar = binding.avatar;
                    coil.util.CoilUtils.dispose(avatar);
                    avatar.setImageDrawable(null);
                    String avatarUrl = profile.avatarUrl;
                    if (avatarUrl != null) {
                        ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
                        Context context = avatar.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(avatarUrl);
                        DoubleHashMixer.loadImage(builder, avatar, imageLoader);
                    }
                    View avatarPlaceholder = binding.avatarPlaceholder;
                    avatarPlaceholder.setVisibility(avatarUrl == null ? View.VISIBLE : View.GONE);
                }
                return;
            case 10:
                // Kind 10 fills the QR bottom sheet and then starts generating the QR image from
                // the profile's access code and participant id.
                if (data != null) {
                    Profile profile = (Profile) data;
                    String avatarUrl = profile.avatarUrl;
                    // With an avatar the initials view is hidden; without one its visibility is
                    // never set here, so it keeps its layout or previous state while its text is
                    // refreshed below.
                    if (avatarUrl != null) {
                        CyviRexBottomSheetFragment fragment = (CyviRexBottomSheetFragment) target;
                        KProperty[] propertyRefs = CyviRexBottomSheetFragment.propertyRefs;
                        ImageView image = fragment.getBinding().image;
                        ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
                        Context context = image.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(avatarUrl);
                        builder.target(image);
                        imageLoader.enqueue(builder.build());
                        View initials = fragment.getBinding().initials;
                        initials.setVisibility(View.GONE);
                    }
                    CyviRexBottomSheetFragment fragment = (CyviRexBottomSheetFragment) target;
                    KProperty[] propertyRefs = CyviRexBottomSheetFragment.propertyRefs;
                    fragment.getBinding().initials.setText(profile.getInitials());
                    fragment.getBinding().nameText.setText(profile.getFullName());
                    // Privacy icon and label follow isPrivate, while the description below follows
                    // accessCode, so the two are chosen independently.
                    if (profile.isPrivate) {
                        fragment.getBinding().privacyIcon.setImageResource(R.drawable.ic_eye_private_profile);
                        fragment.getBinding().privacyLabel.setText(fragment.getString(R.string.profile_qr_private));
                    } else {
                        fragment.getBinding().privacyIcon.setImageResource(R.drawable.ic_eye_public_profile);
                        fragment.getBinding().privacyLabel.setText(fragment.getString(R.string.profile_qr_public));
                    }
                    String accessCode = profile.accessCode;
                    // With no access code the public description is shown; otherwise the code is
                    // passed as the format argument of the private description.
                    if (accessCode == null) {
                        fragment.getBinding().description.setText(fragment.getString(R.string.profile_qr_public_description));
                    } else {
                        fragment.getBinding().description.setText(fragment.getString(R.string.profile_qr_private_description, accessCode));
                    }
                    CyviRexViewModel vm = (CyviRexViewModel) fragment.qrViewModel.getValue();
                    Participant participant = profile.participant;
                    // A profile without a participant is encoded with participant id -1, so the
                    // payload always carries a number even when no participant is linked.
                    long participantId = participant != null ? participant.participantId : -1L;
                    CyviRex cyviRex = new CyviRex(accessCode, participantId);
                    Moshi moshi = vm.moshi;
                    // The QR payload is the CyviRex object as JSON, then Base64 of its bytes.
                    // Flag 2 is Base64.NO_WRAP, so there are no line breaks in the text that is
                    // encoded.
                    String json = moshi.adapter(CyviRex.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(cyviRex);
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = json.getBytes(charset);
                    // Base64 turns every 3 input bytes into 4 output characters, padding the last
                    // group, so a 40-byte JSON string becomes 56 characters.
                    byte[] encoded = Base64.encode(bytes, 2);
                    String encodedText = new String(encoded, charset);
                    // Generation runs through e_2.Z with v1.N of the QR view model and a
                    // QrCodeGeneratorJob that receives the encoded text; the result is not
                    // produced synchronously in this method.
                    com.bumptech.glide.e_2.Z(v1.N(vm), null, null, new QrCodeGeneratorJob(vm, encodedText, null), 3);
                }
                return;
            case 11:
                if (data != null) {
                    // Kind 11 reflects the chosen role on the setup screen by selecting its toggle
                    // and labelling the next button.
                    ProfileRole role = (ProfileRole) data;
                    int finishText = R.string.general_finish;
                    switch (role) {
                        case PARTICIPANT:
                            {
                                ProfileSetupRoleFragment fragment = (ProfileSetupRoleFragment) target;
                                RoleSetupKeys companion = ProfileSetupRoleFragment.Companion;
                                RoleToggle participantToggle = (RoleToggle) fragment.getBinding().toggles.participantToggle;
                                ProfileSetupRoleFragment.selectRoleToggle(fragment, participantToggle);
                                // Only the participant role may go on to a further step: the
                                // button reads "next" when the Boolean behind
                                // activityViewModelDelegate is false and "finish" when it is true;
                                // the other roles always read "finish".
                                fragment.getBinding().nextButton
                                        .setText(!((Boolean) fragment.activityViewModelDelegate.getValue()).booleanValue()
                                        ? R.string.general_next : finishText);
                                break;
                            }
                        // The access toggle is the view the supporter toggle stands for.
                        case ACCESS:
                        // ACCESS shares this branch, so choosing it highlights the supporter
                        // toggle.
                        case SUPPORTER:
                            {
                                ProfileSetupRoleFragment fragment = (ProfileSetupRoleFragment) target;
                                RoleSetupKeys companion = ProfileSetupRoleFragment.Companion;
                                RoleToggle supporterToggle = (RoleToggle) fragment.getBinding().toggles.supporterToggle;
                                ProfileSetupRoleFragment.selectRoleToggle(fragment, supporterToggle);
                                fragment.getBinding().nextButton.setText(R.string.general_finish);
                                break;
                            }
                        case VOLUNTEER:
                            {
                                ProfileSetupRoleFragment fragment = (ProfileSetupRoleFragment) target;
                                RoleSetupKeys companion = ProfileSetupRoleFragment.Companion;
                                RoleToggle volunteerToggle = (RoleToggle) fragment.getBinding().toggles.volunteerToggle;
                                ProfileSetupRoleFragment.selectRoleToggle(fragment, volunteerToggle);
                                fragment.getBinding().nextButton.setText(R.string.general_finish);
                                break;
                            }
                        default:
                            // An unlisted role throws here, before the role is stored in the view
                            // model.
                            throw new NoWhenBranchMatchedException();
                    }
                    ((ProfileSetupViewModel) ((ProfileSetupRoleFragment) target).setupViewModel.getValue()).role = role;
                }
                return;
            case 12:
                // Kind 12 shows the profile and its access code split into four single-character
                // boxes on the share-profile setup step.
                if (data != null) {
                    Profile profil = (Profile) data;
                    ProfileSetupShareProfileFragment fragment = (ProfileSetupShareProfileFragment) target;
                    KProperty[] propertyReferences = ProfileSetupShareProfileFragment.propertyReferences;
                    KProperty bindingProperty = ProfileSetupShareProfileFragment.propertyReferences[0];
                    FragmentProfileSetupShareProfileBinding profileSetupBinding = fragment.getBinding();
                    String str = profil.avatarUrl;
                    if (str != null) {
                        ImageView image = profileSetupBinding.image;
                        ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
                        Context context = image.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(str);
                        DoubleHashMixer.loadImage(builder, image, imageLoader);
                    }
                    profileSetupBinding.initials.setText(profil.getInitials());
                    View initials = profileSetupBinding.initials;
                    initials.setVisibility(str == null ? View.VISIBLE : View.GONE);
                    profileSetupBinding.fullName.setText(profil.getFullName());
                    String accessCode = profil.accessCode;
                    ArrayList codeCharacters = null;
                    // The code is split into one-character strings; a null code leaves
                    // codeCharacters null, and the shared empty list is used instead.
                    if (accessCode != null) {
                        codeCharacters = new ArrayList<>(accessCode.length());
                        for (int i = 0; i < accessCode.length(); i++) {
                            codeCharacters.add(String.valueOf(accessCode.charAt(i)));
                        }
                    }
                    List characters = codeCharacters != null ? codeCharacters : emptyList;
                    // Only positions 0 to 3 are shown, and a missing position yields an empty box:
                    // "7A2" fills "7", "A", "2" and "", and a fifth character would not be
                    // displayed.
                    String first = (String) CollectionsKt.getOrNull(characters, 0);
                    profileSetupBinding.codeChar1.setText(first == null ? "" : first);
                    String second = (String) CollectionsKt.getOrNull(characters, 1);
                    profileSetupBinding.codeChar2.setText(second == null ? "" : second);
                    String third = (String) CollectionsKt.getOrNull(characters, 2);
                    profileSetupBinding.codeChar3.setText(third == null ? "" : third);
                    String fourth = (String) CollectionsKt.getOrNull(characters, 3);
                    profileSetupBinding.codeChar4.setText(fourth == null ? "" : fourth);
                    View shareButton = profileSetupBinding.shareButton;
                    // Sharing is offered only for verified profiles.
                    shareButton.setVisibility(profil.isVerified() ? View.VISIBLE : View.GONE);
                }
                return;
            case 13:
                // Kind 13 pre-fills the start number sheet, preferring a start number passed in
                // the arguments over the one stored on the profile.
                if (data != null) {
                    Profile profile = (Profile) data;
                    ProfileStartNumberBottomSheetFragment fragment = (ProfileStartNumberBottomSheetFragment) target;
                    KProperty[] delegatedProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                    fragment.getBinding().initials.setText(profile.getInitials());
                    String url = profile.avatarUrl;
                    if (url != null) {
                        ImageView image = fragment.getBinding().image;
                        ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
                        Context context = image.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(url);
                        builder.target(image);
                        imageLoader.enqueue(builder.build());
                        View initials = fragment.getBinding().initials;
                        initials.setVisibility(View.GONE);
                    }
                    fragment.getBinding().nameText.setText(profile.getFullName());
                    TextView editText1 = (AppCompatEditText) fragment.getBinding().startNumberInput.editText;
                    kotlin.Lazy argsLazy = fragment.sharedViewModel;
                    ProfileStartNumberArgs args = (ProfileStartNumberArgs) argsLazy.getValue();
                    EventSettings eventSettings = profile.eventSettings;
                    String startNumber = args.startNumber;
                    String text = "";
                    // Order of precedence: argument value, then eventSettings.startNumber, then
                    // "". With argument "512" and stored "101" the field shows "512"; with no
                    // argument it shows "101"; with neither it is empty.
                    if (startNumber == null) {
                        startNumber = eventSettings != null ? eventSettings.startNumber : null;
                        if (startNumber != null) {
                            text = startNumber;
                        }
                    } else {
                        text = startNumber;
                    }
                    editText1.setText(text);
                    Editable editable = ((AppCompatEditText) fragment.getBinding().startNumberInput.editText).getText();
                    if (editable != null) {
                        // Placing the cursor after the last character lets the user keep typing or
                        // delete from the end of the pre-filled number.
                        Selection.setSelection(editable, editable.length());
                    }
                    // The view model only receives the profile when no start number came in the
                    // arguments, so an argument-supplied number is not overridden by the stored
                    // profile.
                    if (((ProfileStartNumberArgs) argsLazy.getValue()).startNumber == null) {
                        fragment.getViewModel().setProfile(profile);
                    }
                    View disconnectButton = fragment.getBinding().disconnectButton;
                    boolean noStartNumber = (eventSettings != null ? eventSettings.startNumber : null) == null;
                    // The disconnect button follows the stored profile, not the arguments, and
                    // uses INVISIBLE rather than GONE so the layout keeps its space when there is
                    // nothing to disconnect.
                    disconnectButton.setVisibility(noStartNumber ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            case 14:
                if (data != null) {
                    // Kind 14 receives a string resource id from the QR scanner and reports its
                    // text as an error; 0 or any id not defined in the resources makes getString
                    // throw.
                    int messageRes = ((Number) data).intValue();
                    ErrorReporter reporter = ErrorReporter.INSTANCE;
                    List messages = yd.e_2.w(((ScanQrFragment) target).getString(messageRes));
                    // The message list, built from the text with yd.e_2.w, is stored under the key
                    // "scanError" and passed as the third constructor argument of NetworkError,
                    // with null for the first two and 0 for the last.
                    Map errorsPerField = je.d_2.W(new kotlin.Pair("scanError", messages));
                    reporter.report(new NetworkError(null, null, errorsPerField, 0));
                }
                return;
            case 15:
                // Kind 15 fills the race-finish dialog.
                if (data != null) {
                    Participant participant = (Participant) data;
                    IxlaViaDialogFragment fragment = (IxlaViaDialogFragment) target;
                    KProperty[] delegatedProperties = IxlaViaDialogFragment.delegatedProperties;
                    // The participantName view receives Participant.formatTotalTime, not a name.
                    fragment.getBinding().participantName.setText(Participant.formatTotalTime(participant));
                    TextView raceName = fragment.getBinding().raceName;
                    Race race = participant.race;
                    String name;
                    // A missing race or race name becomes "", both in the race name line and as
                    // the argument of the description text.
                    if (race == null || (name = race.name) == null) {
                        name = "";
                    }
                    raceName.setText(name);
                    TextView description = fragment.getBinding().description;
                    Object[] args = new Object[1];
                    String raceTitle = "";
                    if (race != null && race.name != null) {
                        raceTitle = race.name;
                    }
                    args[0] = raceTitle;
                    description.setText(fragment.getString(R.string.race_finish_description, args));
                }
                return;
            case 16:
                // Kind 16 passes the race state to the ranking adapter and rebinds every row so
                // rows that depend on the state redraw.
                if (data != null) {
                    Race race = (Race) data;
                    RankingAdapter rankingAdapter = ((SearchRankingFragment) target).resultsAdapter;
                    RaceState raceState = race.state;
                    rankingAdapter.raceState = raceState;
                    int size = rankingAdapter.getCurrentList().size();
                    // A null payload asks for a full rebind of each item; with an empty current
                    // list the range has size 0 and nothing is rebound.
                    rankingAdapter.notifyItemRangeChanged(0, size, null);
                }
                return;
            case 17:
                // Kind 17 rebuilds the settings row list in a fixed order: image, name, date of
                // birth, email, password, gender, optional nationality, optional role block, then
                // divider and delete. With the country option visible and a participant role
                // selected that is 12 items; with neither, 8.
                if (data != null) {
                    Profile profile = (Profile) data;
                    SettingsEditProfileFragment fragment = (SettingsEditProfileFragment) target;
                    KProperty[] bindingProperties = SettingsEditProfileFragment.bindingProperties;
                    EventSettings eventSettings = profile.eventSettings;
                    ProfileRole role = eventSettings != null ? eventSettings.role : null;
                    String roleName;
                    // A missing role gives an empty role label; it is only shown if a role is
                    // selected further down.
                    if (role != null) {
                        roleName = fragment.getString(role.getNameRes());
                    } else {
                        roleName = "";
                    }
                    ArrayList list5 = new ArrayList<>();
                    String initials = profile.getInitials();
                    String avatarUrl = profile.avatarUrl;
                    list5.add(new Image(avatarUrl, initials));
                    String fullName = profile.getFullName();
                    list5.add(new ValueButton(fullName, SettingsButtonAction.NAME));
                    LocalDate dateOfBirth = profile.dateOfBirth;
                    // The date of birth is formatted by c_2.k with FormatStyle.SHORT; a null date
                    // gives an empty value.
                    String dateText = dateOfBirth != null ? c_2.k(dateOfBirth, FormatStyle.SHORT) : "";
                    list5.add(new ValueButton(dateText, SettingsButtonAction.DATE_OF_BIRTH));
                    String email = profile.email;
                    list5.add(new ValueButton(email == null ? "" : email, SettingsButtonAction.EMAIL));
                    // The password row always carries an empty value because there is no stored
                    // text to show.
                    list5.add(new ValueButton("", SettingsButtonAction.PASSWORD));
                    Gender gender = profile.gender;
                    String genderName;
                    if (gender == null || (genderName = fragment.getString(gender.getTranslatedName())) == null) {
                        genderName = "";
                    }
                    list5.add(new ValueButton(genderName, SettingsButtonAction.GENDER));
                    Event currentEvent = (Event) DrawableIcons.currentEvent.getValue();
                    // The nationality row is added unless the current event sets
                    // hideCountryOption; no current event counts as showing it.
                    if (currentEvent == null || !currentEvent.hideCountryOption) {
                        String nationality = profile.nationality;
                        // A null or empty nationality gives an empty value without calling
                        // CountryCodes.findByCode.
                        String countryName = nationality != null && nationality.length() != 0
                                ? CountryCodes.findByCode(nationality).getCountryName() : "";
                        list5.add(new ValueButton(countryName, SettingsButtonAction.NATIONALITY));
                    }
                    boolean roleSelected = DrawableIcons.isRoleSelected();
                    EmptyItem divider = EmptyItem.instance;
                    // The role block (divider, role, and for participants the start number)
                    // appears only when DrawableIcons.isRoleSelected returns true.
                    if (roleSelected) {
                        list5.add(divider);
                        list5.add(new ValueButton(roleName, SettingsButtonAction.ROLE));
                        if ((eventSettings != null ? eventSettings.role : null) == ProfileRole.PARTICIPANT) {
                            String startNumber = eventSettings.startNumber;
                            list5.add(new ValueButton(startNumber != null ? startNumber : "", SettingsButtonAction.START_NUMBER));
                        }
                    }
                    // The same EmptyItem instance serves as each divider, so the list can hold it
                    // twice.
                    list5.add(divider);
                    list5.add(new Button2(null, SettingsButtonAction.DELETE_PROFILE));
                    androidx.recyclerview.widget.ListAdapter adapter = fragment.countryAdapter;
                    // If the adapter does not exist yet, the built list is dropped and the screen
                    // stays as it was until a later emission.
                    if (adapter != null) {
                        adapter.submitList(list5);
                    }
                }
                return;
            case 18:
                if (data != null) {
                    String nationality = ((Profile) data).nationality;
                    // Kind 18 only updates the country text when a nationality exists; otherwise
                    // the text is left as it was.
                    if (nationality != null) {
                        SettingsEditProfileCountryFragment fragment = (SettingsEditProfileCountryFragment) target;
                        KProperty[] bindingProperties = SettingsEditProfileCountryFragment.bindingProperties;
                        fragment.getBinding().countryText.setText(CountryCodes.findByCode(nationality).getCountryName());
                    }
                }
                return;
            case 19:
                if (data != null) {
                    Profile profile = (Profile) data;
                    SettingsEditProfileDateOfBirthFragment fragment = (SettingsEditProfileDateOfBirthFragment) target;
                    KProperty[] bindingProperties = SettingsEditProfileDateOfBirthFragment.bindingProperties;
                    // Kind 19 writes the date of birth into the view model's LiveData, null
                    // included, instead of touching views, so whatever observes that LiveData
                    // draws the date.
                    fragment.getViewModel().dateOfBirth.setValue(profile.dateOfBirth);
                }
                return;
            case 20:
                if (data != null) {
                    Profile profile = (Profile) data;
                    SettingsEditProfileEmailFragment fragment = (SettingsEditProfileEmailFragment) target;
                    KProperty[] bindingProperties = SettingsEditProfileEmailFragment.bindingProperties;
                    // Kind 20 shows the email; a null email clears the text.
                    fragment.getBinding().emailText.setText(profile.email);
                }
                return;
            case 21:
                if (data != null) {
                    Gender genderVal = ((Profile) data).gender;
                    if (genderVal != null) {
                        SettingsEditProfileGenderFragment fragment = (SettingsEditProfileGenderFragment) target;
                        KProperty[] bindingProperties = SettingsEditProfileGenderFragment.bindingProperties;
                        // The gender text is set from the resource id returned by
                        // getTranslatedName; with no gender the text is left unchanged.
                        fragment.getBinding().genderText.setText(genderVal.getTranslatedName());
                    }
                }
                return;
            case 22:
                if (data != null) {
                    Profile profile = (Profile) data;
                    SettingsEditProfileNameFragment fragment = (SettingsEditProfileNameFragment) target;
                    KProperty[] bindingProperties = SettingsEditProfileNameFragment.bindingProperties;
                    // Kind 22 pre-fills both name inputs; a null name clears that input.
                    fragment.getBinding().firstNameInput.setText(profile.firstName);
                    fragment.getBinding().lastNameInput.setText(profile.lastName);
                }
                return;
            case 23:
                // Kind 23 pre-fills the settings start number field from the profile alone, with
                // "" when eventSettings or its start number is missing.
                if (data != null) {
                    Profile profile = (Profile) data;
                    SettingsEditProfileStartNumberFragment fragment = (SettingsEditProfileStartNumberFragment) target;
                    KProperty[] bindingProperties = SettingsEditProfileStartNumberFragment.bindingProperties;
                    TextView editText1 = (AppCompatEditText) fragment.getBinding().startNumberInput.editText;
                    EventSettings eventSettings = profile.eventSettings;
                    String startNumber = "";
                    if (eventSettings != null) {
                        String current = eventSettings.startNumber;
                        if (current != null) {
                            startNumber = current;
                        }
                    }
                    editText1.setText(startNumber);
                    Editable text = ((AppCompatEditText) fragment.getBinding().startNumberInput.editText).getText();
                    if (text != null) {
                        Selection.setSelection(text, text.length());
                    }
                    // Unlike kind 13, the profile is always passed to the view model here.
                    fragment.getViewModel().setProfile(profile);
                }
                return;
            case 24:
                // Kind 24 shows the photo or, failing that, the initials on the PIN code settings
                // screen, using the same mutually exclusive rule as kind 7.
                if (data != null) {
                    Profile profile = (Profile) data;
                    String url4 = profile.avatarUrl;
                    if (url4 != null) {
                        SettingsPinCodeFragment fragment = (SettingsPinCodeFragment) target;
                        KProperty[] bindingProperties = SettingsPinCodeFragment.bindingProperties;
                        ImageView image = fragment.getBinding().image;
                        ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
                        Context context = image.getContext();
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
                        builder.data(url4);
                        DoubleHashMixer.loadImage(builder, image, imageLoader);
                    }
                    SettingsPinCodeFragment fragment = (SettingsPinCodeFragment) target;
                    KProperty[] bindingProperties = SettingsPinCodeFragment.bindingProperties;
                    fragment.getBinding().initials.setText(profile.getInitials());
                    View initials = fragment.getBinding().initials;
                    initials.setVisibility(url4 == null ? View.VISIBLE : View.GONE);
                    fragment.getBinding().nameText.setText(profile.getFullName());
                }
                return;
            case 25:
                if (data != null) {
                    // Kind 25 fills the shortcut detail sheet and then swaps the loader for the
                    // content.
                    Shortcut shortcut = (Shortcut) data;
                    ShortcutDetailBottomSheetFragment fragment = (ShortcutDetailBottomSheetFragment) target;
                    KProperty[] bindingProperties = ShortcutDetailBottomSheetFragment.bindingProperties;
                    fragment.getBinding().title.setText(shortcut.title);
                    String description = shortcut.description;
                    // A null description leaves the text view as it was instead of clearing it.
                    if (description != null) {
                        TextView text = fragment.getBinding().text;
                        c_2.C(text, description);
                    }
                    View actionButton = fragment.getBinding().actionButton;
                    String actionLabel = shortcut.actionLabel;
                    // The action button needs both label and URL, as with the article buttons.
                    actionButton.setVisibility(actionLabel != null && shortcut.actionUrl != null ? View.VISIBLE : View.GONE);
                    fragment.getBinding().actionButton.setText(actionLabel);
                    View loader = fragment.getBinding().loader;
                    // Hiding the loader and revealing the content only after all fields are set
                    // means the content never appears half-filled.
                    loader.setVisibility(View.GONE);
                    View content = fragment.getBinding().content;
                    content.setVisibility(View.VISIBLE);
                }
                return;
            case 26:
                if (data != null) {
                    ListShortcutsCache listShortcutsCache = (ListShortcutsCache) data;
                    androidx.recyclerview.widget.ListAdapter adapter = ((ShortcutListFragment) target).adapter;
                    // When the adapter has not been created, je.d_2.A0 is called with its field
                    // name and a throw follows, so submitList never runs without an adapter.
                    if (adapter == null) {
                        je.d_2.A0("adapter");
                        throw null;
                    }
                    List items = listShortcutsCache.items;
                    adapter.submitList(items);
                }
                return;
            case 27:
                if (data != null) {
                    // Kind 27 assembles the timeline: the live tracking view is gated, the header
                    // list goes to one adapter, and a mixed list of section markers, shortcuts and
                    // updates goes to another.
                    Timeline timeline = (Timeline) data;
                    TimelineFragment fragment = (TimelineFragment) target;
                    KProperty[] bindingProperties = TimelineFragment.bindingProperties;
                    CursorUtil.applyFeatureGate(fragment.getBinding().liveTrackingView, new Feature[]{Feature.LIVE_TRACKING}, true, new TimelineAction(5, timeline));
                    androidx.recyclerview.widget.ListAdapter headerAdapter = fragment.headerAdapter;
                    List header = timeline.header;
                    headerAdapter.submitList(header);
                    Object nextPage = null;
                    Pagination pagination = fragment.getTimelineViewModel().pagination;
                    // Whether a next page exists comes from the timeline view model's pagination,
                    // not from the Timeline value, so a missing pagination or links object counts
                    // as no next page.
                    if (pagination != null) {
                        Links links = pagination.links;
                        if (links != null) {
                            nextPage = links.next;
                        }
                    }
                    boolean hasNextPage = nextPage != null;
                    androidx.recyclerview.widget.ListAdapter itemsAdapter = fragment.itemsAdapter;
                    List shortcuts = timeline.shortcuts;
                    List updates = timeline.updates;
                    ArrayList items = new ArrayList<>();
                    // The whole shortcuts list is added as one element after the INFO marker, so
                    // the items adapter must handle a List entry next to markers, updates and the
                    // two String markers.
                    if (!((Collection) shortcuts).isEmpty()) {
                        items.add(UpdateHeaderType.INFO);
                        items.add(shortcuts);
                    }
                    items.add(UpdateHeaderType.UPDATES);
                    Collection updateCollection = (Collection) updates;
                    if (!updateCollection.isEmpty()) {
                        // Working on a copy means inserting the partners header does not change
                        // the list held by the Timeline.
                        ArrayList updateList = new ArrayList(updateCollection);
                        Iterator iterator = updateList.iterator();
                        int partnersIndex = 0;
                        // Linear search for the first ListUpdate.Partners; partnersIndex ends at
                        // its position, or -1 when none is found.
                        while (true) {
                            if (!iterator.hasNext()) {
                                partnersIndex = -1;
                                break;
                            }
                            if (iterator.next() instanceof ListUpdate.Partners) {
                                break;
                            }
                            partnersIndex++;
                        }
                        // The partners header goes right before the first partners update.
                        if (partnersIndex > -1) {
                            // Inserting at that index pushes the first partners update one place
                            // down. Updates [A, P1, P2] become [A, PARTNERS, P1, P2], giving with
                            // no shortcuts and a next page [UPDATES, A, PARTNERS, P1, P2,
                            // "load_next"].
                            updateList.add(partnersIndex, UpdateHeaderType.PARTNERS);
                        }
                        items.addAll(updateList);
                    } else {
                        // With no updates the UPDATES header is still added, followed by the
                        // "updates_empty" marker.
                        items.add("updates_empty");
                    }
                    if (hasNextPage) {
                        // The "load_next" marker goes last so the adapter can request the next
                        // page when the end of the list is reached.
                        items.add("load_next");
                    }
                    itemsAdapter.submitList(items);
                }
                return;
            default:
                // The default branch covers any kind without its own case: once the participant's
                // race state is AFTER, tracking is stopped by calling stop on the service in
                // target.
                if (data != null && ((Participant) data).state.getRaceState() == RaceState.AFTER) {
                    GpsTrackingService service = (GpsTrackingService) target;
                    int defaultCode = GpsTrackingService.DEFAULT_CODE;
                    service.stop();
                }
                return;
        }
    }

    /**
     * Chooses a child fragment by article type and puts it into the sheet's content container; the
     * new child then binds the article through its own observer.
     */
    private final void bindArticle(Object data) {
        if (data != null) {
            Article article = (Article) data;
            ArticleBottomSheetFragment fragment = (ArticleBottomSheetFragment) target;
            KProperty[] bindingProperties = ArticleBottomSheetFragment.bindingProperties;
            Fragment articleFragment;
            // GENERAL and FEATURED have their own screens, and any other type throws before any
            // transaction starts.
            switch (article.getType()) {
                case GENERAL:
                    articleFragment = new GeneralArticleFragment();
                    break;
                case FEATURED:
                    articleFragment = new FeaturedArticleFragment();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Enter, exit, pop enter and pop exit animations are all set, so the swap animates in
            // both directions.
            transaction.setCustomAnimations(R.animator.nav_default_enter_anim,
                    R.animator.nav_default_exit_anim,
                    R.animator.nav_default_pop_enter_anim,
                    R.animator.nav_default_pop_exit_anim);
            // Replace removes whatever child is in the content container, so a repeated emission
            // swaps in a fresh instance instead of stacking children.
            transaction.replace(com.davemorrissey.labs.subscaleview.R.id.content, articleFragment, null);
            // commit schedules the transaction instead of running it at once, so the child may not
            // be attached yet when the progress bar is hidden below.
            transaction.commit();
            KProperty bindingProperty = ArticleBottomSheetFragment.bindingProperties[0];
            View loader = ((FragmentArticleBottomSheetBinding) fragment.getBinding()).progressBar;
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the event detail sheet: images, texts, the date and city line, link rows, a footer
     * that depends on the event state, and a footer button that depends on access and which
     * application the event belongs to.
     */
    private final void bindEventDetail(Object data) {
        if (data != null) {
            Event event = (Event) data;
            EventDetailBottomSheetFragment fragment = (EventDetailBottomSheetFragment) target;
            KProperty[] properties = EventDetailBottomSheetFragment.properties;
            FragmentEventDetailBottomSheetBinding binding2 = fragment.getBinding();
            ImageView image = binding2.image;
            ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", image);
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(image.getContext());
            // The image and logo requests are built even when the URL is null, using the loaders
            // registered under "image" and "logo".
            builder.data(event.imageUrl);
            DoubleHashMixer.loadImage(builder, image, imageLoader);
            ImageView logo = binding2.logo;
            ImageLoader logoLoader = DoubleHashMixer.imageSourceFor("logo", logo);
            coil.request.ImageRequest.Builder logoBuilder = new coil.request.ImageRequest.Builder(logo.getContext());
            logoBuilder.data(event.logoUrl);
            DoubleHashMixer.loadImage(logoBuilder, logo, logoLoader);
            int favoriteRes = event.isFavorite ? R.drawable.ic_star : R.drawable.ic_star_line;
            binding2.favoriteIcon.setImageResource(favoriteRes);
            binding2.name.setText(event.name);
            String dateFrom = event.formatDateFrom();
            binding2.date.setText(dateFrom);
            TextView cityText = binding2.city;
            String city = event.city;
            cityText.setText(city);
            View bullet = binding2.bullet;
            int length = event.formatDateFrom().length();
            // The bullet between date and city appears only when both are non-empty; a date with
            // no city shows no bullet.
            bullet.setVisibility(length > 0 && city != null && city.length() > 0 ? View.VISIBLE : View.GONE);
            TextView description = fragment.getBinding().description;
            String descriptionText = event.description;
            description.setText(descriptionText != null ? descriptionText : "");
            // An existing description fades to full opacity over 200 ms after a 100 ms delay; a
            // missing one is set to "" and hidden.
            if (descriptionText != null) {
                fragment.getBinding().description.animate().alpha(1.0F).setDuration(200L).setStartDelay(100L).start();
            } else {
                View descriptionView = fragment.getBinding().description;
                descriptionView.setVisibility(View.GONE);
            }
            // The description view and an ActionCallback with argument 4 for this fragment are
            // passed to d_2.V.
            androidx.camera.core.d_2.V(fragment.getBinding().description, new ActionCallback(4, fragment));
            CountryInfo country = event.country;
            // The flag is set only for a known country; otherwise the image view keeps its
            // previous or layout drawable.
            if (country != null) {
                binding2.flag.setImageResource(country.flagResource);
            }
            View website = binding2.website;
            // Website and register rows each hide together with their divider when their URL is
            // missing, and each gets an EventActionClickListener with its own index.
            website.setOnClickListener(new EventActionClickListener(fragment, event, 0));
            String websiteUrl = event.website;
            website.setVisibility(websiteUrl != null ? View.VISIBLE : View.GONE);
            View websiteDivider = binding2.websiteDivider;
            websiteDivider.setVisibility(websiteUrl != null ? View.VISIBLE : View.GONE);
            View register = binding2.register;
            register.setOnClickListener(new EventActionClickListener(fragment, event, 1));
            String registerUrl = event.registerUrl;
            register.setVisibility(registerUrl != null ? View.VISIBLE : View.GONE);
            View registerDivider = binding2.registerDivider;
            registerDivider.setVisibility(registerUrl != null ? View.VISIBLE : View.GONE);
            TextView participantsAmount = fragment.getBinding().footerParticipantsAmount;
            Integer activeRunnerCount = event.activeRunnerCount;
            // A missing runner count is shown as 0; the count is only made visible in the DURING
            // footer.
            participantsAmount.setText(String.valueOf(activeRunnerCount != null ? activeRunnerCount.intValue() : 0));
            switch (event.state) {
                case BEFORE:
                    {
                        View footerIcon = fragment.getBinding().footerIcon;
                        footerIcon.setVisibility(View.GONE);
                        View footerParticipantsAmount = fragment.getBinding().footerParticipantsAmount;
                        footerParticipantsAmount.setVisibility(View.GONE);
                        // The footer counts whole days until the start: 3 days and 5 hours away
                        // gives 3, while a start in the past gives a negative duration that is
                        // replaced by zero, so 0. A null start measures between two now() readings
                        // and also yields 0.
                        ZonedDateTime now = ZonedDateTime.now();
                        ZonedDateTime start = event.dateFrom;
                        Duration untilStart = Duration.between(now, start == null ? ZonedDateTime.now() : start);
                        if (untilStart.isNegative()) {
                            untilStart = null;
                        }
                        Duration daysInBetween = untilStart == null ? Duration.ZERO : untilStart;
                        fragment.getBinding().footerText.setText(fragment.getString(R.string.event_detail_footer_text_before,
                                Long.valueOf(daysInBetween.toDays())));
                        break;
                    }
                case DURING:
                    {
                        // DURING shows the participant count and hides the icon.
                        View footerIcon = fragment.getBinding().footerIcon;
                        footerIcon.setVisibility(View.GONE);
                        View footerParticipantsAmount = fragment.getBinding().footerParticipantsAmount;
                        footerParticipantsAmount.setVisibility(View.VISIBLE);
                        fragment.getBinding().footerText.setText(R.string.event_detail_footer_text_during);
                        break;
                    }
                case AFTER:
                    {
                        // AFTER shows the icon and hides the count, the reverse of DURING.
                        View footerIcon = fragment.getBinding().footerIcon;
                        footerIcon.setVisibility(View.VISIBLE);
                        View footerParticipantsAmount = fragment.getBinding().footerParticipantsAmount;
                        footerParticipantsAmount.setVisibility(View.GONE);
                        fragment.getBinding().footerText.setText(R.string.event_detail_footer_text_after);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            EventButton footerButton = fragment.getBinding().footerButton;
            boolean accessDenied = event.accessDenied;
            footerButton.setVisibility(accessDenied ? View.GONE : View.VISIBLE);
            // The footer button is hidden and left unconfigured when access is denied; otherwise
            // eventConfig must be set, or je.d_2.A0 is called and a throw follows.
            if (!accessDenied) {
                EventConfig configBridge = fragment.eventConfig;
                if (configBridge == null) {
                    je.d_2.A0("configBridge");
                    throw null;
                }
                Application application = event.application;
                // sameApplication is the result of je.d_2.h on the event's application id (null
                // when there is no application) and the configured eventId; true selects results
                // or join, false selects the Play Store button.
                boolean sameApplication = je.d_2.h(application != null ? Long.valueOf(application.id) : null, configBridge.eventId);
                if (sameApplication) {
                    // Within the same application a results URL takes priority, showing the
                    // results button; without one the join button is shown.
                    if (event.resultsUrl != null) {
                        footerButton.setIcon(null);
                        footerButton.setText(R.string.event_detail_footer_button_results);
                        footerButton.setOnClickListener(new EventActionClickListener(fragment, event, 2));
                    } else {
                        footerButton.setIcon(null);
                        footerButton.setText(R.string.event_detail_footer_button_join_event);
                        footerButton.setOnClickListener(new EventActionClickListener(fragment, event, 3));
                    }
                } else {
                    if (sameApplication) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // For a different application the button gets the Play Store icon; the other
                    // two branches clear the icon with setIcon(null) so it does not carry over
                    // from an earlier event.
                    footerButton.setIconResource(R.drawable.ic_play_store);
                    footerButton.setText(R.string.event_detail_footer_button_play_store);
                    footerButton.setOnClickListener(new EventActionClickListener(fragment, event, 4));
                }
            }
        }
    }

    /**
     * Fills the contact sheet, hiding each line whose resulting text is blank, rebuilding the
     * social link rows, then swapping the loader for the content.
     */
    private final void bindContactInfo(Object data) {
        if (data != null) {
            ContactInfo contactInfo = (ContactInfo) data;
            ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) target;
            KProperty[] bindingProperties = ContactBottomSheetFragment.bindingProperties;
            FragmentContactBottomSheetBinding binding = fragment.getBinding();
            binding.text.setText(contactInfo.text);
            TextView infoText = binding.text;
            CharSequence text = infoText.getText();
            // Visibility is judged on the text the view actually holds after setText, so null or
            // whitespace-only input hides the line.
            infoText.setVisibility(!StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
            Address address = contactInfo.address;
            String organization = address.organization;
            TextView addressLine = binding.addressLine;
            addressLine.setText(organization);
            CharSequence addressText = addressLine.getText();
            addressLine.setVisibility(addressText != null && !StringsKt.isBlank(addressText) ? View.VISIBLE : View.GONE);
            String street = address.street;
            String streetText = street == null ? "" : street;
            String houseNumber = address.houseNumber;
            // Street and house number are joined with a space; both missing gives " ", which is
            // blank, so the line hides, while only "Main" gives "Main " and stays visible.
            String streetLine = streetText + " " + (houseNumber == null ? "" : houseNumber);
            TextView cityLine = binding.cityLine;
            cityLine.setText(streetLine);
            CharSequence cityText = cityLine.getText();
            cityLine.setVisibility(!StringsKt.isBlank(cityText) ? View.VISIBLE : View.GONE);
            String postalCode = address.postalCode;
            String postalText = postalCode == null ? "" : postalCode;
            String country = address.country;
            // Postal code and country follow the same join-then-check rule as the street line.
            String countryLineText = postalText + " " + (country != null ? country : "");
            TextView countryLine = binding.countryLine;
            countryLine.setText(countryLineText);
            CharSequence countryText = countryLine.getText();
            countryLine.setVisibility(!StringsKt.isBlank(countryText) ? View.VISIBLE : View.GONE);
            String phone = contactInfo.phone;
            TextView phoneText = binding.phoneText;
            phoneText.setText(phone);
            View phoneContainer = binding.phoneContainer;
            CharSequence phoneValue = phoneText.getText();
            // The whole phone container, not just its text, hides when the phone is blank; email
            // is handled the same way below.
            phoneContainer.setVisibility(!StringsKt.isBlank(phoneValue) ? View.VISIBLE : View.GONE);
            String email = contactInfo.email;
            TextView emailText = binding.emailText;
            emailText.setText(email);
            View emailContainer = binding.emailContainer;
            CharSequence emailValue = emailText.getText();
            emailContainer.setVisibility(!StringsKt.isBlank(emailValue) ? View.VISIBLE : View.GONE);
            View socialHeader = binding.socialHeader;
            List socialLinks = contactInfo.socialLinks;
            // The header shows only when there is at least one social link.
            socialHeader.setVisibility(!((Collection) socialLinks).isEmpty() ? View.VISIBLE : View.GONE);
            LinearLayout socialContainer = binding.socialContainer;
            // Removing old rows first keeps a repeated emission from appending a second set.
            socialContainer.removeAllViews();
            int index = 0;
            for (Object item : socialLinks) {
                int nextIndex = index + 1;
                if (index < 0) {
                    yd.e_2.I();
                    throw null;
                }
                SocialLink socialLink = (SocialLink) item;
                // Each link inflates a row with socialContainer as its parent, in list order.
                SocialLinkItemBinding itemBinding = SocialLinkItemBinding.inflate(fragment.getLayoutInflater(), socialContainer);
                ColorStateList tintList = DrawableIcons.getTintList();
                ImageView icon = itemBinding.icon;
                icon.setImageTintList(tintList);
                Icon linkIcon = socialLink.icon;
                // A link without an icon gets the GENERAL_SOCIAL image, and all icons use the tint
                // from DrawableIcons.
                icon.setImageResource(linkIcon != null ? linkIcon.getImageRes() : Icon.GENERAL_SOCIAL.getImageRes());
                itemBinding.name.setText(socialLink.label);
                View divider = itemBinding.divider;
                // The row divider is hidden only for the row whose index equals
                // yd.e_2.t(socialLinks).
                divider.setVisibility(index != yd.e_2.t(socialLinks) ? View.VISIBLE : View.GONE);
                ClickDispatcher linkListener = new ClickDispatcher(fragment, 1, socialLink);
                itemBinding.container.setOnClickListener(linkListener);
                index = nextIndex;
            }
            ClickDispatcher ctaListener = new ClickDispatcher(fragment, 2, contactInfo);
            View ctaButton = binding.ctaButton;
            ctaButton.setOnClickListener(ctaListener);
            // The CTA button gets its listener in every case but is shown only when ctaUrl is set.
            ctaButton.setVisibility(contactInfo.ctaUrl != null ? View.VISIBLE : View.GONE);
            View loader = fragment.getBinding().loader;
            loader.setVisibility(View.GONE);
            View content = fragment.getBinding().content;
            content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two independent checks on one participant: a finished race refreshes the main view model,
     * and a first sighting of a finished participant records the id and opens the race-finish
     * dialog, so that dialog appears once per participant id.
     */
    private final void handleIxlaVia(Object data) {
        if (data != null) {
            Participant participant = (Participant) data;
            ParticipantState state = participant.state;
            RaceState raceState = state.getRaceState();
            RaceState after = RaceState.AFTER;
            Object owner = target;
            // The refresh is started through e_2.Z with v1.N of the main view model and a
            // MainViewModelRefresh; it keys on the race state, while the dialog check below keys
            // on the participant state.
            if (raceState == after) {
                MainActivity mainActivity = (MainActivity) owner;
                int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                MainViewModel vm = mainActivity.getViewModel();
                com.bumptech.glide.e_2.Z(v1.N(vm), null, null, new MainViewModelRefresh(vm, null), 3);
            }
            if (yd.e_2.x(new ParticipantState[]{ParticipantState.AFTER, ParticipantState.FINISHED}).contains(state)) {
                MainActivity mainActivity = (MainActivity) owner;
                int updateFlexible = MainActivity.UPDATE_FLEXIBLE;
                SharedPreferences defaultPreferences = AppPreferences.defaultPreferences;
                if (defaultPreferences == null) {
                    je.d_2.A0("defaultPreferences");
                    throw null;
                }
                // The preference holds the ids already shown as one string joined by ";"; a
                // missing or empty value means none have been shown.
                String string = defaultPreferences.getString("race_finish_shown", null);
                Object shownIds = CollectionsKt.emptyList();
                if (string != null && string.length() != 0) {
                    Iterable split = (Iterable) StringsKt.split(string, new String[]{";"}, false, 0);
                    ArrayList parsedIds = new ArrayList<>(r_2.O(split));
                    shownIds = parsedIds;
                    // Each part is turned into a Long by q_2.m1, and a part for which that yields
                    // null is stored as -1, so "12;abc;40" becomes [12, -1, 40].
                    for (String part : (Iterable<String>) split) {
                        Long parsed = q_2.m1(part);
                        parsedIds.add(Long.valueOf(parsed != null ? parsed.longValue() : -1L));
                    }
                }
                ArrayList shownList = new ArrayList((Collection) shownIds);
                long participantId = participant.participantId;
                // The long id is boxed to a Long, so it matches the Long entries from the parsed
                // preference.
                if (!shownList.contains(participantId)) {
                    shownList.add(Long.valueOf(participantId));
                    SharedPreferences defaultPreferences2 = AppPreferences.defaultPreferences;
                    if (defaultPreferences2 == null) {
                        je.d_2.A0("defaultPreferences");
                        throw null;
                    }
                    // The updated list is saved before navigating, so a repeated emission for the
                    // same participant finds the id and does not open the dialog again.
                    ViewVisibility.edit(defaultPreferences2, false, new StringListPreferenceWriter(shownList, 4));
                    androidx.navigation.NavController navController = mainActivity.getNavController();
                    int zero = ZeroConstants.ZERO;
                    // Opens the race-finish dialog for this participant through e0_2.i with the
                    // navigation controller.
                    e0_2.i(navController, new IxlaViaDialogDirections(participantId));
                }
            }
        }
    }

    /**
     * Fills the general article screen; this matches kind 1 except for the sponsored tag and the
     * listener class.
     */
    private final void bindGeneralArticle(Object data) {
        if (data != null) {
            Article article = (Article) data;
            GeneralArticleFragment fragment = (GeneralArticleFragment) target;
            KProperty[] bindingProperties = GeneralArticleFragment.bindingProperties;
            View sponsoredTag = fragment.getBinding().sponsoredTag;
            // The sponsored tag follows the article's flag on every emission.
            sponsoredTag.setVisibility(article.getSponsored() ? View.VISIBLE : View.GONE);
            fragment.getBinding().title.setText(article.getTitle());
            fragment.getBinding().subtitle.setText(article.getSubtitle());
            TextView publishedDate = fragment.getBinding().publishedDate;
            Context requireContext = fragment.requireContext();
            publishedDate.setText(c_2.p(article.publishedFrom, requireContext));
            String url = article.imageUrl;
            // As with featured articles, the image view is shown when a URL exists but not hidden
            // when it does not.
            if (url != null) {
                View image = fragment.getBinding().image;
                image.setVisibility(View.VISIBLE);
                ImageView imageView = fragment.getBinding().image;
                ImageLoader imageLoader = DoubleHashMixer.imageSourceFor("image", imageView);
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                builder.data(url);
                builder.target(imageView);
                Context requireContext2 = fragment.requireContext();
                builder.placeholder(je.d_2.b0(requireContext2));
                imageLoader.enqueue(builder.build());
            }
            TextView articleText = fragment.getBinding().articleText;
            c_2.C(articleText, article.getContents());
            EventButton actionButton = fragment.getBinding().actionButton;
            String btnText = article.btnText;
            // The action button appears only when both label and URL exist.
            actionButton.setVisibility(btnText != null && article.btnUrl != null ? View.VISIBLE : View.GONE);
            actionButton.setText(btnText);
            actionButton.setOnClickListener(new GeneralArticleClickListener(fragment, article));
            fragment.getBinding().detailButton.setOnClickListener(new GeneralArticleClickListener(article, fragment));
        }
    }

    /**
     * Fills the post-race participant detail: duration, share and compare buttons, start time, the
     * rankings gate and the timing disclaimer.
     */
    private final void bindParticipantDetail(Object data) {
        if (data != null) {
            Participant participant = (Participant) data;
            ParticipantDetailAfterFragment fragment = (ParticipantDetailAfterFragment) target;
            Logger logger = ParticipantDetailAfterFragment.LOGGER;
            fragment.getBinding().durationText.setText(participant.getFormattedDuration());
            View shareResultButton = fragment.getBinding().shareResultButton;
            DynamicOverlayData overlayData = DrawableIcons.getOverlayData();
            boolean enabled;
            // Whether sharing is offered depends on the overlay type: for the Juichmoment overlay
            // it follows the PROFILE flag, for the share-result overlay it is always on, and any
            // other overlay throws.
            if (je.d_2.h(overlayData, JuichmomentOverlay.INSTANCE)) {
                enabled = Feature.PROFILE.isEnabled();
            } else {
                if (!je.d_2.h(overlayData, ShareResultOverlay.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                enabled = true;
            }
            shareResultButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
            fragment.getBinding().shareResultButton.setOnClickListener(new ParticipantDetailClickListener(fragment, participant, 0));
            EventButton compareButton = fragment.getBinding().compareButton;
            // The compare label depends on isLinkedParticipant: a linked participant is offered a
            // comparison with others, anyone else a comparison with the user.
            compareButton.setText(participant.isLinkedParticipant ? R.string.participant_detail_compare_with_others
                    : R.string.participant_detail_compare_with_me);
            compareButton.setOnClickListener(new ParticipantDetailClickListener(fragment, participant, 1));
            // The start time string gets the value from c_2.m applied to participant.start as its
            // format argument.
            fragment.getBinding().startTimeText.setText(fragment.getString(R.string.participant_detail_statistics_start_time,
                    c_2.m(participant.start)));
            // The rankings view is gated on the RANKINGS flag, with a LambdaWrapper for this
            // fragment and participant, argument 4.
            CursorUtil.applyFeatureGate(fragment.getBinding().rankingsView, new Feature[]{Feature.RANKINGS}, true, new LambdaWrapper(fragment, 4, participant));
            TextView disclaimerText = fragment.getBinding().disclaimerText;
            Race race = participant.race;
            RaceStartType startType;
            // A missing race or start type falls back to GUNTIME, so the gun-time disclaimer is
            // the default.
            if (race == null || (startType = race.startType) == null) {
                startType = RaceStartType.GUNTIME;
            }
            int disclaimer;
            switch (startType) {
                case GUNTIME:
                    disclaimer = R.string.participant_detail_data_disclaimer_guntime;
                    break;
                case CHIPTIME:
                    disclaimer = R.string.participant_detail_data_disclaimer_chiptime;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            disclaimerText.setText(disclaimer);
        }
    }
}
