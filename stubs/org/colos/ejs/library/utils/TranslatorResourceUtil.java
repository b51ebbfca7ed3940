// Replaces EJS's TranslatorResourceUtil: the translated texts of a model, read from the
// ResourceBundle of the given name.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) {
    this.bundleName = bundleName;
  }

  /** The key's text for the locale item; no bundle or no key gives the default */
  public String getString(String key, String defaultValue, LocaleItem item) {
    try {
      return ResourceBundle.getBundle(bundleName, item == null ? LocaleItem.getLocaleItem("default").getLocale() : item.getLocale()).getString(key);
    }
    catch (MissingResourceException exc) {
      return defaultValue;
    }
  }
}
