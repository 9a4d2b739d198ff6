package unnamed;

/** Stand-in for the renamed AnalyticsListener.EventTime. */
public class AnalyticsEventTime {
}
