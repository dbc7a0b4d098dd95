/*
 * Static setters that store a VTRepository and a CoroutineDispatcher into fields of an existing
 * VTLookupDataManager; the private constructor keeps the class from being instantiated.
 */
package vt;

public final class VTLookupDataManager_MembersInjector {
  private VTLookupDataManager_MembersInjector() {
  }

  public static void injectVtRepository(vt.VTLookupDataManager instance, vt.VTRepository value) {
    instance.vtRepository = value;
  }

  public static void injectDefaultDispatcher(vt.VTLookupDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
