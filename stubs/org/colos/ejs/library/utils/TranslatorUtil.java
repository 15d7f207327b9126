/* Stand-in (stubs/) for the runtime's translation tool, which this program never uses. */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
