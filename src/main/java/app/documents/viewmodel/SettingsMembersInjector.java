/*
 * Gives an AddVehicleViewModel its device and documents repositories through two independent
 * static setters; each writes one field directly, so the call order does not matter.
 */
package app.documents.viewmodel;

import app.device.DeviceRepository;

import documents.DocumentsRepository;


public final class SettingsMembersInjector {
  public static void injectDeviceRepository(AddVehicleViewModel instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDocumentRepository(AddVehicleViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
