/*
 * Assigns the given documents repository straight to an AddUserViewModel's documentRepository
 * field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class ViewMembersInjector {
  public static void injectDocumentRepository(AddUserViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
