package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide's entry point under its obfuscated name: c gives the request manager source
 * of a context, g the RequestManager of a screen, both from the real Glide.
 */
public final class b_2 {
    public final RequestManagerRetriever retriever;

    public b_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static b_2 c(Context context) {
        return new b_2(Glide.get(context).getRequestManagerRetriever());
    }

    public RequestManager g(Context context) {
        return this.retriever.get(context);
    }
}
