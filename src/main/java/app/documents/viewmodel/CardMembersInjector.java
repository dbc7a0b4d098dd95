/*
 * Assigns the given documents repository straight to an AddDriverViewModel's field, without
 * checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class CardMembersInjector {
  public static void injectDocumentRepository(AddDriverViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
