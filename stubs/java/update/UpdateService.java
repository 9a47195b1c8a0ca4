// Stand-in for Play Core's in-app update service client. The Play Store's update service is not
// rebuilt: its connection here answers every update request on this machine.
package update;

import app.playcore.Logger;

import remote.RemoteConnection;

public final class UpdateService {
    public static final Logger LOGGER = new Logger("AppUpdateService");
    public final RemoteConnection connection = new RemoteConnection();
}
