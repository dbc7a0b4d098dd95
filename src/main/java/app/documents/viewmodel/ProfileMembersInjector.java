package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class ProfileMembersInjector implements MembersInjector<DocumentEmptyStateViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(DocumentEmptyStateViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
