// Replaces EJS's LocaleItem: the default item or one of the Java platform's locales.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /** "default" gives the default item, a locale name (es, pt_BR) its item, anything else null */
  public static LocaleItem getLocaleItem(String name) {
    if ("default".equals(name)) return DEFAULT;
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(name) && !name.isEmpty()) return new LocaleItem(locale);
    }
    return null;
  }

  public boolean isDefaultItem() {
    return locale == null;
  }

  /** The locale, Locale.ROOT for the default item */
  public Locale getLocale() {
    return locale == null ? Locale.ROOT : locale;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(locale);
  }
}
