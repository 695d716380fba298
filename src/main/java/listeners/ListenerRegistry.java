/*
 * Accepts analytics listeners; each implementation decides whether they hear events.
 */
package listeners;

public interface ListenerRegistry {
  void register(AnalyticsListener listener);
}
