/*
 * Tests the intro page and the locale lookup for HTML pages. One test looks among all windows for
 * the single showing frame titled "Intro Page" and reads the text of its editor pane. Another
 * registers entries through _addHtmlPageInfo and checks which one _getHtmlPageClassInfo returns
 * for each locale, including the fallback and the null cases. A third checks that setLocaleItem
 * rewrites view text and records the locale.
 */
package TalmeRia.Topic_4___Monte_Carlo_Integration.No1_1DHitMissSampleMean_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

class IntroPageTest {
  @Test
  void introPageShowsAtStart() {
    try (Driver d = new Driver()) {
      // Window.getWindows lists every window in the process, including ones left by earlier tests,
      // so only showing frames with that title are counted.
      List<Window> pages = Arrays.stream(Window.getWindows())
          .filter(w -> w.isShowing() && w instanceof Frame && "Intro Page".equals(((Frame) w).getTitle()))
          .collect(Collectors.toList());
      assertEquals(1, pages.size());
      JFrame page = (JFrame) pages.get(0);
      assertEquals(new Dimension(647, 300), page.getSize());
      // The page is expected as a scroll pane at content child 0 holding a JEditorPane; reading
      // through its Document on the EDT gives the shown text without the HTML markup.
      JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
      String shown = Driver.query(() -> text.getDocument().getText(0, text.getDocument().getLength()));
      assertTrue(shown.contains("Sample Mean") && shown.contains("Hit & Miss"), shown);
    }
  }

  @Test
  void pageForTheAskedLocaleElseTheDefault() {
    // Three entries for one page: es, the _default_ key and en_GB. es and en_GB each find their
    // own entry, and fr, which has none, falls back to _default_.
    No1_1DHitMissSampleMean._addHtmlPageInfo("Test Page", "es", "Página", "es.html");
    No1_1DHitMissSampleMean._addHtmlPageInfo("Test Page", "_default_", "Default", "default.html");
    No1_1DHitMissSampleMean._addHtmlPageInfo("Test Page", "en_GB", "Page", "en.html");
    assertEquals("Página", No1_1DHitMissSampleMean._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("es")).getTitle());
    assertEquals("en.html", No1_1DHitMissSampleMean._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("en_GB")).getFileName());
    assertEquals("Default", No1_1DHitMissSampleMean._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("fr")).getTitle());

    // An entry with an empty or unparsable locale is never returned: this page has no _default_
    // entry, so the lookup gives null, just as it does for a page never registered.
    No1_1DHitMissSampleMean._addHtmlPageInfo("Unknown Locale Page", "", "Nothing", "nothing.html");
    No1_1DHitMissSampleMean._addHtmlPageInfo("Unknown Locale Page", "not a locale", "Nothing", "nothing.html");
    assertNull(No1_1DHitMissSampleMean._getHtmlPageClassInfo("Unknown Locale Page", LocaleItem.getLocaleItem("_default_")));
    assertNull(No1_1DHitMissSampleMean._getHtmlPageClassInfo("No Such Page", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  void setLocaleItemAppliesTheViewLocale() {
    try (Driver d = new Driver()) {
      Driver.onEdt(() -> {
        // The label is changed by hand first, so any text it shows afterwards can only come from
        // setLocaleItem reapplying the view's texts.
        d.view.getElement("IntegrandLabel").setProperty("text", "changed");
        d.model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
      });
      assertEquals("Integrand:", d.view.IntegrandLabel.getText());
      assertEquals(LocaleItem.getLocaleItem("es"), d.model._simulation.getLocaleItem());
    }
  }
}
