package COM.ibm.eNetwork.jdi.gui.colorSelector;

import COM.ibm.eNetwork.jdi.gui.common.ExtendedCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;

/**
 * Draws a continuous spectrum in which x runs through red and green phases and y is the blue
 * value, with a pointer image on top.
 */
public class SpectrumCanvas
extends ExtendedCanvas {

  /* Instance Attributes */
  // int values for colour spectrum
  protected static int[] iPixels = null;
  // used as continuous colour spectrum
  protected static Image colorMap = null;
  // used for pointer graphics:
  protected static int iUpWidth  =  7;
  protected static int iUpHeight =  4;
  protected static int[] pixUp = {
      // 7 x 4 pixels, one row per line
      0xffffff,0xffffff,0xffffff,0xff000000,0xffffff,0xffffff,0xffffff,
      0xffffff,0xffffff,0xff000000,0xff000000,0xff000000,0xffffff,0xffffff,
      0xffffff,0xff000000,0xff000000,0xff000000,0xff000000,0xff000000,0xffffff,
      0xff000000,0xff000000,0xff000000,0xff000000,0xff000000,0xff000000,0xff000000
  };
  protected Image imagePointer = ImagesForCanvas.createImage(
      this,
      iUpWidth, iUpHeight,
      pixUp
  );
  protected int iPointerX;
  protected int iPointerY;
  
  /* Instance methods */
  // return colour of pixel under current position cursor
  public Color findColor (int iX, int iY) {
    // pixel values hold red in bits 8-15,
    // green in bits 16-23 and blue in bits 0-7
    try {
      // The index is row-major, x + y * width. It assumes the shared map was built for this
      // canvas's current width. An index outside the array is caught and gives black.
      int[] aiRGB = new int[3];
      int iSize   = getSize().width;
      int iId     = iX+iY*iSize;
      int iValue  = iPixels[iId];
      // Example: 0x40A010 gives red 0xA0, green 0x40, blue 0x10.
      aiRGB[0] = (iValue % 0x10000) / 0x100;
      aiRGB[1] = iValue / 0x10000;
      aiRGB[2] = iValue % 0x100;
      return(new Color(aiRGB[0], aiRGB[1], aiRGB[2]));
    } catch (Exception ex) {
    }
    // default color
    return(Color.black);
  }

  // method to set pointer position
  public void setPointer (int iX, int iY) {
    iPointerX = iX;
    iPointerY = iY;
    repaint();
  }

  /**
   * Example: Color(200, 0, 40) gives x = 100, y = 40. A colour whose red and green are both
   * strictly between 0 and 255 matches no branch, so x keeps its previous value.
   */
  public void setPointer (Color c) {
    // translate the colour to the pointer position
    // within the spectrum: the x position follows the
    // red/green phases of the spectrum, y is the blue value
    int r = c.getRed();
    int b = c.getBlue();
    int g = c.getGreen();
    // red increasing
    if ((g == 0) && (r < 255)) {
      iPointerX = r / 2;
    }
    // green increasing
    else if ((g < 255) && (r == 255)) {
      iPointerX = 128 + (g / 2);
    }
    // red decreasing
    else if ((g == 255) && (r < 255)) {
      iPointerX = 383 - (r / 2);
    }
    // green decreasing
    else if ((g < 255) && (r == 0)) {
      iPointerX = 511 - (g / 2);
    }
    iPointerY = b;
    repaint();
  }

  public void setSize (Dimension dim) {
    // redirect 
    setSize(dim.width, dim.height);
  }
  /**
   * The map is rebuilt before resizing, so the next paint finds an image of the new size.
   */
  public void setSize (int iWidth, int iHeight) {
    // re-set colour map
    createColorMap(iWidth, iHeight);
    // resize component
    super.setSize(iWidth, iHeight);
  }

  public void setBounds (Rectangle r) {
    // redirect
    setBounds(r.x, r.y, r.width, r.height);
  }
  /**
   * Layout managers resize through setBounds, so this override is what keeps the map in step with
   * the component.
   */
  public void setBounds (int iX, int iY, int iWidth, int iHeight) {
    // re-set colour map
    createColorMap(iWidth, iHeight);
    // move and resize component
    super.setBounds(iX, iY, iWidth, iHeight);
  }

  /* Private methods */
  protected void createColorMap (int iWidth, int iHeight) {
    try {
      // new int values for colour spectrum
      iPixels = new int[iWidth*iHeight];
      int iId       = 0;
      int iRed      = 0x00;
      int iGreen    = 0x00;
      int iIndX     = 2;
      int iIndY     = 0;
      for (int i=0; i<iWidth; i++) {
        // Same packing that findColor decodes: red in bits 8-15, green in bits 16-23, blue (the
        // row) in bits 0-7. Blue stays within its byte only while the height is at most 256.
        int iColor = (iRed << 8) | (iGreen << 16);
        // The array is row-major, so stepping by iWidth walks down one column.
        iId = i; // first pixel of current column
        for (int j=0; j<iHeight; j++) {
          // blue value follows the row
          iPixels[iId] = iColor | j;
          iId += iWidth;
        }
        // step colour values for the next column
        iRed   += iIndX;
        iGreen += iIndY;
        //
        // determine increment for next loop execution
        // based on new colour values
        //
        // high cut
        if (iRed > 0xff) {
          iRed   =  0xff;
          iIndX  = 0;
          iIndY  = 2;
        }
        // low cut
        else if (iRed < 0) {
          iRed   = 0x00;
          iIndX  = 0;
          iIndY  = -2;
        }
        // high cut
        if (iGreen > 0xff) {
          iGreen =  0xff;
          iIndY  = 0;
          iIndX  = -2;
        }
        // low cut
        else if (iGreen < 0) {
          iGreen = 0x00;
          iIndY  = 0;
        }
      }
      if (colorMap != null) {
        colorMap.flush();
        // call garbage collector
        System.gc();
      }
      // The masks must match the packing above and the decoding in findColor; changing one means
      // changing all three.
      colorMap = createImage(
                     new MemoryImageSource(
                           iWidth, iHeight,
                           new DirectColorModel(24, 0x00ff00, 0xff0000, 0xff),
                           iPixels, 0, iWidth
                     )
      );
    } catch (Exception ex) {
      System.err.println(ex);
    }
  }

  /* Drawing */
  public void draw (Graphics g) {
    // draw the spectrum
    g.drawImage(colorMap, 0, 0, null);
    // draw the image of the pointer
    // set mode as invers to see something on top of spectrum
    g.setXORMode(Color.white);
    // The pointer image's top-left corner is placed at the stored point.
    g.drawImage(imagePointer, iPointerX, iPointerY, this);
    g.setPaintMode();
    drawOutline(g, getSize());
  }

  // mimick the border of a "Button"
  public void drawOutline (Graphics g, Dimension dim) {
    Color background  = SystemColor.control;
    Color bright      = background.brighter();
    Color dark        = background.darker();
    Color darker      = dark.darker();
    g.setColor(bright);
    // top horizontal
    g.drawLine(0, 0, dim.width, 0);
    // left vertical
    g.drawLine(0, 0, 0, dim.height);
    g.setColor(dark);
    // bottom horizontal
    g.drawLine(1, dim.height-1, dim.width-1, dim.height-1);
    // right vertical
    g.drawLine(dim.width-1, dim.height-1, dim.width-1, 1);
    g.setColor(darker);
    // bottom horizontal
    g.drawLine(0, dim.height, dim.width, dim.height);
    // right vertical
    g.drawLine(dim.width, dim.height, dim.width, 1);
  }
}
