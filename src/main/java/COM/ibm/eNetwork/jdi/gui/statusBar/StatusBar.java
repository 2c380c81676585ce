package COM.ibm.eNetwork.jdi.gui.statusBar;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.statusObject.StatusObject;
import COM.ibm.eNetwork.jdi.gui.statusObject.StatusObjectCanvas;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Class StatusBar. A object of this class contains a single StatusBarCanvas
 * object that visually renders a status bar.
 */
public class StatusBar extends StatusObject
{
  /**
   * The object of the StatusBarCanvas class.
   */
  protected StatusBarCanvas sbc;

  /**
   * The object storing the preferred dimension of the StatusBar.
   */
  protected Dimension dim;

  /**
   * Constant storing the X Offset from the border.
   */
  protected static final int X_OFFSET = 8;

  /**
   * Constant storing the Y Offset from the border.
   */
  protected static final int Y_OFFSET = 8;

  /**
   * The Default constructor.
   * @param sLabel    a string representing the label that is inserted before
   *                  percent when the bar is drawn.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   */
  public StatusBar(String sLabel, ColorsForCanvas cfcColors,
                   FontsForCanvas ffcFonts, ImagesForCanvas ifcImages)
  {
    // The super constructor calls createStatusObjectCanvas, which assigns sbc. sbc has no
    // initializer, so that value survives; giving it an initializer would wipe it.
    super(sLabel, cfcColors, ffcFonts, ifcImages);
    copyAttribs(cfcColors, ffcFonts, ifcImages);
    setAttribs();
    // calcPreferredSize also sets dim and resizes the panel.
    dim = calcPreferredSize();
  }

  /**
   * Calculates the dimension of the preferred size of the status bar.
   * @return the dimension of the preferred size of the status bar.
   */
  protected Dimension calcPreferredSize()
  {
    // The descent is both added and subtracted, so the height is font height - 4 + 2 * Y_OFFSET,
    // which is font height + 12. A font height of 15 gives 27. A width of 1 leaves the width to
    // the parent's layout.
    int iDescent = ffcFont.getFontDescent(FontsForCanvas.NORMAL);
    int iWidth   = 1;
    int iHeight  = ffcFont.getFontHeight(FontsForCanvas.NORMAL) - iDescent - 4 +
                   2 * Y_OFFSET + iDescent;

    dim = new Dimension(iWidth, iHeight);
    // The panel is resized to the preferred size straight away.
    setSize(iWidth, iHeight);

    return dim;
  }

  /**
   * Accessor Method for the dimension containing the preferred dimension of
   * the StatusBar.
   * @return an object of the dimension class.
   */
  public Dimension getPreferredSize()
  {
    // This returns the cached value, which is not recomputed if the font changes later.
    return dim;
  }

  /**
   * Refer to StatusObject.
   * @param sLabel    a string representing the label that is inserted before
   *                  percent when the bar is drawn.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   * @return an object of the StatusObjectCanvas class.
   */
  public StatusObjectCanvas createStatusObjectCanvas(String sLabel,
    ColorsForCanvas cfcColors, FontsForCanvas ffcFonts,
    ImagesForCanvas ifcImages)
  {
    // This runs from the StatusObject constructor, before this class's constructor body, so it may
    // only use its arguments.
    sbc = new StatusBarCanvas(sLabel, cfcColors, ffcFonts, ifcImages);
    return sbc;
  }

  /**
   * No-op. Refer to StatusObject.
   * @param g an object of Graphics class containing the graphics context.
   */
  public void paint(Graphics g)
  {
  }

  /**
   * Refer to StatusBarCanvas.
   * @return false if the threaded paint is not used else true.
   */
  public boolean getThreadedPaint()
  {
    // soc holds the StatusBarCanvas created above, the same object as sbc.
    return ((StatusBarCanvas) soc).getThreadedPaint();
  }

  /**
   * Refer to StatusBarCanvas.
   * @param b set to false to avoid the usage of threaded paint else true.
   */
  public void setThreadedPaint(boolean b)
  {
    ((StatusBarCanvas) soc).setThreadedPaint(b);
  }

  /**
   * Refer to StatusBarCanvas.
   * @param sLabel a string representing the label that is inserted before
   * percent when the bar is drawn.
   */
  public void setLabel(String sLabel)
  {
    ((StatusBarCanvas) soc).setLabel(sLabel);
  }
}
