package serialization;

public final class JsonConverter_Factory implements dagger.internal.Factory<serialization.JsonConverter> {
  public static serialization.JsonConverter newInstance() {
    return new serialization.JsonConverter();
  }
}
