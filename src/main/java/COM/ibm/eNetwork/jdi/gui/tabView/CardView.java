package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * The Class CardView. A panel of this class houses an object of the
 * Panel class that has an associated layout manager of the CardLayout
 * class.
 */
public class CardView extends ExtendedPanel
{
  /**
   * The Horizontal gap.
   */
  protected static final int HORZ_GAP = 3;

  /**
   * The Vertical gap.
   */
  protected static final int VERT_GAP = 3;

  /**
   * The layout manager to manage the panel.
   */
  protected CardLayout layout;

  /**
   * The name of the current panel being viewed.
   */
  protected String sSelectedPanel;

  /**
   * The current panel being viewed.
   */
  protected TabViewNode tvnSelected;

  /**
   * The canvas drawing the border of the card view.
   */
  protected CardViewCanvas cvc;

  /**
   * The panel holding the cards.
   */
  protected Panel pCardLayout;

  /**
   * The Default constructor.
   * @param dim       the dimension of the card view.
   * @param cfcColors an object of ColorsForCanvas class.
   */
  public CardView(Dimension dim, ColorsForCanvas cfcColors)
  {
    // Only the colors come from the argument. Fonts and images are this panel's own fields.
    copyAttribs(cfcColors, ffcFont, ifcImage);
    setAttribs();
    cvc       = new CardViewCanvas(cfcColors);
    pCardLayout   = new Panel();

    // The panel and canvas are added under the names CardViewLayout looks up. A different name
    // means the layout never sizes that component.
    this.setLayout(new CardViewLayout());
    this.add(CardViewLayout.CARDVIEW_PANEL, pCardLayout);
    this.add(CardViewLayout.CARDVIEW_CANVAS, cvc);

    layout = new CardLayout();
    pCardLayout.setLayout(layout);
  }

  /**
   * Method to remove a panel from the layout.
   * @param tvn an object of the TabViewNode class representing the panel to be
   * removed.
   */
  public void removePanel(TabViewNode tvn)
  {
    try
    {
      Panel p = tvn.getPanel();
      pCardLayout.remove(p);
    } catch(Exception e)
      {
        // Failures are printed, not thrown.
        System.err.println("Error: " + tvn.toString() + " not removed");
      }
  }

  /**
   * Adds the associated component to the given string name in the layout.
   * @param tvn an object of the TabViewNode class representing the panel to be
   * added.
   */
  public void addPanel(TabViewNode tvn)
  {
    try
    {
      // Cards are named by tvn.toString(), and selectPanel uses the same name, so each node's
      // string must be unique and stable.
      String sPanelName = tvn.toString();
      Panel p           = tvn.getPanel();
      pCardLayout.add(p, sPanelName);

      // If no selected panel, select the current panel.
      if(sSelectedPanel == null)
      {
        // The first card added becomes the selection, which matches CardLayout showing its first
        // card by default.
        sSelectedPanel = sPanelName;
        tvnSelected    = tvn;
      }
      layout.layoutContainer(pCardLayout);
    } catch(Exception e)
      {
        System.err.println("CardView: Panel not created: " + e);
      }
  }

  /**
   * Paints without clearing the background first.
   * @param g an object of Graphics class.
   */
  public void update(Graphics g)
  {
    // The background is not cleared. paint draws nothing, so the child components paint
    // themselves.
    paint(g);
  }

  /**
   * No-op.
   * @param g an object of Graphics class.
   */
  public void paint(Graphics g)
  {
  }

  /**
   * Method to select a Panel.
   * @param tvn an object of the TabViewNode class representing the panel to be
   * selected.
   */
  public void selectPanel(TabViewNode tvn)
  {
    // This does not check that tvn was added. CardLayout.show does nothing for an unknown name,
    // yet tvnSelected still changes.
    sSelectedPanel = tvn.toString();
    tvnSelected    = tvn;
    layout.show(pCardLayout, sSelectedPanel);
  }

  /**
   * Method to get the Selected Panel.
   * @return an object of the TabViewNode class representing the selected panel.
   */
  public TabViewNode getSelectedPanel()
  {
    return tvnSelected;
  }

  /**
   * Method to show a Panel.
   */
  private void showSelectedPanel()
  {
    layout.show(pCardLayout, sSelectedPanel);
  }

  /**
   * Accessor Method to get the display size of the Panel.
   * @return is the dimension of the panel.
   */
  public Dimension getDisplaySize()
  {
    // This is the inner panel's size: the component size minus 2 * XOFFSET wide and 2 * YOFFSET
    // high.
    return pCardLayout.getSize();
  }
}
