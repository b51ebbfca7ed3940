// Replaces EJS's HtmlPageInfo: an HTML page of a model in one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  /** The link and the title are not read by any caller here */
  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }
}
