package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class ListMembersInjector implements MembersInjector<DocumentSearchViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(DocumentSearchViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
