/*
 * Holds an untyped data field and an int count whose meanings are set by the constructor used.
 * These uses are a JPEG transcoder with its quality, a bottom-sheet state command, a lazily filled
 * codec list, a growable long array with its size, a string intern table with its index mask, a
 * buffer for reading variable-length integers, a fixed object pool, and a protobuf config with its
 * tag. Methods that cast data work only on an instance built for them; any other pairing throws
 * ClassCastException.
 */
package app.util4;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.bumptech.glide.load.engine.Resource;
import com.facebook.appevents.FlushResult;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.bumptech.glide.load.Options;
import mediacodec.CodecList;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class ResourceHelper implements AccessibilityViewCommand, CodecList, ResourceTranscoder {
    /**
     * Untyped payload; each method that casts it assumes the class the matching constructor
     * stored.
     */
    public Object data;
    /**
     * Used as element count for the long array and pool, slot mask for the string table, bytes
     * consumed by readVarLong, quality for transcode, tag for createConfig, sheet state for
     * perform, and list kind for the codec methods.
     */
    public int count;

    public ResourceHelper(int idx, Object obj) {
        this.data = obj;
        this.count = idx;
    }

    /**
     * Wraps the single metadata entry in a one-element array.
     */
    public ResourceHelper(int idx, Metadata.Entry entry) {
        this.count = idx;
        this.data = new Metadata.Entry[] { entry };
    }

    public ResourceHelper(int size, int option) {
        initTable(size, option);
    }

    public ResourceHelper(int option) {
        // Option 5 prepares JPEG at quality 100, 7 an 8-byte buffer for readVarLong, 9 a 32-slot
        // long array, and 11 a default int encoding with tag 0. Unlisted options build a 1024-slot
        // string table with mask 1023.
        switch (option) {
            case 5:
                this.data = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                return;
            case 6:
                this.data = FlushResult.SUCCESS;
                return;
            case 7:
                this.data = new ParsableByteArray(8);
                return;
            case 9:
                initTable(32, 9);
                return;
            case 11:
                this.data = Protobuf.IntEncoding.DEFAULT;
                return;
            default:
                initTable(10, 3);
                return;
        }
    }

    /**
     * Leaves data null and count 0, so the codec methods query MediaCodecList kind 0 on first use.
     */
    public ResourceHelper() {
    }

    // Option 3 builds a string table of 2^size slots, option 9 a long array, anything else an object pool.
    private void initTable(int size, int option) {
        switch (option) {
            case 3:
                // Doubling from 2 for size-1 steps gives 2^size slots: size 10 yields 1024 slots
                // and count 1023, the mask intern uses. A size of 1 or less still yields 2 slots.
                int tableSize = 2;
                for (int i = 1; i < size; i++) {
                    tableSize *= 2;
                }
                this.count = tableSize - 1;
                this.data = new String[tableSize];
                return;
            case 9:
                // count is left as set, which is 0 from the constructors that reach here, so the
                // array starts logically empty.
                this.data = new long[size];
                return;
            default:
                // count stays 0, so add fills the pool from slot 0.
                if (size <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.data = new Object[size];
                return;
        }
    }


    public static ResourceHelper create() {
        return new ResourceHelper(11);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) data).setState(count);
        return true;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int idx) {
        // The codec array is fetched once from a MediaCodecList of kind count and cached in data;
        // later calls reuse it.
        if (data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }
        // idx is not range-checked here; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) data)[idx];
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final int getCodecCount() {
        if (data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    public final void append2(long item) {
        // When the array is full, capacity doubles: with 32 slots, the 33rd append copies into a
        // 64-slot array.
        if (count == ((long[]) data).length) {
            data = Arrays.copyOf((long[]) data, count * 2);
        }
        long[] longArray = (long[]) data;
        int size = count;
        count = size + 1;
        longArray[size] = item;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream bitmapBytes = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) data, count, bitmapBytes);
        resource.recycle();
        return new BytesResource(bitmapBytes.toByteArray());
    }

    @Override
    public final boolean isFeatureSupported(String name, String codecName, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(name);
    }

    @Override
    public final boolean isModernList() {
        return true;
    }

    public final Protobuf createConfig() {
        // count becomes the field tag and data the integer encoding.
        return new AtProtobuf().tag(count).intEncoding((Protobuf.IntEncoding) data).build();
    }

    public final long get(int idx) {
        // Bounds follow count, the logical size, not the array capacity, so spare slots beyond the
        // last append are rejected.
        if (idx < 0 || idx >= count) {
            throw new IndexOutOfBoundsException(android.support.v4.media.session.a.q("Invalid index ", idx, ", size is ")
                    .append(count)
                    .toString());
        }
        long result = ((long[]) data)[idx];
        return result;
    }

    // FNV-1a hash of the characters selects the slot; a mismatching slot is overwritten.
    public final String intern(char[] chars, int length) {
        long hash = -2128831035L;
        for (int i = 0; i < length; i++) {
            // Each char is narrowed to its low byte before mixing, so chars that differ only in
            // the high byte hash alike; the full comparison below still tells them apart.
            hash = (hash ^ ((long) ((byte) chars[i]))) * 16777619L;
        }
        String[] table = (String[]) data;
        // With count equal to 2^size - 1, the mask keeps the low bits: for 1024 slots the index
        // runs from 0 to 1023.
        int index = ((int) hash) & count;
        String existing = table[index];
        if (existing == null) {
            String s = new String(chars, 0, length);
            ((String[]) data)[index] = s;
            return s;
        }
        // A slot holds one string, and a collision replaces the earlier entry instead of chaining,
        // so text seen before may come back as a new String.
        if (existing.length() != length) {
            String s = new String(chars, 0, length);
            ((String[]) data)[index] = s;
            return s;
        }
        for (int k = 0; k < existing.length(); k++) {
            if (existing.charAt(k) != chars[k]) {
                String s = new String(chars, 0, length);
                ((String[]) data)[index] = s;
                return s;
            }
        }
        // Reached only when the length and every char match, so repeated text shares one String.
        return existing;
    }

    // The leading zero bits of the first byte give the number of bytes that follow.
    public final long readVarLong(ExtractorInput input) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException, java.io.IOException {
        input.readFully(((ParsableByteArray) data).getData(), 0, 1, false);
        int first = ((ParsableByteArray) data).getData()[0] & 0xFF;
        // A zero first byte has no marker bit within eight bits; it yields Long.MIN_VALUE without
        // reading further or changing count.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        // Example: first byte 0x41 has one leading zero, so mask stops at 0x40 and one extra byte
        // follows.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit keeps the high value bits: 0x41 followed by 0x02 gives 0x01,
        // then (1 << 8) + 2 = 258.
        long result = first & ~mask;
        input.readFully(((ParsableByteArray) data).getData(), 1, extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            result = (result << 8) + (((ParsableByteArray) data).getData()[i + 1] & 255);
        }
        // count accumulates the total bytes consumed across calls, marker byte included.
        count += extraBytes + 1;
        return result;
    }

    public final void add(Object element) {
        // Once the pool is full, further elements are dropped without any signal.
        if (count < ((Object[]) data).length) {
            ((Object[]) data)[count] = element;
            count++;
        }
    }

    /**
     * Adopts an existing array, with size as its current count.
     */
    public ResourceHelper(int size, Object[] items) {
        this.count = size;
        this.data = items;
    }
}
