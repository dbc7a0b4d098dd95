/*
 * Assigns the given documents repository straight to a DocumentDetailsViewModel's
 * documentRepository field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class SessionMembersInjector {
  public static void injectDocumentRepository(DocumentDetailsViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
