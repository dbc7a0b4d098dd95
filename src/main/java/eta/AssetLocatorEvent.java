package eta;

/** A message of the ETA and asset-locator screens on the EventBus: its name and its payload. */
public class AssetLocatorEvent {
  private final String message;
  private final Object object;

  public AssetLocatorEvent(String message, Object object) {
    this.message = message;
    this.object = object;
  }

  public String getMessage() {
    return message;
  }

  public Object getObject() {
    return object;
  }
}
