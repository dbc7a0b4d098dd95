/*
 * Assigns the given documents repository straight to a DocumentEmptyStateViewModel's
 * documentRepository field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class ProfileMembersInjector {
  public static void injectDocumentRepository(DocumentEmptyStateViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
