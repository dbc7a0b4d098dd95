/*
 * Assigns the given documents repository straight to a TemplateViewModel's documentRepository
 * field, without checks.
 */
package app.documents.viewmodel;

import documents.DocumentsRepository;


public final class DialogMembersInjector {
  public static void injectDocumentRepository(TemplateViewModel instance,
      DocumentsRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }
}
