// Stand-in for a Mobile Ads media input that F reads bytes from.
package com.google.android.gms.internal.ads;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class J_2 {

    public final DataInputStream input;

    public J_2(InputStream input) {
        this.input = new DataInputStream(input);
    }

    // Reads exactly length bytes into buffer at offset; allowEnd lets a read at the end give up.
    public boolean F(byte[] buffer, int offset, int length, boolean allowEnd) {
        try {
            input.readFully(buffer, offset, length);
            return true;
        } catch (IOException e) {
            if (allowEnd) {
                return false;
            }
            throw new IllegalStateException(e);
        }
    }
}
