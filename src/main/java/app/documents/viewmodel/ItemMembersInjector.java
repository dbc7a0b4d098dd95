package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class ItemMembersInjector
    implements MembersInjector<AddConsignerViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(AddConsignerViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
