// Stand-in for the INFOnline library event types.
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared
}
