/*
 * Mutable row record whose fields stay at their defaults (null, false, 0) until they are filled
 * in.
 */
package app.holders;

/**
 * One row of the main list: a watched package, whether it is selected, and the label, last
 * message and time that AppInfoTask loads for it.
 */
public final class AppInfoModel {
    public String packageName;
    public boolean selected;
    public String appName;
    public String message;
    public long time;
}
