/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator. The
 * integer a_2 is fixed at construction and picks both the element type in newArray and the
 * decoding branch in createFromParcel. Values 0 to 28 map to named types. Every other value,
 * negatives included, falls to ChatMessageSortKey in both methods, so the two switches must keep
 * the same mapping. Each branch either hands the parcel to that type's own constructor or reads
 * the fields itself in a fixed order. Parcel reads are positional, so that order must match the
 * order the values were written in.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl;

import com.canhub.cropper.CropImageView;

import androidx.activity.result.ActivityResult;
import result.ChatMessageBodyKey;

import layout.LayoutSpec;
import layout.LayoutSpecExtended;
import layout.RangeInfo;

import session.SessionInfo;

import com.canhub.cropper.CropImageOptions;
import crop.CropImageResult;

import checks.NullChecks;

import keyvalue.KeyValueMap;

import section.SectionInfo;

import holders.IntValueHolder;

import records.ChatMessageSortKey;
import records.RemoteSource;

import sources.CacheSource;
import sources.ContentSource;
import sources.FileSource;
import sources.MetadataSource;
import sources.NetworkSource;
import sources.ResourceSource;
import sources.UrlSource;

import indexed.ParcelIndexed;

import bundle.ParcelableBundle;

import util.BundleUtils;

import values.FloatValue;
import values.IntValue;
import values.LongValue;

import java.util.LinkedHashMap;
import java.util.Map;

/* One creator shared by many parcelable types; a_2 selects the type. */
public final class a implements Parcelable.Creator {
    /**
     * Chosen once per creator instance and never changed, so one instance always decodes a single
     * type; for example new a(13) yields only RangeInfo objects and RangeInfo arrays.
     */
    public final int a_2;

    public a(int type) {
        this.a_2 = type;
    }

    /**
     * Allocates an array of the requested length whose slots are all null; the element type for a
     * given a_2 matches the object type createFromParcel returns for it, so a(2) gives
     * MediaMetadataCompat[] here and MediaMetadataCompat objects there.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.a_2) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new SessionInfo[size];
            case 5:
                return new ActivityResult[size];
            case 6:
                return new ChatMessageBodyKey[size];
            case 7:
                return new IntValueHolder[size];
            case 8:
                return new FloatValue[size];
            case 9:
                return new IntValue[size];
            case 10:
                return new LongValue[size];
            case 11:
                return new ParcelIndexed[size];
            case 12:
                return new ParcelableBundle[size];
            case 13:
                return new RangeInfo[size];
            case 14:
                return new LayoutSpec[size];
            case 15:
                return new LayoutSpecExtended[size];
            case 16:
                return new SectionInfo[size];
            case 17:
                return new ParcelImpl[size];
            case 18:
                return new KeyValueMap[size];
            case 19:
                return new CropImageResult[size];
            case 20:
                return new CropImageOptions[size];
            case 21:
                return new FileSource[size];
            case 22:
                return new UrlSource[size];
            case 23:
                return new ContentSource[size];
            case 24:
                return new ResourceSource[size];
            case 25:
                return new MetadataSource[size];
            case 26:
                return new NetworkSource[size];
            case 27:
                return new CacheSource[size];
            case 28:
                return new RemoteSource[size];
            // Any a_2 outside 0 to 28 lands here, matching the default branch of createFromParcel.
            default:
                return new ChatMessageSortKey[size];
        }
    }

    /**
     * Reads from the parcel's current position and each branch consumes only its own fields, so a
     * wrong count or a swapped read shifts every value read after it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a_2) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Lets the platform creator parse the description; if that yields null, no compat
                // object is built and null is returned.
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = b_2.g(mediaDescription);
                    CharSequence title = b_2.i(mediaDescription);
                    CharSequence subtitle = b_2.h(mediaDescription);
                    CharSequence description = b_2.c(mediaDescription);
                    Bitmap iconBitmap = b_2.e(mediaDescription);
                    Uri iconUri = b_2.f(mediaDescription);
                    Bundle extras = b_2.d(mediaDescription);
                    // Extras pass through BundleUtils.unwrap before the helper keys below are
                    // looked up, and a null bundle skips both lookups.
                    if (extras != null) {
                        extras = BundleUtils.unwrap(extras);
                    }
                    Uri uri = null;
                    if (extras != null) {
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    // A Uri stored in extras under the MEDIA_URI key becomes the media Uri. If the
                    // bundle also holds NULL_BUNDLE_FLAG and has exactly two entries, it existed
                    // only to carry the Uri, so the extras become null. Otherwise both helper keys
                    // are removed, leaving only the caller's entries. Example: {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} gives null extras, and {MEDIA_URI, k} gives {k}.
                    if (uri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Only when the extras supplied no Uri is c_2.a consulted on the same platform
                    // description.
                    if (uri == null) {
                        uri = c_2.a(mediaDescription);
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    // The platform description the compat object was built from is kept on field i
                    // of the result.
                    mediaDescriptionCompat.i = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read before the float even though the constructor takes the float
                // first; the read order follows the parcel, not the argument list.
                int readInt = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readFloat, readInt);
            case 4:
                return new SessionInfo(parcel);
            case 5:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // The result code comes first, then an int marker: a nonzero marker means an
                // Intent follows, and zero means the data is null and nothing more is read.
                int resultCode = parcel.readInt();
                return new ActivityResult(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null, resultCode);
            case 6:
                NullChecks.checkParameterNotNull("inParcel", parcel);
                // The IntentSender is required and fails the null check if absent, while the
                // Intent after it may be null; two ints come last.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                return new ChatMessageBodyKey(intentSender, intent, readInt2, readInt3);
            case 7:
                return new IntValueHolder(parcel.readInt());
            case 8:
                return new FloatValue(parcel.readFloat());
            case 9:
                return new IntValue(parcel.readInt());
            case 10:
                return new LongValue(parcel.readLong());
            case 11:
                // The constructor consumes its own fields first, so index must be the last int of
                // this record.
                ParcelIndexed parcelIndexed = new ParcelIndexed(parcel);
                parcelIndexed.index = parcel.readInt();
                return parcelIndexed;
            case 12:
                NullChecks.checkParameterNotNull("inParcel", parcel);
                return new ParcelableBundle(parcel);
            case 13:
                // Each boolean is stored as an int and only exactly 1 counts as true, so both 0
                // and 2 give false.
                RangeInfo rangeInfo = new RangeInfo();
                rangeInfo.start = parcel.readInt();
                rangeInfo.end = parcel.readInt();
                rangeInfo.inclusive = parcel.readInt() == 1;
                return rangeInfo;
            case 14:
                LayoutSpec layoutSpec = new LayoutSpec();
                layoutSpec.spanCount = parcel.readInt();
                layoutSpec.spacing = parcel.readInt();
                layoutSpec.reverse = parcel.readInt() == 1;
                // A positive count is followed by the array. Parcel.readIntArray reads its own
                // length prefix and throws if it differs from the array size, so the count appears
                // twice in the parcel. A count of zero or less reads nothing and leaves offsets as
                // the constructor set it.
                int readInt4 = parcel.readInt();
                if (readInt4 > 0) {
                    int[] iArr = new int[readInt4];
                    layoutSpec.offsets = iArr;
                    parcel.readIntArray(iArr);
                }
                return layoutSpec;
            case 15:
                LayoutSpecExtended layoutSpecExtended = new LayoutSpecExtended();
                layoutSpecExtended.spanCount = parcel.readInt();
                layoutSpecExtended.spacing = parcel.readInt();
                // The counts are stored in offsetCount and sizeCount even when they are zero or
                // negative. The arrays are only allocated and read for positive counts, with the
                // same doubled length as in case 14.
                int readInt5 = parcel.readInt();
                layoutSpecExtended.offsetCount = readInt5;
                if (readInt5 > 0) {
                    int[] iArr2 = new int[readInt5];
                    layoutSpecExtended.offsets = iArr2;
                    parcel.readIntArray(iArr2);
                }
                int readInt6 = parcel.readInt();
                layoutSpecExtended.sizeCount = readInt6;
                if (readInt6 > 0) {
                    int[] iArr3 = new int[readInt6];
                    layoutSpecExtended.sizes = iArr3;
                    parcel.readIntArray(iArr3);
                }
                layoutSpecExtended.fixed = parcel.readInt() == 1;
                layoutSpecExtended.wrap = parcel.readInt() == 1;
                layoutSpecExtended.reverse = parcel.readInt() == 1;
                // The list is read with LayoutSpec's class loader so that its elements can be
                // unparceled.
                layoutSpecExtended.items = parcel.readArrayList(LayoutSpec.class.getClassLoader());
                return layoutSpecExtended;
            case 16:
                return new SectionInfo(parcel);
            case 17:
                return new ParcelImpl(parcel);
            case 18:
                // Layout: a non-null name, a pair count, then that many non-null key and value
                // strings.
                String readString = parcel.readString();
                NullChecks.checkNotNull(readString);
                int readInt7 = parcel.readInt();
                // LinkedHashMap keeps keys in parcel order, and a repeated key replaces the
                // earlier value but keeps its first position. A zero count gives an empty map,
                // while a negative count makes this constructor throw IllegalArgumentException.
                Map linkedHashMap = new LinkedHashMap(readInt7);
                for (int i = 0; i < readInt7; i++) {
                    String readString2 = parcel.readString();
                    NullChecks.checkNotNull(readString2);
                    String readString3 = parcel.readString();
                    NullChecks.checkNotNull(readString3);
                    linkedHashMap.put(readString2, readString3);
                }
                return new KeyValueMap(readString, linkedHashMap);
            case 19:
                // Java evaluates arguments left to right, so the parcel is read in argument order:
                // two Uris, a serialized Exception, a float array, two Rects and two ints. Each of
                // the Uris, the Exception, the array and the Rects may come back null.
                return new CropImageResult((Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Exception) parcel.readSerializable(), parcel.createFloatArray(), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 20:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Starts from the object built by new CropImageOptions(0) and overwrites the
                // fields listed below, so constructor values survive only in fields not read here.
                CropImageOptions cropImageOptions = new CropImageOptions(0);
                // Enums travel as ordinals that index values(), so reordering the constants
                // changes the meaning of stored data, and an out-of-range ordinal throws
                // ArrayIndexOutOfBoundsException.
                cropImageOptions.cropShape = CropImageView.CropShape.values()[parcel.readInt()];
                cropImageOptions.aspectRatioX = parcel.readFloat();
                cropImageOptions.aspectRatioY = parcel.readFloat();
                cropImageOptions.guidelines = CropImageView.Guidelines.values()[parcel.readInt()];
                cropImageOptions.scaleType = CropImageView.ScaleType.values()[parcel.readInt()];
                // Booleans travel as single bytes, and any nonzero byte is true.
                cropImageOptions.showCropOverlay = parcel.readByte() != 0;
                cropImageOptions.showProgressBar = parcel.readByte() != 0;
                cropImageOptions.autoZoomEnabled = parcel.readByte() != 0;
                cropImageOptions.multiTouchEnabled = parcel.readByte() != 0;
                cropImageOptions.centerMoveEnabled = parcel.readByte() != 0;
                cropImageOptions.maxZoom = parcel.readInt();
                cropImageOptions.initialCropWindowPaddingRatio = parcel.readFloat();
                cropImageOptions.fixAspectRatio = parcel.readByte() != 0;
                cropImageOptions.maxSizeX = parcel.readInt();
                cropImageOptions.maxSizeY = parcel.readInt();
                cropImageOptions.borderCornerThickness = parcel.readFloat();
                cropImageOptions.borderCornerLength = parcel.readInt();
                cropImageOptions.borderCornerOffset = parcel.readFloat();
                cropImageOptions.borderLineThickness = parcel.readFloat();
                cropImageOptions.guidelineThickness = parcel.readFloat();
                cropImageOptions.guidelineColor = parcel.readInt();
                cropImageOptions.shadowAlpha = parcel.readFloat();
                cropImageOptions.backgroundColor = parcel.readInt();
                cropImageOptions.minCropWidth = parcel.readInt();
                cropImageOptions.minCropHeight = parcel.readInt();
                cropImageOptions.maxCropWidth = parcel.readInt();
                cropImageOptions.maxCropHeight = parcel.readInt();
                cropImageOptions.outputWidth = parcel.readInt();
                cropImageOptions.outputHeight = parcel.readInt();
                cropImageOptions.outputQuality = parcel.readInt();
                Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                // The activity title must be present, and a null result fails the check below; the
                // crop button title read later with the same creator has no such check.
                Object createFromParcel2 = creator.createFromParcel(parcel);
                NullChecks.checkExpressionNotNull("TextUtils.CHAR_SEQUENCE_\u2026.createFromParcel(parcel)", createFromParcel2);
                cropImageOptions.activityTitle = (CharSequence) createFromParcel2;
                cropImageOptions.outputRequestCode = parcel.readInt();
                cropImageOptions.outputUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The compress format travels as its enum name, so Bitmap.CompressFormat.valueOf
                // throws IllegalArgumentException on a name it does not know.
                String readString4 = parcel.readString();
                NullChecks.checkNotNull(readString4);
                cropImageOptions.outputCompressFormat = Bitmap.CompressFormat.valueOf(readString4);
                cropImageOptions.outputCompressQuality = parcel.readInt();
                cropImageOptions.requestedSampleWidth = parcel.readInt();
                cropImageOptions.requestedSampleHeight = parcel.readInt();
                cropImageOptions.requestedSizeOptions = CropImageView.RequestSizeOptions.values()[parcel.readInt()];
                cropImageOptions.noOutputImage = parcel.readByte() != 0;
                // initialCropWindow comes back null when a null Rect was written.
                cropImageOptions.initialCropWindow = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                cropImageOptions.initialRotation = parcel.readInt();
                cropImageOptions.allowRotation = parcel.readByte() != 0;
                cropImageOptions.allowFlipping = parcel.readByte() != 0;
                cropImageOptions.allowCounterRotation = parcel.readByte() != 0;
                cropImageOptions.rotationDegrees = parcel.readInt();
                cropImageOptions.flipHorizontally = parcel.readByte() != 0;
                cropImageOptions.flipVertically = parcel.readByte() != 0;
                cropImageOptions.cropMenuCropButtonTitle = creator.createFromParcel(parcel);
                cropImageOptions.cropMenuCropButtonIcon = parcel.readInt();
                return cropImageOptions;
            case 21:
                // Cases 21 to 28 first check that the parcel is not null; every case except 25
                // then lets the source type read its own fields.
                NullChecks.checkParameterNotNull("source", parcel);
                return new FileSource(parcel);
            case 22:
                NullChecks.checkParameterNotNull("source", parcel);
                return new UrlSource(parcel);
            case 23:
                NullChecks.checkParameterNotNull("source", parcel);
                return new ContentSource(parcel);
            case 24:
                NullChecks.checkParameterNotNull("source", parcel);
                return new ResourceSource(parcel);
            case 25:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Three ints and four strings come from the parcel in argument order; the last
                // three arguments are fixed at null, null and false and consume nothing.
                return new MetadataSource(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 26:
                NullChecks.checkParameterNotNull("source", parcel);
                return new NetworkSource(parcel);
            case 27:
                NullChecks.checkParameterNotNull("source", parcel);
                return new CacheSource(parcel);
            case 28:
                NullChecks.checkParameterNotNull("source", parcel);
                return new RemoteSource(parcel);
            default:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Layout: three strings then two longs, read in the order the fields are assigned
                // below.
                ChatMessageSortKey chatMessageSortKey2 = new ChatMessageSortKey();
                chatMessageSortKey2.conversationId = parcel.readString();
                chatMessageSortKey2.senderId = parcel.readString();
                chatMessageSortKey2.messageId = parcel.readString();
                chatMessageSortKey2.createdAt = parcel.readLong();
                chatMessageSortKey2.order = parcel.readLong();
                return chatMessageSortKey2;
        }
    }
}
