package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's framework connectivity monitor under its obfuscated name: b registers for
 * network changes and tells whether that worked, a unregisters.
 */
public interface r_2 {
    void a();

    boolean b();
}
