/*
 * Writes the Gson instance into a JsonConverter's public gson field.
 */
package serialization;

public final class JsonConverter_MembersInjector {
  private JsonConverter_MembersInjector() {
  }

  public static void injectGson(serialization.JsonConverter instance, com.google.gson.Gson value) {
    instance.gson = value;
  }
}
