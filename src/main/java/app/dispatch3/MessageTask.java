/*
 * Runs one job, chosen by an integer type code, against a target and payload fixed at
 * construction; run() switches on the code, casts both to the types that branch expects and acts
 * on them directly. Branches cover player message delivery, audio track release, session
 * acquisition, loading-period timeline updates, analytics and render event forwarding, surface
 * swapping, provider wiring, worker thread setup, future and token completion, scan result
 * packaging, and several UI and camera updates. The task keeps no mutable state of its own; shared
 * state lives in the targets, and branches that change it concurrently lock on the owner or a
 * shared lock.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.ResultMetadataType;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.view.LoadingButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import app.participants.ParticipantAdapter;
import app.selfie.SelfieCameraController;
import app.ui.binding.ParticipantMarkerBinding;
import kotlin.jvm.functions.Function1;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import app.event.ui.CenteredOffsetHelper;
import app.event.list.SelectableRace;
import app.event.list.SelectableRanking;
import util.PermissionUtils;

public final class MessageTask implements Runnable {
	/**
	 * Selects the branch in run(); target and payload must be of the types that branch casts to,
	 * or run() throws ClassCastException. A code with no case of its own, such as 13, runs the
	 * camera-binding default branch.
	 */
	public final int taskType;
	public final Object target;
	public final Object payload;

	public MessageTask(Object target, int msgType, Object payload) {
		taskType = msgType;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (taskType) {
			case 0:
				// Delivers a queued player message by passing its type and payload to the
				// message's own target.
				PlayerInternal intForBuilder = (PlayerInternal) target;
				DeliverableMessage builder = (DeliverableMessage) payload;
				intForBuilder.getClass();
				try {
					synchronized (builder) {
					}
					try {
						builder.target.handle(builder.type, builder.payload);
					} finally {
						// Runs even when handle throws, so the message is marked processed in
						// every outcome.
						builder.markProcessed(true);
					}
				} catch (ExoPlaybackException e) {
					// A playback exception is logged and rethrown unchecked, ending this runnable
					// with a RuntimeException.
					util.PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					throw new RuntimeException(e);
				}
				break;
			case 1:
				// Forwards event 1012 with the payload string to the analytics dispatcher reached
				// through the relay's listener, which must be a CarouselUseCase; the last
				// CallbackN argument is 1 here, while case 6 passes 0.
				relay.EventRelay input = (relay.EventRelay) target;
				String inputID = (String) payload;
				int sdkLevel = util.DeviceInfo.SDK_INT;
				event.AnalyticsDispatcher intForPlayer = (event.AnalyticsDispatcher)
						((app.dispatch3.CarouselUseCase) input.listener).repository.eventDispatcher;
				event.EventStamp eventInput = intForPlayer.currentEventStamp();
				intForPlayer.dispatch(eventInput, 1012, new event.CallbackN(eventInput, inputID, 1));
				break;
			case 2:
				// Flushes and then releases the track.
				AudioTrack track = (AudioTrack) target;
				audio.ReleaseSignal e2Entry = (audio.ReleaseSignal) payload;
				Object synchObject = sink.AudioSinkImpl.releaseLock;
				try{
					track.flush();
					track.release();
				}finally {
					e2Entry.open();
					// Runs in finally, so the signal opens and the shared pending count drops even
					// if flush or release throws; the count changes under releaseLock and, on
					// reaching zero, the shared executor is shut down and cleared, e.g. with two
					// releases pending only the second to finish shuts it down.
					synchronized(sink.AudioSinkImpl.releaseLock){
						sink.AudioSinkImpl.pendingReleaseCount = sink.AudioSinkImpl.pendingReleaseCount - 1;
						if(sink.AudioSinkImpl.pendingReleaseCount == 0){
							sink.AudioSinkImpl.releaseExecutor.shutdown();
							sink.AudioSinkImpl.releaseExecutor = null;
						}
					}
				}
				break;
			case 3:
				// Acquires a session only while the manager has a nonzero prepareCount and the
				// reference is not released; otherwise nothing happens, and the reference is added
				// to the manager's references only on acquisition.
				session.SessionReference holder = (session.SessionReference) target;
				SessionRequest request = (SessionRequest) payload;
				session.SessionManager handler = holder.manager;
				if (handler.prepareCount != 0 && !holder.released) {
					Looper looper = handler.playbackLooper;
					// getClass() throws NullPointerException when no playback looper is set,
					// before acquire is reached.
					looper.getClass();
					holder.session = handler.acquire(looper, holder.dispatcher, request, false);
					handler.references.add(holder);
				}
				break;
			case 4:
				media.LoadingPeriod timelineTasks = (media.LoadingPeriod) target;
				extract.PositionMap inputTimeline = (extract.PositionMap) payload;
				// With no stream headers the incoming map is used as is; otherwise a fixed map
				// built from the same sentinel duration tested below replaces it.
				timelineTasks.positionMap = timelineTasks.streamHeaders == null ? inputTimeline : new extract.FixedPositionMap(-9223372036854775807L);
				timelineTasks.durationUs = inputTimeline.getDurationUs();
				// Live only when the length is unknown and the map reports that sentinel duration;
				// e.g. lengthKnown false plus the sentinel gives isLive true and dataType 7, while
				// any real duration gives dataType 1.
				timelineTasks.isLive = !timelineTasks.lengthKnown && inputTimeline.getDurationUs() == -9223372036854775807L;
				timelineTasks.dataType = timelineTasks.isLive ? 7 : 1;
				long i = timelineTasks.durationUs;
				boolean seekable = inputTimeline.isSeekable();
				boolean z = timelineTasks.isLive;
				timelineTasks.listener.onSourceInfoRefreshed(i, seekable, z);
				// The listener is told first; only an unprepared period then tries to finish
				// preparing.
				if (!timelineTasks.prepared) {
					timelineTasks.maybeFinishPrepare();
					break;
				}
				break;
			case 5:
				// Hands the target's current snapshot to the consumer on whichever thread runs
				// this task.
				util.StateSource intForV1 = (util.StateSource) target;
				common.SnapshotConsumer consumer = (common.SnapshotConsumer) payload;
				consumer.accept(intForV1.snapshot());
				break;
			case 6:
				// Forwards event 1019 with the payload string through the same CarouselUseCase
				// path as case 1.
				render.RenderEventRelay updateTasks = (render.RenderEventRelay) target;
				String stringID = (String) payload;
				updateTasks.getClass();

				int iMain = util.DeviceInfo.SDK_INT;
				event.AnalyticsDispatcher eventPlayer = (event.AnalyticsDispatcher)
						((app.dispatch3.CarouselUseCase) updateTasks.listener).repository.eventDispatcher;
				event.EventStamp eventImpl = eventPlayer.currentEventStamp();
				eventPlayer.dispatch(eventImpl, 1019, new event.CallbackN(eventImpl, stringID, 0));
				break;
			case 7:
				// Stores the render info on the repository before notifying, so later reads match
				// what listeners saw; every listener gets onVideoSizeChanged with its video size
				// under event id 25.
				render.RenderEventRelay intForMain = (render.RenderEventRelay) target;
				render.RenderInfo listener = (render.RenderInfo) payload;
				intForMain.getClass();
				int intForListener = util.DeviceInfo.SDK_INT;
				app.dispatch3.FollowerRepository repo =
						((app.dispatch3.CarouselUseCase) intForMain.listener).repository;
				repo.renderInfo = listener;
				com.google.android.exoplayer2.util.ListenerSet.Event<Object> include =
						playerListener -> ((com.google.android.exoplayer2.Player.Listener) playerListener).onVideoSizeChanged(listener.videoSize);
				repo.listeners.sendEvent(25, include);
				break;
			case 8:
				render.RenderEventRelay intForNotifier = (render.RenderEventRelay) target;
				// Forwards event 1030 with the exception wrapped in an ErrorNotifier, through the
				// same dispatcher path as cases 1 and 6.
				Exception exForNotifier = (Exception) payload;
				intForNotifier.getClass();
				int intForIncludes = util.DeviceInfo.SDK_INT;
				event.AnalyticsDispatcher eventsHold = (event.AnalyticsDispatcher)
						((app.dispatch3.CarouselUseCase) intForNotifier.listener).repository.eventDispatcher;

				event.EventStamp evtHandler = eventsHold.currentEventStamp();
				eventsHold.dispatch(evtHandler, 1030, new event.ErrorNotifier(evtHandler, exForNotifier, 0));
				break;
			case 9:
				display.TextureSurfaceOwner holder2 = (display.TextureSurfaceOwner) target;
				SurfaceTexture texture = (SurfaceTexture) payload;
				// The old texture and surface are kept so they can be released after the new ones
				// are installed.
				SurfaceTexture oldCameraTexture = holder2.surfaceTexture;
				Surface oldCameraSurface = holder2.surface;
				Surface surface = new Surface(texture);
				holder2.surfaceTexture = texture;
				holder2.surface = surface;
				// Every listener must be a CarouselUseCase; each one's repository is pointed at
				// the new surface.
				Iterator cameraArrayList = holder2.listeners.iterator();
				while (cameraArrayList.hasNext()) {
					app.dispatch3.CarouselUseCase vidHandle =
							(app.dispatch3.CarouselUseCase) cameraArrayList.next();
					vidHandle.repository.setSurface(surface);
				}
				// Old objects are released only after all listeners have switched, so none keeps
				// using a released surface; either may be null on the first swap.
				if (oldCameraTexture != null) {
					oldCameraTexture.release();
				}
				if (oldCameraSurface != null) {
					oldCameraSurface.release();
					break;
				}
				break;
			case 11:
				inject.DeferredProvider nHold = (inject.DeferredProvider) target;
				provide.InstanceProvider aHold = (provide.InstanceProvider) payload;
				// Provision happens once: a delegate other than EMPTY means a provider was already
				// supplied, so a second call throws.
				if (nHold.delegate != inject.DeferredProvider.EMPTY) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				com.google.firebase.inject.Deferred.DeferredHandler compObj;
				// The handler is taken and cleared in the same locked step that installs the
				// delegate, so only this call reads it; it is then called outside the lock with a
				// supplier that reads from the new provider.
				synchronized(nHold) {
					compObj = nHold.handler;
					nHold.handler = null;
					nHold.delegate = aHold;
				}
				compObj.handle(aHold::get);
				break;
			case 12:
				inject.LazySet venComp = (inject.LazySet) target;
				provide.InstanceProvider aHold2 = (provide.InstanceProvider) payload;
				// Under the set's lock, a provider arriving while values is still null is queued
				// in pendingProviders instead of being lost; otherwise it is resolved now and its
				// instance added.
				synchronized (venComp) {
					if (venComp.values == null) {
						venComp.pendingProviders.add(aHold2);
					} else {
						venComp.values.add(aHold2.get());
					}
				}
				break;
			case 14:
				com.google.firebase.concurrent.a aObill = (com.google.firebase.concurrent.a) target;
				Runnable intForObill = (Runnable) payload;
				// Applies the target's thread priority and, when present, its StrictMode thread
				// policy to the running thread, so the payload runnable runs under those settings.
				android.os.Process.setThreadPriority(aObill.c);
				StrictMode.ThreadPolicy readingPolicy = aObill.d;
				if (readingPolicy != null) {
					StrictMode.setThreadPolicy(readingPolicy);
				}
				intForObill.run();
				break;
			case 15:
				Callable callandgo = (Callable) target;
				com.google.common.base.x_2 holdforevah = (com.google.common.base.x_2) payload;
				// The callable's result, or any exception it throws, completes the result object
				// held by the payload.
				try {
					Object jserial = callandgo.call();
					int wacked = com.google.firebase.concurrent.h_2.i;
					task.ResolvableResult goforadev = (com.google.firebase.concurrent.h_2) holdforevah.a_2;
					goforadev.set(jserial);
				} catch (Exception givoton) {
					int wacked = com.google.firebase.concurrent.h_2.i;
					task.ResolvableResult goforadev = (com.google.firebase.concurrent.h_2) holdforevah.a_2;
					goforadev.setException(givoton);
				}
				break;
			case 16:
				com.google.android.gms.internal.measurement.g1_2 thering =
						(com.google.android.gms.internal.measurement.g1_2) target;
				Intent intentforevah = (Intent) payload;
				// Hands the intent to the target.
				thering.a(intentforevah);
				break;
			case 17:
				FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
				tasks.CompletionSource completer = (tasks.CompletionSource) payload;
				com.google.common.base.x_2 wackedCache = new com.google.common.base.x_2(firebaseMessaging);
				// Fetches the messaging token with a blocking call; the token completes the
				// source, or the thrown exception fails its task.
				try {
					String tokenval = com.google.firebase.messaging.TokenAccess.blockingGetToken(firebaseMessaging);
					completer.setResult(tokenval);
				} catch (Exception instasome) {
					completer.task.fail(instasome);
					break;
				}
				break;
			case 18:
				source.ValueLoader progSource = (source.ValueLoader) target;
				tasks.CompletionSource intForG2 = (tasks.CompletionSource) payload;
				try {
					// Loads a value and completes the source with it, or fails the source's task
					// with the thrown exception.
					Object itObj = progSource.load();
					intForG2.setResult(itObj);
				} catch (Exception exForG2) {
					intForG2.task.fail(exForG2);
					break;
				}
				break;
			case 19:
				androidx.camera.camera2.internal.m1_2 intForCallback = (androidx.camera.camera2.internal.m1_2) target;
				com.journeyapps.barcodescanner.b_2 callback = (com.journeyapps.barcodescanner.b_2) payload;
				com.journeyapps.barcodescanner.i_2 barcodeApp = (com.journeyapps.barcodescanner.i_2) intForCallback.b;
				String filename = null;
				// The frame is saved only when barcodeApp.d is true; otherwise filename stays null
				// and no image path extra is added.
				if (barcodeApp.d) {
					com.journeyapps.barcodescanner.t_2 rawRes = callback.b;
					Rect intForRect = new Rect(0, 0, rawRes.a.width, rawRes.a.height);
					YuvImage intForYuv = new YuvImage(rawRes.a.data, rawRes.b, rawRes.a.width, rawRes.a.height, null);
					ByteArrayOutputStream afterTranslate = new ByteArrayOutputStream();
					// The raw frame, in the format given by rawRes.b, is compressed to JPEG at
					// quality 90 over the full frame, then decoded at half width and height, e.g.
					// 1280x720 becomes 640x360.
					intForYuv.compressToJpeg(intForRect, 90, afterTranslate);
					byte[] byteArr = afterTranslate.toByteArray();
					BitmapFactory.Options optionsForDecode = new BitmapFactory.Options();
					optionsForDecode.inSampleSize = 2;
					Bitmap bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length, optionsForDecode);
					int counter = rawRes.c;
					// A nonzero rawRes.c is applied as a rotation in degrees, producing a new
					// bitmap; zero keeps the decoded one.
					if (counter != 0) {
						Matrix aMatrix = new Matrix();
						aMatrix.postRotate(counter);
						bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), aMatrix, false);
					}
					try {
						// The bitmap is written at quality 100 to a fresh temp file in the cache
						// directory of barcodeApp.a; only a successful write sets filename.
						File file = File.createTempFile("barcodeimage", ".jpg", barcodeApp.a.getCacheDir());
						FileOutputStream fos = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						fos.close();
						filename = file.getAbsolutePath();
					} catch (IOException e2) {
						// A write failure is only logged; the scan result is still returned, just
						// without an image path.
						Log.w("i", "Unable to create temporary file and store bitmap! " + e2);
					}
				}
				// The text and format extras are always set; the others depend on what the scan
				// result carries.
				Intent intent = new Intent("com.google.zxing.client.android.SCAN");
				intent.addFlags(0x00080000);
				intent.putExtra("SCAN_RESULT", callback.a.text);
				scan.ScanResult resG2 = callback.a;
				intent.putExtra("SCAN_RESULT_FORMAT", resG2.format.toString());
				byte[] rawBytes = resG2.rawBytes;
				// Raw bytes are added only when present and non-empty.
				if (rawBytes != null && rawBytes.length > 0) {
					intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
				}
				Map<ResultMetadataType, Object> meta = resG2.metadata;
				if (meta != null) {
					Object objEnum;
					Number oriNum;
					String oriStr;
					Iterable<byte[]> itByte;
					// Each metadata entry is copied only if present; orientation goes in as an int
					// and error correction level as a string.
					if (meta.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
						objEnum = ResultMetadataType.UPC_EAN_EXTENSION;
						intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", meta.get(objEnum).toString());
					}
					objEnum = ResultMetadataType.ORIENTATION;
					oriNum = (Number) meta.get(objEnum);
					if (oriNum != null) {
						intent.putExtra("SCAN_RESULT_ORIENTATION", oriNum.intValue());
					}
					objEnum = ResultMetadataType.ERROR_CORRECTION_LEVEL;
					oriStr = (String) meta.get(objEnum);
					if (oriStr != null) {
						intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", oriStr);
					}
					objEnum = ResultMetadataType.BYTE_SEGMENTS;
					itByte = (Iterable<byte[]>) meta.get(objEnum);
					if (itByte != null) {
						// Byte segments become numbered extras from 0 in iteration order, e.g. two
						// segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
						// SCAN_RESULT_BYTE_SEGMENTS_1.
						int itCounter = 0;
						for (byte[] bytearrayval : itByte) {
							intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + itCounter, bytearrayval);
							itCounter = itCounter + 1;
						}
					}
				}
				if (filename != null) {
					intent.putExtra("SCAN_RESULT_IMAGE_PATH", filename);
				}
				// Result code -1 is Activity.RESULT_OK.
				barcodeApp.a.setResult(-1, intent);
				barcodeApp.a();
				break;
			case 20:
				// Puts the loading button in its busy state: the label is cleared, the progress
				// bar's indeterminate drawable is passed with white resolved from the context and
				// SRC_ATOP mode to a helper, and the bar is shown (0 is View.VISIBLE).
				LoadingButton buttonforcontext = (LoadingButton) target;
				Context sweetForContext = (Context) payload;
				String strEmpty = "";
				int intForSource = LoadingButton.DEFAULT_STYLE;
				je.d_2.q("this$0", buttonforcontext);
				je.d_2.q("$context", sweetForContext);
				databinding.ViewLoadingButtonBinding v_binding = buttonforcontext.binding;
				MaterialButton mtButton = (MaterialButton) v_binding.button;
				mtButton.setText(strEmpty);
				ProgressBar copyDrawable = (ProgressBar) v_binding.progressBar;
				Drawable progressDrawable = copyDrawable.getIndeterminateDrawable();
				je.d_2.p("binding.progressBar.indeterminateDrawable",
						progressDrawable);
				Object contextLock = app.content.ContextHelper.lock;
				int colorView = android.R.color.white;
				int colorTint = colors.ContextColors.getColor(sweetForContext, colorView);
				PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_ATOP;
				androidx.camera.core.d_2.j(progressDrawable, colorTint, tintMode);
				copyDrawable.setVisibility(0);
				break;
			case 21:
				// Scrolls the race picker to the selected race: the first entry in the target list
				// with selected set wins, and its race id is then searched for in the adapter's
				// current list.
				List raceList = (List) target;
				FindParticipantsFragment fragmentForAdapter =
						(FindParticipantsFragment) payload;
				kotlin.reflect.KProperty[] arrayForRef =
						FindParticipantsFragment.delegatedProperties;
				je.d_2.q("this$0", fragmentForAdapter);
				je.d_2.n(raceList);
				Iterator raceIter = ((Iterable)raceList).iterator();
				Object raceSelects;
				while (true) {
					if (raceIter.hasNext()) {
						Object raceSelected = raceIter.next();
						SelectableRace raceChoice =
								(SelectableRace) raceSelected;
						if (raceChoice.selected) {
							raceSelects = raceSelected;
							break;
						}
					} else {
						raceSelects = null;
						break;
					}
				}
				SelectableRace chosenRace = (SelectableRace) raceSelects;
				Long longRaceID = null;
				Race raceChPerm = null;
				// No selected race, or a null race, leaves the id null, so no adapter item can
				// match.
				if (chosenRace != null) {
					raceChPerm = chosenRace.race;
					if (raceChPerm != null) {
						longRaceID = raceChPerm.id;
					}
				}
				Integer positionOfSelectedRace = null;
				List dataOfLv = fragmentForAdapter.participantAdapter.getCurrentList();
				je.d_2.p("getCurrentList(...)", dataOfLv);
				// counter ends as the index of the first item whose race id matches, or -1; e.g.
				// selected id 42 at adapter position 3 gives 3. Every adapter item is read as a
				// SelectableRace.
				Iterator dataIter = dataOfLv.iterator();
				int counter = 0;
				while (true) {
					if (dataIter.hasNext()) {
						Object dataNext = dataIter.next();
						long raceID = ((SelectableRace) dataNext).race.id;
						if (longRaceID != null
								&& raceID == longRaceID.longValue()) {
							break;
						}
						counter = counter + 1;
					} else {
						counter = -1;
						break;
					}
				}
				if (counter != -1) {
					positionOfSelectedRace = counter;
				}
				// The smooth scroll needs both a usable view and a match; without a layout manager
				// nothing scrolls.
				if (PermissionUtils.isViewAvailable(fragmentForAdapter) && positionOfSelectedRace != null) {
					androidx.recyclerview.widget.RecyclerView.LayoutManager layManager =
							fragmentForAdapter.getBinding24().raceRecycler.getLayoutManager();
					if (layManager != null) {
						Context contForVal = fragmentForAdapter.requireContext();
						je.d_2.p("requireContext(...)", contForVal);
						int posSR = positionOfSelectedRace;
						CenteredOffsetHelper cenOffset = new CenteredOffsetHelper(contForVal, posSR);
						layManager.startSmoothScroll(cenOffset);
					}
				}
				// The recycler is shown whenever the view is usable, whether or not a scroll was
				// started.
				if (PermissionUtils.isViewAvailable(fragmentForAdapter)) {
					View raceRecycler = fragmentForAdapter.getBinding24().raceRecycler;
					je.d_2.p("raceRecycler", raceRecycler);
					raceRecycler.setVisibility(0);
				}
				break;
			case 10:
				// Shows an invalid-date error on the input layout in three lines: the invalid
				// message, the expected pattern taken from the payload, and an example made by
				// formatting today's date with the picker's format.
				com.google.android.material.datepicker.d_2 datePicker = (com.google.android.material.datepicker.d_2) target;
				String invalidText = (String) payload;
				java.text.DateFormat dateText = datePicker.c;
				TextInputLayout tInputLayout = datePicker.a;
				Context context = tInputLayout.getContext();
				int mtrlInvalidFormat = R.string.mtrl_picker_invalid_format;
				String strInvalid = context.getString(mtrlInvalidFormat);
				int invalidMessage = R.string.mtrl_picker_invalid_format_use;
				String strFormatMessage = context.getString(invalidMessage);
				// Char 160 is the no-break space; swapping spaces for it keeps the pattern and the
				// example from wrapping mid-text.
				char charInt = 160;
				String charInv = invalidText.replace(' ', charInt);
				Object[] docInv = new Object[] {charInv};
				String invDoc = String.format(strFormatMessage, docInv);
				int docSample = R.string.mtrl_picker_invalid_format_example;
				String invSample = context.getString(docSample);
				long dateMill = com.google.android.material.datepicker.b0_2.d().getTimeInMillis();
				Date invCurrent = new Date(dateMill);
				Object[] sampleObj = new Object[] {dateText.format(invCurrent).replace(' ', charInt)};
				String invMessage = String.format(invSample, sampleObj);
				tInputLayout.setError(strInvalid + "\n" + invDoc + "\n" + invMessage);
				com.google.android.material.datepicker.y_2 isInputLayout = (com.google.android.material.datepicker.y_2) datePicker;
				int intForInp = isInputLayout.i;
				switch (intForInp) {
					case 0: {
						TextInputLayout holText = isInputLayout.j;
						com.google.android.material.datepicker.w_2 wrapper = isInputLayout.l;
						TextInputLayout input2 = isInputLayout.k;
						com.google.android.material.datepicker.z_2 ziLayout = isInputLayout.m;
						ziLayout.d = null;
						com.google.android.material.datepicker.z_2.a(ziLayout, holText, input2, wrapper);
						break;
					}
					default: {
						TextInputLayout input3 = isInputLayout.j;
						com.google.android.material.datepicker.w_2 wrapper = isInputLayout.l;
						TextInputLayout input2 = isInputLayout.k;
						com.google.android.material.datepicker.z_2 ziLayout = isInputLayout.m;
						ziLayout.e = null;
						com.google.android.material.datepicker.z_2.a(ziLayout, input3, input2, wrapper);
						break;
					}
				}
				break;
			case 22:
				// Reports the position of the first linked participant to the callback, or -1 when
				// there is none; non-Participant items still count toward the index, e.g. a
				// header, an unlinked participant, then a linked one gives 2. A null callback
				// skips the search.
				Function1 callbackForSubmit =
						(Function1) target;
				ParticipantAdapter parAdapter =
						(ParticipantAdapter) payload;
				je.d_2.q("this$0", parAdapter);
				if (callbackForSubmit != null) {
					List linkedList = parAdapter.getCurrentList();
					je.d_2.p("getCurrentList(...)", linkedList);
					Iterator linkedIter = linkedList.iterator();
					int indexOfId = 0;
					int indexToRemember = -1;
					while (true) {
						if (linkedIter.hasNext()) {
							Object linkedIterable = linkedIter.next();
							if (linkedIterable instanceof Participant) {
								Participant linkedPar = (Participant) linkedIterable;
								if (linkedPar.isLinkedParticipant) {
									indexToRemember = indexOfId;
									break;
								}
							}
							indexOfId = indexOfId + 1;
						} else {
							break;
						}
					}
					callbackForSubmit.invoke(indexToRemember);
				}
				break;
			case 23:
				// Same flow as the race case, for rankings: the first selected ranking's id is
				// located in the ranking adapter's list and scrolled to when the view is usable.
				List iList = (List) target;
				RankingListFragment fragment = (RankingListFragment) payload;
				kotlin.reflect.KProperty[] proFor = RankingListFragment.propertyRefs;
				je.d_2.q("this$0", fragment);
				je.d_2.n(iList);
				Iterator rankIter = iList.iterator();
				Object any;
				while (true) {
					if (rankIter.hasNext()) {
						any = rankIter.next();
						if (((SelectableRanking)any).selected) {
							break;
						}
					} else {
						any = null;
						break;
					}
				}
				SelectableRanking chRanking = (SelectableRanking) any;
				Long chID = null;
				Ranking chScore = null;
				if (chRanking != null) {
					chScore = chRanking.ranking;
					if (chScore != null) {
						chID = chScore.id;
					}
				}
				Integer rkIndex = null;
				List rkList = fragment.rankingAdapter.getCurrentList();
				je.d_2.p("getCurrentList(...)", rkList);
				int rkCount = 0;
				Iterator rkCurrent = rkList.iterator();
				while (true) {
					if (rkCurrent.hasNext()) {
						Object rkObject = rkCurrent.next();
						long rkIntID = ((SelectableRanking)rkObject).ranking.id;
						if (chID != null && rkIntID == chID.longValue()) {
							break;
						}
						rkCount = rkCount + 1;
					} else {
						rkCount = -1;
						break;
					}
				}
				if (rkCount != -1) {
					rkIndex = rkCount;
				}
				// The index is checked before view availability here; the recycler is still made
				// visible below even when nothing matched.
				if (rkIndex != null && PermissionUtils.isViewAvailable(fragment)) {
					androidx.recyclerview.widget.RecyclerView.LayoutManager layoutRanking =
							fragment.getBinding41().rankingRecycler.getLayoutManager();
					if (layoutRanking != null) {
						Context rankConte = fragment.requireContext();
						je.d_2.p("requireContext(...)", rankConte);
						CenteredOffsetHelper cOHelper = new CenteredOffsetHelper(rankConte, rkIndex);
						layoutRanking.startSmoothScroll(cOHelper);
					}
				}
				if (PermissionUtils.isViewAvailable(fragment)) {
					View recyRanking = fragment.getBinding41().rankingRecycler;
					je.d_2.p("rankingRecycler", recyRanking);
					recyRanking.setVisibility(0);
				}
				break;
			default:
				// Any type code without its own case, including 13, binds the selfie camera: the
				// provider is read from the future, a preview is configured and attached to the
				// preview view, and it is bound to the controller's lifecycle.
				com.google.common.util.concurrent.ListenableFuture futForCamera = (com.google.common.util.concurrent.ListenableFuture) target;
				SelfieCameraController selftcont = (SelfieCameraController) payload;
				Future selofut = (Future) futForCamera;
				je.d_2.q("$cameraProviderFuture", selofut);
				je.d_2.q("this$0", selftcont);
				Object selfGet;
				try {
					// get() blocks until the provider future completes; its checked exceptions are
					// rethrown as they are through sneakyThrow.
					selfGet = selofut.get();
				} catch (Exception getFailure) {
					throw sneakyThrow(getFailure);
				}
				je.d_2.p("get(...)", selfGet);
				androidx.camera.lifecycle.ProcessCameraProvider selfCamera = (androidx.camera.lifecycle.ProcessCameraProvider) selfGet;
				selftcont.cameraProvider = selfCamera;
				// A 1024x1024 size is stored in the builder options under h0_2.W2 before the
				// config object is built from them.
				config.UseCaseBuilder selfaproach = new config.UseCaseBuilder(4);
				Size selfierSize = new Size(1024, 1024);
				selfaproach.options.q(androidx.camera.core.impl.h0_2.W2, selfierSize);
				androidx.camera.core.impl.t0_2 selfTet =
						new androidx.camera.core.impl.t0_2(androidx.camera.core.impl.r0_2.a(selfaproach.options));
				androidx.camera.core.impl.h0_2.u(selfTet);
				androidx.camera.core.m0_2 selfuse = new androidx.camera.core.m0_2(selfTet);
				selfuse.n = androidx.camera.core.m0_2.t;
				selfuse.B(selftcont.previewView.getSurfaceProvider());
				try {
					// Everything bound earlier is unbound first so this binding replaces it; the
					// bound camera goes to onCameraBound before being stored on the controller.
					selfCamera.unbindAll();
					androidx.camera.lifecycle.LifecycleCamera selfda = (androidx.camera.lifecycle.LifecycleCamera) selfCamera.bindToLifecycle(selftcont.lifecycleOwner, selftcont.cameraSelector.selector, selfuse.preview, selftcont.extraUseCase);
					selftcont.onCameraBound.invoke(selfda);
					selftcont.camera = selfda;
				} catch (Exception e3) {
					logging.Logger2.tree.error(e3, "Use case binding failed");
				}
				break;
		}
	}

	// Rethrows a checked exception unchanged, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased, the cast does nothing at runtime and the original throwable
		// propagates as is; the RuntimeException return type only lets callers write throw
		// sneakyThrow(e) so the compiler treats that branch as ending.
		throw (T) thrown;
	}
}
