// Stand-in for the Mobile Ads ad utility (AdSizeLayoutListener only takes it).
package app.adsutil;

public final class AdUtil {
}
