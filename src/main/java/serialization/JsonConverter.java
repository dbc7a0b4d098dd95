/*
 * Holds a Gson instance in a public @Inject field, null until something sets it.
 */
package serialization;

public class JsonConverter {
  @javax.inject.Inject
  public com.google.gson.Gson gson;

}
