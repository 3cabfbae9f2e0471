/*
 * Bundles a frame's raw bytes, size, data format and rotation as final fields. Frame keeps the
 * array reference it is given, so the bytes are shared with the code that made it, not copied.
 */
package com.journeyapps.barcodescanner;

/**
 * One camera preview frame under a shrunk name: a holds the pixels, b is the ImageFormat of the
 * data and c the rotation in degrees.
 */
public final class t_2 {
    /** The pixels of a frame and its size. */
    public static final class Frame {
        public final byte[] data;
        public final int width;
        public final int height;

        public Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    public final Frame a;
    public final int b;
    public final int c;

    public t_2(Frame a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
