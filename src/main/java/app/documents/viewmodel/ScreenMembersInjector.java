/*
 * Assigns the given repository straight to a TemplateDocumentPager's documentRepository field,
 * without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class ScreenMembersInjector {
  public static void injectDocumentRepository(TemplateDocumentPager instance,
      DocumentsRepository repository) {
    instance.documentRepository = repository;
  }
}
