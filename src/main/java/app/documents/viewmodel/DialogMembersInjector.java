package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class DialogMembersInjector implements MembersInjector<TemplateViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectDocumentRepository(TemplateViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
