/*
 * Assigns the given documents repository straight to an AddConsignerViewModel's documentRepository
 * field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class ItemMembersInjector {
  public static void injectDocumentRepository(AddConsignerViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
