// Stand-in for the consent SDK's service details that its wiring hands on.
package app.firebase;

public final class ServiceInfo {
}
