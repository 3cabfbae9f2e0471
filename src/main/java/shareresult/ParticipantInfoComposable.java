/*
 * Gathers a participant's race name, full name, elapsed time and pace, the event's name and image
 * URL, the distance unit, the primary color and the sponsor logo URLs. It passes them with extras
 * to one composable call whose modifier is wrapped by capturable with the CaptureController. A
 * missing race or race name, finish time, image URL or event name each becomes the literal "NA".
 * Every field is set in the constructor and only read during composition.
 */
package shareresult;

import app.event.list.ParticipantStats;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.ListUpdate;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Sponsor;

import kotlin.jvm.functions.Function2;

import app.event.DrawableIcons;
import capture.CaptureController;

import checks.Intrinsics;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.MutableCollections;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import app.preferences.AppPreferences;

import resources.StringResources;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ParticipantInfoComposable implements Function2 {
  public final CaptureController captureController;
  public final boolean compact;
  public final Event event;
  public final List extras;
  public final Participant participant;
  public final List sponsorUpdates;
  public final ParticipantStats timeProvider;

  /**
   * compact only affects how the elapsed duration is formatted, and extras is passed through
   * unchanged.
   */
  public ParticipantInfoComposable(CaptureController captureController, Participant participant, boolean z, ParticipantStats participantStats, Event event, List list, List list2) {
    this.captureController = captureController;
    this.participant = participant;
    this.compact = z;
    this.timeProvider = participantStats;
    this.event = event;
    this.sponsorUpdates = list;
    this.extras = list2;
  }

  @Override // lambdas.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // For example, flags of 2 with a skipping composer skip straight to the group end, while flags
    // of 0 mask to 0, not 2, so the view is built.
    if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
      Modifier modifier = capture.CaptureControllerKt.capturable(androidx.compose.foundation.layout.a.n(Modifier.Companion, 32, 0.0f, 2), this.captureController);
      Participant participant = this.participant;
      Race race = participant.race;
      String raceName;
      if (race == null || (raceName = race.name) == null) {
        raceName = "NA";
      }
      String fullName = participant.getFullName();
      String elapsed = null;
      ZonedDateTime finishTime = participant.finishTime;
      if (finishTime != null) {
        // Elapsed time runs from start to finishTime, so start must be set whenever finishTime is,
        // because Duration.between rejects null. Without a finishTime, elapsed stays null and
        // falls back to "NA".
        Duration duration = Duration.between(participant.start, finishTime);
        Intrinsics.p("between(...)", duration);
        elapsed = kotlin.reflect.jvm.internal.impl.types.c_2.j(duration, this.compact, true, null, 20);
      }
      if (elapsed == null) {
        elapsed = "NA";
      }
      // Pace comes from the ParticipantStats held in timeProvider, and the unit label below is
      // resolved from the current distance preference during composition.
      String pace = this.timeProvider.formatPace();
      Event event = this.event;
      String imageUrl = event.imageUrl;
      if (imageUrl == null) {
        imageUrl = "NA";
      }
      String name = event.name;
      String eventName = name == null ? "NA" : name;
      String unit = StringResources.stringResource(AppPreferences.getUnitDistance().getUnitResId(), composer);
      long color = androidx.compose.ui.graphics.ColorKt.Color(DrawableIcons.getPrimaryColor());
      // Flattens the sponsor entries of all updates into one list
      ArrayList sponsorLogos = new ArrayList<>();
      // sponsorUpdates must hold ListUpdate.Sponsors items, and each sponsors value must be
      // iterable over Sponsor, or the casts here throw.
      for (ListUpdate.Sponsors update : (Iterable<ListUpdate.Sponsors>) this.sponsorUpdates) {
        Iterable sponsors = (Iterable) update.sponsors;
        ArrayList logos = new ArrayList<>(CollectionUtils.collectionSize(sponsors));
        for (Sponsor sponsor : (Iterable<Sponsor>) sponsors) {
          logos.add(sponsor.logoUrl);
        }
        MutableCollections.addAll(logos, sponsorLogos);
      }
      androidx.camera.core.d_2.e(modifier, raceName, fullName, elapsed, pace, eventName, imageUrl, unit, color, this.extras, sponsorLogos, composer, 1073741824, 8, 0);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
