/* Stand-in replacement (stubs/): a description page's locale, title and file name. */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title;
  private final String fileName;

  public HtmlPageInfo(LocaleItem localeItem, String title, String fileName) {
    this.localeItem = localeItem;
    this.title = title;
    this.fileName = fileName;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getTitle() { return title; }

  public String getFileName() { return fileName; }
}
