package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class CardMembersInjector implements MembersInjector<AddDriverViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(AddDriverViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
