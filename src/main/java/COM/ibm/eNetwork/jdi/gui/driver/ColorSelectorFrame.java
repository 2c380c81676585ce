/*
 * Opens a standalone AWT window that shows a ColorSelectorPanel filling the frame with blue
 * preselected; main only constructs the frame, and the constructor builds, sizes and shows it.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.colorSelector.ColorSelectorPanel;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;

import java.awt.Color;
import java.awt.Frame;

class ColorSelectorFrame extends Frame {

  protected ColorSelectorPanel scp;

  public ColorSelectorFrame() {
    super("Color Selector Demo");
    // Light gray, black, black color set for the panel, matching the frame background set below.
    ColorsForCanvas cfcColor = new ColorsForCanvas(Color.lightGray, Color.black, Color.black);
    scp = new ColorSelectorPanel(cfcColor);
    scp.setColor(Color.blue);
    add("Center", scp);
    setSize(615, 300);
    setBackground(Color.lightGray);
    show();
  }

  public static void main(String[] args) {
     new ColorSelectorFrame();
  }
}
