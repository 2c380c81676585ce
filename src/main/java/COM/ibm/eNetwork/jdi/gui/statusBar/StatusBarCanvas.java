package COM.ibm.eNetwork.jdi.gui.statusBar;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.statusObject.StatusObjectCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;

/**
 * This class renders a status bar showing a label and the current
 * percentage of progress.
 */
public class StatusBarCanvas extends StatusObjectCanvas implements Runnable
{
  /**
   * A string containing the left square bracket used for the label.
   */
  protected String LEFT_BRAC = "[ ";

  /**
   * A string containing the right square bracket used for the label.
   */
  protected String RIGHT_BRAC = " ]";

  /**
   * A String used for the label of the StatusBar.
   */
  protected String sLabel = "";

  /**
   * The object used for the thread.
   */
  protected Thread thread;

  /**
   * Only 1 thread can paint.
   */
  protected boolean bPainting = false;

  /**
   * Boolean indicating whether to use a threaded repaint or not.
   */
  protected boolean bThreadedPaint = true;

  /**
   * The default constructor.
   * @param sLabel    a string representing the label that is inserted before
   *                  percent when the bar is drawn.
   * @param cfcColors an object of ColorsForCanvas class.
   * @param ffcFonts  an object of FontsForCanvas class.
   * @param ifcImages an object of ImagesForCanvas class.
   */
  public StatusBarCanvas(String sLabel, ColorsForCanvas cfcColors,
                         FontsForCanvas ffcFonts, ImagesForCanvas ifcImages)
  {
    // The label is set before the painter thread starts, so the first paint uses it.
    copyAttribs(cfcColors, ffcFonts, ifcImages);
    setAttribs();
    setLabel(sLabel);
    startThread();
  }

  /**
   * Implementation of Runnable interface.
   */
  public void run()
  {
    // The loop paints once. In threaded mode it then suspends until repaint() resumes it, and it
    // ends once it is no longer the canvas's painter thread. Otherwise it returns, so a direct
    // call from repaint() acts as a single paint. Exceptions are printed and the loop goes on.
    do
    {
      try
      {
        repaint2();

        if(!bThreadedPaint || thread != Thread.currentThread())
          break;
        else
          thread.suspend();

      } catch(Exception e)
        {
          System.out.println("StatusBar: paint exception caught");
        }
    }while(true);
  }

  /**
   * Repaint using threaded paint if bThreadedPaint is true.
   */
  public void repaint()
  {
    try
    {
      // Requests that arrive while draw() is running are dropped.
      if(bPainting)
        return;

      if(bThreadedPaint)
      {
        // The thread is recreated if it was stopped when threaded mode was switched off.
        if(thread == null)
          startThread();
        thread.resume();
      }
      else
      {
        // In unthreaded mode the painter thread is stopped and painting happens on the caller's
        // thread.
        if(thread != null)
          stopThread();
        run();
      }
    } catch(Exception e)
      {
        System.out.println("StatusBar: paint exception caught");
      }
  }

  /**
   * Method used to draw the Status bar.
   * @param g - graphics context handle required.
   */
  public void draw(Graphics g)
  {
    try
    {
      bPainting        = true;

      Dimension myDim  = getSize();
      // The bar covers fPercent of the width. For example, 0.5 of 200 gives 99. At 0 the width is
      // -1 and fillRect draws nothing.
      int       iWidth = (int) (fPercent * myDim.width) - 1;
      Rectangle rRect  = new Rectangle(0, 0, myDim.width - 1, myDim.height - 1);

      // The order is fill, then text, then outline, so the text and border lie over the bar.
      g.setColor(cfcColor.getColor(ColorsForCanvas.HIGHLIGHT));
      g.fillRect(rRect.x, rRect.y, iWidth, rRect.height);
      drawText(g, rRect);
      drawOutline(g, myDim);

      bPainting = false;
    } catch(Exception e)
      {
        System.err.println(e);
      }
  }

  /**
   * Update the label to passed value.
   * @param sLabel a new label to be updated.
   */
  public void setLabel(String sLabel)
  {
    this.sLabel = sLabel;
  }

  /**
   * Draws the shadow effect of the status bar.
   * @param g - graphics context to draw in.
   * @param myDim - An object representing the dimension of the status bar.
   */
  public void drawOutline(Graphics g, Dimension myDim)
  {
    Color cBack   = SystemColor.control;
    Color cLight  = cBack.brighter();
    Color cMiddle = cBack.darker();
    Color cDark   = cBack.darker().darker();

    g.setColor(cLight);
    g.drawLine(0,          0,          myDim.width, 0);
    g.drawLine(0,          0,          0,           myDim.height);

    g.setColor(cMiddle);
    g.drawLine(1,              myDim.height - 1,
               myDim.width - 1, myDim.height - 1);
    g.drawLine(myDim.width - 1, myDim.height - 1,
               myDim.width - 1, 1);

    g.setColor(cDark);
    g.drawLine(0,              myDim.height,
               myDim.width,     myDim.height);
    g.drawLine(myDim.width,     myDim.height,
               myDim.width,     1);
  }

  /**
   * Method used to draw the text for the Status bar.
   * @param g     - graphics context handle required.
   * @param bnd - the rectangle with the correct dimensions.
   */
  public void drawText(Graphics g, Rectangle bnd)
  {
    // The percentage is truncated. For example, label "Load" at 0.456 gives "Load[ 45% ]".
    String sTemp  =   sLabel + LEFT_BRAC + (int) (fPercent * 100) + "%" +
                      RIGHT_BRAC;
    int    iWidth =   ffcFont.getStringWidth(sTemp, FontsForCanvas.NORMAL);
    // The offset from the bottom is half the spare height plus 3. A height of 26 and a font height
    // of 15 give 8, so the baseline is at 18.
    int    iDescent = (bnd.height - ffcFont.getFontHeight(FontsForCanvas.NORMAL)) / 2 + 3;

    g.setColor(cfcColor.getColor(ColorsForCanvas.TEXT));
    // The text is centered horizontally, and x goes negative when the text is wider than the bar.
    g.drawString(sTemp, (bnd.width - iWidth) / 2, bnd.height - iDescent);
  }

  /**
   * Method used to repaint.
   */
  public void repaint2()
  {
    // With no Graphics yet, this falls back to the inherited repaint rather than this class's
    // override, so it does not loop back into the thread.
    Graphics g = getGraphics();

    if(g == null)
      super.repaint();
    else
    {
      update(g);
      g.dispose();
    }
  }

  /**
   * Accessor function for threaded paint required.
   * @return true if threaded paint is required.
   */
  public boolean getThreadedPaint()
  {
    return bThreadedPaint;
  }

  /**
   * Function to set threaded paint required.
   * @param b - true denotes the paint has to be done within a separate thread.
   */
  public void setThreadedPaint(boolean b)
  {
    bThreadedPaint = b;
  }

  /**
   * Function used to stop the threaded paint method.
   */
  protected void stopThread()
  {
    try
    {
      if(thread == null)
        return;

      thread.stop();
      // Clearing the reference lets repaint() start a new thread later.
      thread = null;
    } catch(Exception e)
      {
        System.err.println(e);
      }
  }

  /**
   * Lets the painter thread end when the status bar leaves the interface; repaint() starts a new
   * one.
   */
  public void removeNotify()
  {
    Thread t = thread;
    thread = null;
    if(t != null)
      t.resume();
    super.removeNotify();
  }

  /**
   * Function used to start the threaded paint method.
   */
  protected void startThread()
  {
    try
    {
      thread = new Thread(this);
      // As a daemon, the thread does not keep the JVM alive.
      thread.setDaemon(true);
      thread.start();
      // The thread is suspended right after start, so it waits for repaint() to resume it.
      thread.suspend();
    } catch(Exception e)
      {
        System.err.println(e);
      }
  }

  /**
   * This method restricts the focus from being traversed to the StatusBar.
   * @return false, as StatusBar is to be skipped from the focus cycle.
   */
  public boolean isFocusTraversable()
  {
    // The status bar is left out of the focus cycle.
    return false;
  }
}
