/*
 * Declares the one method through which LanguageActivity receives injected dependencies.
 */
package com.app.lulu.view.ui.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
