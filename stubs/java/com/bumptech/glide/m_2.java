package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for Glide's RequestBuilder under its obfuscated name: v loads the request into a view
 * through the real builder.
 */
public final class m_2 {
    public final RequestBuilder<Drawable> builder;

    public m_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public void v(ImageView view) {
        this.builder.into(view);
    }
}
