package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<DocumentDetailsViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(DocumentDetailsViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
