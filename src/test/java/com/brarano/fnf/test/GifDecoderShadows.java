/*
 * Robolectric shadows for the gif library's native side. Loading the native library does nothing,
 * and opening any file descriptor fails with IOException, so GIF decoding always fails on the JVM.
 */
package com.brarano.fnf.test;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of the gif library: its native decoder does not exist on the JVM. As on a
 * device, the decoder refuses a file that is not a GIF, and GifImageView falls back to the plain
 * ImageView path.
 */
public class GifDecoderShadows {

    @Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
    public static class LibraryLoaderShadow {
        /**
         * An empty body, so no native library is looked up on the host.
         */
        @Implementation
        protected static void loadLibrary() {
        }
    }

    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class GifInfoHandleShadow {
        @Implementation
        protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal)
                throws IOException {
            // Refuses every descriptor, whatever its content, offset or closeOriginal flag.
            throw new IOException("not a GIF");
        }
    }
}
