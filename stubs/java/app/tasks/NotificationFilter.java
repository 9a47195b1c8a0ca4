// Stand-in for the Play services TaskCompletionSource, under the name ComponentHolder uses.
package app.tasks;

public final class NotificationFilter extends TaskSource {
}
