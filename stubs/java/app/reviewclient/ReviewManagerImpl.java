// Stand-in for Play Core's review manager: the package it asks for and its connection to the review
// service (see ServiceConnector).
package app.reviewclient;

import android.content.Context;

import app.playcore.Logger;
import app.playcore.ServiceConnector;

public final class ReviewManagerImpl {
    public static final Logger logger = new Logger("ReviewService");
    public final String name;
    public final ServiceConnector connector;

    public ReviewManagerImpl(Context context) {
        name = context.getPackageName();
        connector = new ServiceConnector();
    }
}
