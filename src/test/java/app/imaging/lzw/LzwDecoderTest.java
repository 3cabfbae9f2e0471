/*
 * Checks the decoder's string table through its fields. Filling the last code of the current width
 * raises the code size, unknown codes are refused, and a first constructor argument of 11 is
 * rejected.
 */
package app.imaging.lzw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.commons.imaging.ImageReadException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LzwDecoderTest {

    @Test
    public void tableGrowsTheCodeSizeWhenItFillsAndRejectsUnknownCodes() throws Exception {
        LzwDecoder decoder = new LzwDecoder(2, ByteOrder.BIG_ENDIAN);
        // Codes 6 and 7 are the last two that fit in 3 bits. Adding two entries reaches 8, so the
        // test expects codeSize to become 4.
        decoder.nextCode = 6;
        decoder.codeSize = 3;
        decoder.addEntry(new byte[] {1, 2});
        decoder.addEntry(new byte[] {2, 3});
        assertEquals(4, decoder.codeSize);
        assertArrayEquals(new byte[] {2, 3}, decoder.getEntry(7));
        assertThrows(IOException.class, () -> decoder.getEntry(8));
        assertThrows(ImageReadException.class, () -> new LzwDecoder(11, ByteOrder.BIG_ENDIAN));
    }
}
