/* Stand-in (stubs/) for the runtime's video capture tool, which this program never uses. */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
