/*
 * Opens a 450 by 250 window with a single FontSelector in its centre; main only builds and shows
 * it.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.fontSelector.FontSelector;

class FontSelectorFrame extends java.awt.Frame {
  protected FontSelector fontSelector = new FontSelector();

  public FontSelectorFrame() {
    super("Font Selector Demo");
    add("Center", fontSelector);
    resize(450, 250);
  }

  public static void main(String[] args) {
    FontSelectorFrame frame = new FontSelectorFrame();
    frame.show();
  }
}
