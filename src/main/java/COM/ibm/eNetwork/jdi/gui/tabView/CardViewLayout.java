package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.util.Hashtable;

/**
 * A layout to position the Canvas and Panel of a CardView.
 */
public class CardViewLayout implements LayoutManager, tabOrientation
{
  /**
   * The components to lay out, keyed by their names.
   */
  protected Hashtable hash = new Hashtable();

  /**
   * X offset from edge.
   */
  protected static final int XOFFSET = 2;

  /**
   * Y offset from edge.
   */
  protected static final int YOFFSET = 2;

  /**
   * Component name to identify the canvas.
   */
  public static final String CARDVIEW_CANVAS = "cvc";

  /**
   * Component name to identify the panel.
   */
  public static final String CARDVIEW_PANEL = "pcv";

  /**
   * Adds the specified component with the specified name to the layout.
   * @param sName the component name.
   * @param c     the component to be added.
   */
  public void addLayoutComponent (String sName, Component c)
  {
    // Store reference to components to resize.
    hash.put (sName, c);
  }

  /**
   * Removes the component c from the layout.
   * @param c the component to remove.
   */
  public void removeLayoutComponent (Component c)
  {
    hash.values().remove (c);
  }

  /**
   * Calculates the preferred size dimensions for the specified panel given
   * the components in the specified parent container.
   */
  public Dimension preferredLayoutSize (Container parent)
  {
    // The preferred size is the current size, so the parent's layout decides it.
    return parent.getSize ();
  }

  /**
   * Calculates the minimum size dimensions for the specified panel given
   * the components in the specified parent container.
   */
  public Dimension minimumLayoutSize (Container parent)
  {
    // The minimum size is a fixed 50 x 50 whatever the children need.
    return new Dimension (50, 50);
  }

  /**
   * Lays out the container.
   * @param parent An object of container class representing the container,
   * positions and sizes of its components.
   */
  public void layoutContainer (Container parent)
  {
    try
    {
      Dimension dSize = parent.getSize ();
      // A missing name gives null, and the exception is swallowed. The panel is sized first, so a
      // missing panel also leaves the canvas unsized.
      Panel     p     = (Panel) hash.get (CARDVIEW_PANEL);
      resizePanel (p, dSize);

      CardViewCanvas chld = (CardViewCanvas) hash.get (CARDVIEW_CANVAS);
      resizeCanvas (chld, dSize);
    } catch(Exception e)
      {
      }
  }

  /**
   * Resize a Canvas.
   * @param c     the canvas to be resized.
   * @param dSize the dimensions of the canvas.
   */
  protected void resizeCanvas (CardViewCanvas c, Dimension dSize)
  {
    // The canvas covers the whole container, and the panel sits inside it. A 200 x 100 container
    // puts the panel at (2, 2), 196 x 96.
    c.setBounds (0, 0, dSize.width, dSize.height);
  }

  /**
   * Resize a Panel.
   * @param p     the panel to be resized.
   * @param dSize the dimemsnion of the panel.
   */
  protected void resizePanel (Panel p, Dimension dSize)
  {
    // Containers smaller than 4 pixels give a negative panel width or height.
    p.setBounds (XOFFSET,
                 YOFFSET,
                 dSize.width - 2 * XOFFSET,
                 dSize.height - 2 * YOFFSET);
  }

  /**
   * Defines the description of the object.
   * @return the string "CardViewLayout".
   */
  public String toString ()
  {
    return "CardViewLayout";
  }
}
