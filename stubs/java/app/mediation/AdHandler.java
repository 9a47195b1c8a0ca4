// Stand-in for the Mobile Ads mediation target whose callback slot AdListenerAdapter reads, also
// the container type that the app's component factories are handed.
package app.mediation;

public class AdHandler {

    public Object callback;
}
