/*
 * Stand-in replacement (stubs/) for the runtime's locale item: the default one, or one for a
 * locale tag such as "es" or "en_GB". Items with the same name are equal.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT_NAME = "_default_";
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(DEFAULT_NAME);
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item for "_default_" or a locale tag; null for anything else. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT_NAME.equals(name)) return DEFAULT_ITEM;
    String[] parts = name == null ? new String[0] : name.split("_", -1);
    if (parts.length < 1 || parts.length > 2) return null;
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(name);
  }

  public boolean isDefaultItem() { return DEFAULT_NAME.equals(name); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
  }

  @Override
  public int hashCode() { return name.hashCode(); }
}
