/*
 * Stand-in (stubs/) for a web browser that runs an applet: java browser.AppletBrowser <applet
 * class> [name=value ...]. The code base is the working directory, the name=value arguments are
 * the applet's parameters; the applet runs in a frame and is stopped when the frame closes.
 */
package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletBrowser {
  public static void main(String[] args) throws Exception { open(args); }

  /** Shows the applet named first, with the name=value parameters that follow, and starts it. */
  public static Applet open(String... args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(args[0]);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) { applet.stop(); }
      });
      frame.add(applet);
      frame.setSize(700, 720);
      applet.init();
      applet.start();
      frame.setVisible(true);
    });
    return applet;
  }
}
