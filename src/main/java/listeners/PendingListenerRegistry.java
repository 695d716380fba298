package listeners;

/**
 * The registry in use while analytics is not available: nothing is delivered yet, so a listener
 * registered here hears nothing until its owner hands it to a live registry.
 */
public class PendingListenerRegistry implements ListenerRegistry {
  @Override
  public void register(AnalyticsListener listener) {
  }
}
