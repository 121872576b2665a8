// Stand-in for media3's AnalyticsCollector (type only).
package r1;

public interface a_2 {
}
