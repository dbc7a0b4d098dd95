package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class ViewMembersInjector implements MembersInjector<AddUserViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(AddUserViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
