/*
 * A Dagger Factory with no providers: get() and newInstance() each build a new JsonConverter with
 * its no-argument constructor, and its gson field is still null on return.
 */
package serialization;

public final class JsonConverter_Factory implements dagger.internal.Factory<serialization.JsonConverter> {

  private JsonConverter_Factory() {
  }

  @Override
  public serialization.JsonConverter get() {
    return newInstance();
  }

  public static JsonConverter_Factory create() {
    return new JsonConverter_Factory();
  }

  public static serialization.JsonConverter newInstance() {
    return new serialization.JsonConverter();
  }
}
