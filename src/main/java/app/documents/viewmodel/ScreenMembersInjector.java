package app.documents.viewmodel;

import documents.DocumentsRepository;

import ls.MembersInjector;

public final class ScreenMembersInjector implements MembersInjector<TemplateDocumentPager> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectRepository(TemplateDocumentPager instance,
      DocumentsRepository repository) {
    instance.repository = repository;
  }
}
