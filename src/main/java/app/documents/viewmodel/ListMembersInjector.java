/*
 * Assigns the given documents repository straight to a DocumentSearchViewModel's
 * documentRepository field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class ListMembersInjector {
  public static void injectDocumentRepository(DocumentSearchViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
