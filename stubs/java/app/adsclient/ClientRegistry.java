// Stand-in for the Mobile Ads client registry: its ad utility.
package app.adsclient;

import app.adsutil.AdUtil;

public final class ClientRegistry {

    public static final AdUtil util = new AdUtil();
}
