/*
 * Stand-in replacement (stubs/) for the resource loader: finds a file through the search paths,
 * first on the class path, then on the file system or at a URL.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A path searched on the class path from its root. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The first place where the file is found, or null. */
  public static URL getResource(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name;
    List<String> directories = new ArrayList<>(searchPaths);
    directories.add("");
    for (String directory : directories) {
      String path = (directory + file).replaceFirst("^/+", "");
      URL url = ResourceLoader.class.getClassLoader().getResource(path);
      if (url != null) return url;
    }
    for (String directory : directories) {
      try {
        if (directory.contains(":")) {
          URL url = new URL(directory + file);
          try (InputStream in = url.openStream()) {
            return url;
          } catch (IOException e) {
            continue;
          }
        }
        File found = new File(directory + file);
        if (found.isFile()) return found.toURI().toURL();
      } catch (MalformedURLException e) {
        continue;
      }
    }
    return null;
  }
}
