package COM.ibm.eNetwork.jdi.gui.statusObject;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.BorderLayout;

/**
 * Abstract class StatusObject.
 */
public abstract class StatusObject extends ExtendedPanel
{
  // object of StatusObjectCanvas
  protected StatusObjectCanvas soc;
  // maximum to reach.
  protected long lMax = 1;
  // current value.
  protected long lValue = 1;

  /**
   * Derived class must create their particular Canvas.
   * Depending on the path followed, either a status bar or progress bar is
   * created.
   * @param sLabel    a string giving the label of the bar to be created.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   * @return an object of StatusObjectCanvas.
   */
  abstract public StatusObjectCanvas createStatusObjectCanvas(
                                                              String sLabel,
                                                              ColorsForCanvas cfcColors,
                                                              FontsForCanvas ffcFonts,
                                                              ImagesForCanvas ifcImages);

  /**
   * The default constructor.
   * @param sLabel    a string giving the label of the bar to be created.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   */
  public StatusObject(String sLabel, ColorsForCanvas cfcColors,
                      FontsForCanvas ffcFonts, ImagesForCanvas ifcImages)
  {
    // BorderLayout center makes the canvas fill the whole panel.
    this.setLayout(new BorderLayout());
    // This calls an abstract method from the constructor. Subclass overrides run before the
    // subclass's own fields are initialized, so they may use only the arguments.
    soc = createStatusObjectCanvas(sLabel, cfcColors, ffcFonts, ifcImages);
    this.add("Center", soc);
  }

  /**
   * Set the value which should be achieved.
   * @param lMax the largest value to be achieved i.e 100% .
   */
  public void setMax(long lMax)
  {
    // The new maximum takes effect only at the next setValue.
    this.lMax = lMax;
  }

  /**
   * Set the current value.
   * @param lValue the current progress value between 0 - lMax.
   */
  public void setValue(long lValue)
  {
    this.lValue = lValue;

    // This is float division. For example, 30 of 120 gives 0.25. lMax starts at 1, so setValue
    // works before setMax. A zero lMax gives infinity or NaN rather than an exception. Values
    // outside 0..lMax pass through unchanged.
    float fPercent = (float) lValue / (float) this.lMax;
    soc.setPercent(fPercent);
  }
}
