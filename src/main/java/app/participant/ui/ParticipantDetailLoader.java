/*
 * Runs one of several deferred actions chosen by kind, each reading its inputs from the untyped
 * fields target, payload and extra and returning Unit. Kind 0 places two start markers on a race
 * map and moves the camera to the route's first point; RaceMapViewHolder builds it with its
 * points, itself and a context and passes it to MapOverlays.drawOverlays. Kinds 1 and 2 append an
 * overall and a gender position row for a participant to a list, using a fragment for string
 * resources. Any other kind starts a ParticipantSyncCoroutine for a participant and then calls a
 * callback.
 */
package app.participant.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.v1;

import app.event.list.ParticipantStatsItem;
import app.map.MapOverlays;
import app.tracking2.ParticipantSyncCoroutine;
import app.ui.binding.MarkerPoiBinding;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import collections.CollectionUtils2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;
import runtime.Checks;
import fragments.FragmentCompanion;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;
import app.map.MarkerIconGenerator;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel;
import nu.veldezo.shared.data.model.Gender;
import theme.ThemeColors;

public final class ParticipantDetailLoader implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for the sync branch.
     */
    public final int kind;
    /**
     * Their types depend on kind and are cast in invoke, so a mismatch throws ClassCastException
     * there. For kinds 1 and 2, target is the row list, payload the participant and extra the
     * fragment.
     */
    public final Object target, payload, extra;

    /**
     * Arguments follow the field order; RaceMapViewHolder uses this form for kind 0 with (points,
     * holder, context).
     */
    public ParticipantDetailLoader(int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Stays "-" when the participant has no gender position, and is shown as is in the gender
        // row.
        String genderPosition = "-";
        // Stays empty unless the gender mapping gives 1 or 2, so the gender row can carry a blank
        // description.
        String genderDescription = "";
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {
            // Start markers and camera for the route's first point
            case 0: {
                List list = (List) target;
                RaceMapViewHolder holder = (RaceMapViewHolder) payload;
                Context context = (Context) extra;
                Checks.checkParameterNotNull("$path", list);
                Checks.checkParameterNotNull("this$0", holder);
                // An empty route gives null, and the branch ends with no marker and no camera
                // move.
                LatLng latLng = (LatLng) CollectionUtils2.firstOrNull(list);
                if (latLng == null) {
                    break;
                }
                // Each of the three map steps re-reads holder.googleMap and skips itself while the
                // map is unset, so a call before onMapReady draws nothing.
                GoogleMap googleMapWrapper = holder.googleMap;
                if (googleMapWrapper != null) {
                    MarkerOptions markerOptions = new MarkerOptions();

                    // The context is only required once a map exists; a null context throws here
                    // rather than on entry.
                    Checks.checkNotNull(context);
                    markerOptions.icon(MapOverlays.createStartMarker(context, false, 6));
                    markerOptions.position(latLng);
                    // The two anchor calls each keep the other coordinate, so this marker ends up
                    // anchored at its centre (0.5, 0.5) on the point.
                    markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                    markerOptions.anchor(markerOptions.getAnchorU(), 0.5f);
                    googleMapWrapper.addMarker(markerOptions);
                }
                googleMapWrapper = holder.googleMap;
                if (googleMapWrapper != null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    Checks.checkNotNull(context);
                    Icon startIcon = Icon.START;
                    Checks.checkParameterNotNull("icon", startIcon);
                    // The second marker is a POI pin built from an inflated layout and rendered to
                    // a bitmap with no background.
                    MarkerIconGenerator markerIconBuilder = new MarkerIconGenerator(context);
                    markerIconBuilder.setBackground(null);
                    MarkerPoiBinding inflatePoiMarker = MarkerPoiBinding.inflatePoiMarker(LayoutInflater.from(context));
                    ((ImageView) inflatePoiMarker.primaryView).setImageTintList(ThemeColors.tintList());
                    ImageView imageView = (ImageView) inflatePoiMarker.tertiaryView;
                    // The START icon's image resource fills the third view of the inflated pin.
                    imageView.setImageResource(startIcon.getImageRes());
                    imageView.setImageTintList(ColorStateList.valueOf(p0_2.a0(R.attr.backgroundColor, inflatePoiMarker.asFrameLayout())));
                    markerIconBuilder.setContentView(inflatePoiMarker.asFrameLayout());
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon()));
                    markerOptions.anchor(0.5f, markerOptions.getAnchorV());
                    // Anchor (0.5, 1.0) puts the pin's bottom centre on the first point, so the
                    // pin stands above the centred start marker.
                    markerOptions.anchor(markerOptions.getAnchorU(), 1.0f);
                    googleMapWrapper.addMarker(markerOptions);
                }
                googleMapWrapper = holder.googleMap;
                if (googleMapWrapper != null) {
                    // Runs after both markers are added, so the camera move is the last step of
                    // this branch.
                    googleMapWrapper.moveCamera(androidx.profileinstaller.d_2.s(latLng));
                }
                break;
            }
            // Overall and gender position rows after the race
            case 1: {
                Participant participant = (Participant) payload;
                Fragment fragment = (ParticipantDetailAfterFragment) extra;
                List list = (List) target;
                FragmentCompanion companion = ParticipantDetailAfterFragment.companion;
                Checks.checkParameterNotNull("this$0", fragment);
                Checks.checkParameterNotNull("$this_buildList", list);
                // A null participant adds no rows.
                if (participant == null) {
                    break;
                }
                Race race = participant.race;
                RaceStats stats;
                // A missing race or missing stats falls back to a new RaceStats, so the total
                // lookups below always read from an object.
                if (race == null || (stats = race.stats) == null) {
                    stats = new RaceStats();
                }
                Gender other = Gender.OTHER;
                Gender gender = participant.gender;
                // Gender OTHER adds neither row, not even the overall one.
                if (gender == other) {
                    break;
                }
                int genderCase;
                if (gender == null) {
                    genderCase = -1;
                } else {
                    // Indexes a mapping table by ordinal; a result of 1 selects the male-total
                    // description and 2 the female-total one.
                    genderCase = afterdetail.WhenMappings.$SwitchMap$nu$veldezo$shared$data$model$Gender[gender.ordinal()];
                }
                if (genderCase != 1) {
                    if (genderCase == 2) {
                        Object[] args = new Object[1];
                        Integer femaleTotal = stats.femaleTotal;
                        args[0] = femaleTotal != null ? femaleTotal.intValue() : 0;
                        genderDescription = fragment.getString(R.string.participant_detail_gender_position_female_description, args);
                    }
                } else {
                    Object[] args = new Object[1];
                    Integer maleTotal = stats.maleTotal;
                    args[0] = maleTotal != null ? maleTotal.intValue() : 0;
                    genderDescription = fragment.getString(R.string.participant_detail_gender_position_male_description, args);
                }
                Checks.checkNotNull(genderDescription);
                Positions positions = participant.positions;
                Integer overall = positions.overall;
                String overallPosition;
                // For example, overall 12 gives "12", and a null overall gives "-".
                if (overall == null || (overallPosition = overall.toString()) == null) {
                    overallPosition = "-";
                }
                Object[] args = new Object[1];
                Integer total = stats.total;
                // A null total formats as 0; with total 500 the overall description is built with
                // 500.
                args[0] = total != null ? total.intValue() : 0;
                String string = fragment.getString(R.string.participant_detail_overall_position_description, args);
                Checks.checkValueNotNull("getString(...)", string);
                // Rows are appended in a fixed order: overall with type 4, then gender with type
                // 5.
                list.add(new ParticipantStatsItem(4, overallPosition, string));
                Integer byGender = positions.byGender;
                // A null byGender keeps "-", so the gender row still appears with a placeholder
                // position.
                if (byGender != null) {
                    String text = byGender.toString();
                    if (text != null) {
                        genderPosition = text;
                    }
                }
                list.add(new ParticipantStatsItem(5, genderPosition, genderDescription));
                break;
            }
            // Overall and gender position rows during the race
            case 2: {
                // Same steps as kind 1, for the during-race fragment; only the fragment type and
                // the gender mapping table differ.
                Participant participant = (Participant) payload;
                Fragment fragment = (ParticipantDetailDuringFragment) extra;
                List list = (List) target;
                FragmentCompanion companion = ParticipantDetailDuringFragment.companion;
                Checks.checkParameterNotNull("this$0", fragment);
                Checks.checkParameterNotNull("$this_buildList", list);
                if (participant == null) {
                    break;
                }
                Race race = participant.race;
                RaceStats stats;
                if (race == null || (stats = race.stats) == null) {
                    stats = new RaceStats();
                }
                Gender other = Gender.OTHER;
                Gender gender = participant.gender;
                if (gender == other) {
                    break;
                }
                int genderCase;
                if (gender == null) {
                    genderCase = -1;
                } else {
                    // This table belongs to the during-race mapping, with the same meaning for 1
                    // and 2 as in kind 1.
                    genderCase = duringdetail.WhenMappings.$SwitchMap$nu$veldezo$shared$data$model$Gender[gender.ordinal()];
                }
                if (genderCase != 1) {
                    if (genderCase == 2) {
                        Object[] args = new Object[1];
                        Integer femaleTotal = stats.femaleTotal;
                        args[0] = femaleTotal != null ? femaleTotal.intValue() : 0;
                        genderDescription = fragment.getString(R.string.participant_detail_gender_position_female_description, args);
                    }
                } else {
                    Object[] args = new Object[1];
                    Integer maleTotal = stats.maleTotal;
                    args[0] = maleTotal != null ? maleTotal.intValue() : 0;
                    genderDescription = fragment.getString(R.string.participant_detail_gender_position_male_description, args);
                }
                Checks.checkNotNull(genderDescription);
                Positions positions = participant.positions;
                Integer overall = positions.overall;
                String overallPosition;
                if (overall == null || (overallPosition = overall.toString()) == null) {
                    overallPosition = "-";
                }
                Object[] args = new Object[1];
                Integer total = stats.total;
                args[0] = total != null ? total.intValue() : 0;
                String string = fragment.getString(R.string.participant_detail_overall_position_description, args);
                Checks.checkValueNotNull("getString(...)", string);
                // Same row order and item types as kind 1, so both fragments receive rows shaped
                // alike.
                list.add(new ParticipantStatsItem(4, overallPosition, string));
                Integer byGender = positions.byGender;
                if (byGender != null) {
                    String text = byGender.toString();
                    if (text != null) {
                        genderPosition = text;
                    }
                }
                list.add(new ParticipantStatsItem(5, genderPosition, genderDescription));
                break;
            }
            // Starts syncing the participant, then runs the callback
            default: {
                // Any kind other than 0, 1 or 2 lands here.
                GpsTrackingViewModel model = (GpsTrackingViewModel) target;
                Participant participant2 = (Participant) payload;
                Function0 callback = (Function0) extra;
                // A null participant throws NullPointerException on this read; a null model then
                // throws at getClass.
                long id = participant2.participantId;
                model.getClass();
                // Passes a new ParticipantSyncCoroutine for this model and id to e_2.Z; the
                // callback is invoked only after that call returns.
                com.bumptech.glide.e_2.Z(v1.N(model), null, null, new ParticipantSyncCoroutine(model, id, null), 3);
                callback.invoke();
                break;
            }
        }

        // Every branch, including the early breaks, returns Unit.
        return unit;
    }

    /**
     * The parameter order differs from the other constructor: participant, fragment, list, then
     * kind. It is meant for kinds 1 and 2.
     */
    public ParticipantDetailLoader(Participant payload, Fragment extra, List target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }
}
