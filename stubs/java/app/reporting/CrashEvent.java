// Stand-in for one breadcrumb event that the crash reporter passes on.
package app.reporting;

public interface CrashEvent {
}
