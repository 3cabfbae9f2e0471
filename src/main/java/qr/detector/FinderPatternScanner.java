/*
 * Searches a binary image, read through MediaDescriptionAccessor.get(column, row), for two bar
 * patterns and reports where their top and bottom rows start and end. findFinderPatterns scans for
 * the first pattern from the top-left, then for the second from the first pattern's top end point,
 * and packs both results into one eight-slot array. findEdgePoints samples rows for a match and
 * widens it row by row. findPatternRange matches a single row by counting alternating run lengths
 * and testing them with patternVariance against a 0.42 threshold.
 */
package qr.detector;

import geometry.ChatMessageTimeKey;

import java.util.ArrayList;
import java.util.Arrays;

import imaging.MediaDescriptionAccessor;

public abstract class FinderPatternScanner
{
    /**
     * Relative run widths of the first pattern, 17 units in all; patternVariance scales them to
     * the run lengths actually seen.
     */
    public static final int[] FIRST_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
    /**
     * Maps the findEdgePoints results (top start, top end, bottom start, bottom end) to slots 0,
     * 4, 1 and 5 of the combined array.
     */
    public static final int[] FIRST_PATTERN_ORDER = { 0, 4, 1, 5 };
    public static final int[] SECOND_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
    /**
     * Places the second pattern's edge points in slots 6, 2, 7 and 3, so slots 2 and 3 hold its
     * top and bottom end points.
     */
    public static final int[] SECOND_PATTERN_ORDER = { 6, 2, 7, 3 };
    
    public static ArrayList findFinderPatterns(final MediaDescriptionAccessor mediaDescriptionAccessor) {
        final ArrayList<ChatMessageTimeKey[]> list = new ArrayList<ChatMessageTimeKey[]>();
        int startColumn = 0;
        int startRow = 0;
        // An image with no rows yields an empty list, and at most one array is ever added.
        if (mediaDescriptionAccessor.height > 0) {
            final int width = mediaDescriptionAccessor.width;
            final ChatMessageTimeKey[] points = new ChatMessageTimeKey[8];
            final ChatMessageTimeKey[] firstEdgePoints = findEdgePoints(mediaDescriptionAccessor, mediaDescriptionAccessor.height, width, 0, 0, FinderPatternScanner.FIRST_PATTERN);
            for (int i = 0; i < 4; ++i) {
                points[FinderPatternScanner.FIRST_PATTERN_ORDER[i]] = firstEdgePoints[i];
            }
            // Slot 4 is the first pattern's top-row end point. The second search starts there, or
            // at row 0, column 0 if the first pattern was not found.
            final ChatMessageTimeKey chatMessageTimeKey = points[4];
            if (chatMessageTimeKey != null) {
                startColumn = (int)chatMessageTimeKey.x;
                startRow = (int)chatMessageTimeKey.y;
            }
            final ChatMessageTimeKey[] secondEdgePoints = findEdgePoints(mediaDescriptionAccessor, mediaDescriptionAccessor.height, width, startRow, startColumn, FinderPatternScanner.SECOND_PATTERN);
            for (int j = 0; j < 4; ++j) {
                points[FinderPatternScanner.SECOND_PATTERN_ORDER[j]] = secondEdgePoints[j];
            }
            // The array is kept if either the first pattern's top-start point or the second
            // pattern's bottom-end point was found; other slots may still be null.
            if (points[0] != null || points[3] != null) {
                list.add(points);
            }
        }
        return list;
    }
    
    // Returns the start and end column of the pattern in the given row, or null if it is not found.
    public static int[] findPatternRange(final MediaDescriptionAccessor mediaDescriptionAccessor, int column, final int row, final int width, final int[] pattern, final int[] counters) {
        // The caller reuses one counters array across rows, so it is cleared first.
        Arrays.fill(counters, 0, counters.length, 0);
        int stepsBack = 0;
        // Back up over at most three set pixels before scanning.
        while (mediaDescriptionAccessor.get(column, row) && column > 0) {
            if (stepsBack >= 3) {
                break;
            }
            --column;
            ++stepsBack;
        }
        final int length = pattern.length;
        int patternStart = column;
        int counterPosition = 0;
        boolean isWhite = false;
        // The first run counts set pixels; whenever the pixel value flips, the next counter slot
        // starts at 1.
        for (; column < width; ++column) {
            if (mediaDescriptionAccessor.get(column, row) != isWhite) {
                ++counters[counterPosition];
            }
            else {
                if (counterPosition == length - 1) {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        return new int[] { patternStart, column };
                    }
                    // When every slot is filled and the test fails, the window slides by one
                    // set/unset pair. The first two runs are dropped, patternStart moves past
                    // them, and the rest shift down two slots, so the current pixel starts the
                    // second-to-last run.
                    patternStart += counters[0] + counters[1];
                    final int lastPosition = counterPosition - 1;
                    System.arraycopy(counters, 2, counters, 0, lastPosition);
                    counters[lastPosition] = 0;
                    counters[counterPosition] = 0;
                    --counterPosition;
                }
                else {
                    ++counterPosition;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Catches a pattern that runs to the right edge of the row; its end column is then width -
        // 1.
        if (counterPosition == length - 1 && patternVariance(counters, pattern) < 0.42f) {
            return new int[] { patternStart, column - 1 };
        }
        return null;
    }
    
    // Finds the pattern's top and bottom edge points; all are null when the match spans fewer than ten rows.
    public static ChatMessageTimeKey[] findEdgePoints(final MediaDescriptionAccessor mediaDescriptionAccessor, final int height, final int width, int startRow, final int startColumn, final int[] pattern) {
        final ChatMessageTimeKey[] points = new ChatMessageTimeKey[4];
        final int[] counters = new int[pattern.length];
        boolean found = false;
        while (startRow < height) {
            int[] range = findPatternRange(mediaDescriptionAccessor, startColumn, startRow, width, pattern, counters);
            if (range != null) {
                // Walks upward while the row above still matches, so the top points sit on the
                // highest matching row reachable from the sampled one.
                while (startRow > 0) {
                    final int[] previous = findPatternRange(mediaDescriptionAccessor, startColumn, startRow - 1, width, pattern, counters);
                    if (previous == null) {
                        break;
                    }
                    --startRow;
                    range = previous;
                }
                points[0] = new ChatMessageTimeKey(range[0], (float)startRow);
                points[1] = new ChatMessageTimeKey(range[1], (float)startRow);
                found = true;
                break;
            }
            // Rows are sampled five apart, and any run of five or more consecutive matching rows
            // contains a sampled row.
            startRow += 5;
        }
        // Downward tracking starts below the top row and seeds each search at the last accepted
        // start column.
        int row = startRow + 1;
        if (found) {
            int[] previousRange = new int[] { (int)points[0].x, (int)points[1].x };
            int skippedRowCount = 0;
            for (; row < height; ++row) {
                final int[] range = findPatternRange(mediaDescriptionAccessor, previousRange[0], row, width, pattern, counters);
                // A row is accepted only when its start and end each lie within 4 pixels of the
                // last accepted row.
                if (range != null && Math.abs(previousRange[0] - range[0]) < 5 && Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skippedRowCount = 0;
                }
                else {
                    // The check comes before the increment, so tracking stops on the 27th miss in
                    // a row.
                    if (skippedRowCount > 25) {
                        break;
                    }
                    ++skippedRowCount;
                }
            }
            // Steps back to the last accepted row. For example, a last match at row 100 and misses
            // on rows 101 to 126 break at row 127 with 26 skipped, and 127 - 27 = 100; ending at
            // the image height works out the same way.
            row -= skippedRowCount + 1;
            points[2] = new ChatMessageTimeKey(previousRange[0], (float)row);
            points[3] = new ChatMessageTimeKey(previousRange[1], (float)row);
        }
        // For example, a top at row 40 and a bottom at row 49 gives 9 and clears the points. With
        // no match at all, row is startRow + 1, so the points stay null.
        if (row - startRow < 10) {
            Arrays.fill(points, null);
        }
        return points;
    }
    
    /**
     * Sums each run's deviation from its scaled pattern width and divides by the total width. It
     * returns positive infinity when there are too few pixels or any single run is off by more
     * than 0.8 units.
     */
    public static float patternVariance(final int[] counters, final int[] pattern) {
        final int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; ++i) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Fewer pixels than pattern units would make a unit narrower than a pixel; for example, 16
        // pixels for the 17-unit first pattern is rejected.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        final float totalWidth = total;
        final float unitBarWidth = totalWidth / patternLength;
        final float maxIndividualVariance = 0.8f * unitBarWidth;
        float totalVariance = 0.0f;
        for (int j = 0; j < length; ++j) {
            final float counter = counters[j];
            final float scaledPattern = pattern[j] * unitBarWidth;
            float variance;
            if (counter > scaledPattern) {
                variance = counter - scaledPattern;
            }
            else {
                variance = scaledPattern - counter;
            }
            // With 17 pixels for the first pattern the unit is 1 and the limit 0.8, so runs
            // 8,1,1,1,1,1,2,2 fail on the last two runs, each off by 1.
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / totalWidth;
    }
}
