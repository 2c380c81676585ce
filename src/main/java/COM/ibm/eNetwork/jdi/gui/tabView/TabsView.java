/*
 * Builds the tab strip panel: a tab canvas plus a small scrollbar, shaped for one of four
 * orientations fixed when it is constructed. The scrollbar is created before the canvas because
 * creating the canvas also creates the TabsViewControler and registers that scrollbar with it.
 * setSize places the scrollbar first and then the canvas, because the canvas takes its size from
 * dimtc, which positionScrollbar computes. Tabs are added by wrapping a TabViewNode in the Tab
 * subclass for the orientation, and selection and listener calls are passed on to the controller.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.Controler;
import COM.ibm.eNetwork.jdi.gui.common.ExtendedPanel;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.SystemColor;

public class TabsView extends ExtendedPanel implements tabOrientation {

  protected int iOrientation = BOTTOM_TAB;
  protected ableToUseTabsView atutvParent;
  protected JVCScrollbar sb;
  protected Dimension dimtc;
  protected TabCanvas tc;
  protected TabsViewControler tvc;
  /**
   * Cleared in the constructor when a background image exists, and handed to every tab added
   * afterwards.
   */
  protected boolean bPaintTabBackground = true;

  public TabsView(ableToUseTabsView atutvParent, Dimension dim, ColorsForCanvas cfc, FontsForCanvas ffc, ImagesForCanvas ifc, int iOrientation)
  {
    copyAttribs(cfc, ffc, ifc);
    // Colour, font and image attributes are applied before any child is built, since
    // createTabCanvas passes the inherited colour, font and image fields on to the canvas.
    setAttribs();

    this.iOrientation = iOrientation;
    this.atutvParent = atutvParent;
    
    // With no layout manager, the scrollbar and canvas go exactly where positionScrollbar and
    // positionTabCanvas put them.
    setLayout(null);

    sb = createScrollBar();
    add(sb);

    tc = createTabCanvas();
    add(tc);

    setSize(dim);

    // When a background image is present, tabs do not paint their own background.
    if (ifc.getImage(dbCanvasImageIndexMap.BACKGROUND) != null)
      bPaintTabBackground = false;

    setBackground(SystemColor.control);
  }

  protected JVCScrollbar createScrollBar() {
    int iOrientation = Adjustable.HORIZONTAL;
    // Top and bottom tabs scroll horizontally and left and right tabs vertically; an unknown
    // orientation stays horizontal.
    if ((this.iOrientation == TOP_TAB) || (BOTTOM_TAB==this.iOrientation))
      iOrientation = Adjustable.HORIZONTAL;
    else {
      if ((this.iOrientation == RIGHT_TAB) || (LEFT_TAB==this.iOrientation))
        iOrientation = Adjustable.VERTICAL;
    }

    return new JVCScrollbar(iOrientation, 1, 1, 1, 2);
  }

  public void setSize(Dimension dim) {
    setSize(dim.width, dim.height);
  }

	public void setAutoFocus(boolean bAutoFocus) {
		tvc.setAutoFocus(bAutoFocus);
	}
	
	/**
	 * Goes through the controller, so the pre-selection event can veto the change and listeners
	 * are told afterwards.
	 */
	public void selectTab(TabViewNode n) {
		Tab t = tc.findTab(n);
		System.err.println("Select tab:" + t);
		tvc.selectTab(t);
	}
	

  public void setSize(int width, int height) {
    super.setSize(width, height);
    
    positionScrollbar();
    positionTabCanvas();
    
    tc.repaint();
  }

  /**
   * Reserves a 30x15 scrollbar along a horizontal strip or 15x30 along a vertical one, and stores
   * the rest in dimtc. Example: a 380x24 top strip puts the scrollbar at (350, 9) and leaves a
   * 350x24 canvas; a bottom strip puts it at (350, 0) instead.
   */
  private void positionScrollbar() {
    int width = getSize().width;
    int height = getSize().height;

    switch (iOrientation) {
    case TOP_TAB : {
      sb.setBounds(width - 30, height - 15, 30, 15);
      dimtc = new Dimension(width - 30, height);
    } break;
    case LEFT_TAB : {
      sb.setBounds(width - 15, height - 30, 15, 30);
      dimtc = new Dimension(width, height - 30);
    } break;
    case RIGHT_TAB : {
      // Right tabs keep the scrollbar on the left edge of the strip, and left tabs keep it on the
      // right edge.
      sb.setBounds(0, height - 30, 15, 30);
      dimtc = new Dimension(width, height - 30);
    } break;
    case BOTTOM_TAB :
    default :
      sb.setBounds(width - 30, 0, 30, 15);
      dimtc = new Dimension(width - 30, getSize().height);
      
    }
    sb.setVisible(true);
  }

  protected TabCanvas createTabCanvas() {
    LtoRTabCanvas tcLtoR;
    // Each branch creates a fresh controller bound to the parent TabView, which must really be a
    // TabView or the cast throws, and registers the existing scrollbar. An orientation outside the
    // four leaves tc and tvc null.
    if ((iOrientation == BOTTOM_TAB) || (iOrientation == TOP_TAB)) {
      tcLtoR = new LtoRTabCanvas(cfcColor, ffcFont, ifcImage);
      tvc = new TabsViewControler((TabView)atutvParent);
      tcLtoR.setControler(tvc);
      tvc.registerScrollbar(sb);
      return tcLtoR;
    } else
      if ((iOrientation == RIGHT_TAB) || (iOrientation == LEFT_TAB)) {
        TtoBTabCanvas tcTtoB;
        tcTtoB = new TtoBTabCanvas(cfcColor, ffcFont, ifcImage);
        tvc = new TabsViewControler((TabView)atutvParent);
        tcTtoB.setControler(tvc);
        tvc.registerScrollbar(sb);
        return tcTtoB;
      }
    
    return null;
  }


  public void setControler(Controler c) {
    tc.setControler(c);
  }

  protected void positionTabCanvas() {
    if (iOrientation == TOP_TAB || iOrientation == BOTTOM_TAB) {
      tc.setBounds(0, 0, dimtc.width, dimtc.height);
    } else {
      if (iOrientation == RIGHT_TAB || iOrientation == LEFT_TAB) {
        tc.setBounds(0, 0, dimtc.width, dimtc.height);
      }
    }
  }

  /**
   * Only left and right strips have a width that comes from their tabs; the other orientations
   * return 0, and TabViewLayout asks for width only on left and right layouts.
   */
  public int getMaxWidth() {
    if (iOrientation == RIGHT_TAB || iOrientation == LEFT_TAB) {
      return ((TtoBTabCanvas)tc).getMaxWidth();
    }
    return 0;
  }

  /**
   * Returns 0 for left and right strips; only top and bottom strips take their height from the
   * tallest tab.
   */
  public int getMaxHeight() {
    if (iOrientation == TOP_TAB || iOrientation == BOTTOM_TAB) {
      return ((LtoRTabCanvas)tc).getMaxHeight();
    }
    return 0;
  }

  public void addTab(TabViewNode n) {
    // A null node is ignored without touching the scrollbar.
    if (n == null)
      return;

    // The scrollbar value goes up by one for every tab that is added.
    sb.setValue(sb.getValue() + 1);

    Tab bt;
    switch (iOrientation) {
      case RIGHT_TAB :
      case LEFT_TAB : {
        if (iOrientation == RIGHT_TAB) {
          bt = new RightTab(n);
        } else {
          bt = new LeftTab(n);
        }
        bt.setParentBackground(SystemColor.control);
        bt.setBackgroundPainting(bPaintTabBackground);
        // Each tab is committed with its background settings before the canvas receives it.
        bt.committ();
        tc.addNode(bt);

      } break;
      case TOP_TAB :
      case BOTTOM_TAB :
      default : {
        if (iOrientation == TOP_TAB) {
          bt = new TopTab(n);
        } else {
          bt = new BottomTab(n);
        }
        bt.setParentBackground(SystemColor.control);
        bt.setBackgroundPainting(bPaintTabBackground);
        bt.committ();
        tc.addNode(bt);

      } break;
    }
  }

  public void removeTab(TabViewNode n) {
    try {
      Tab t = tc.findTab(n);
      // Records whether the removed tab was the selected one, because only then must a new
      // selection be reported.
      boolean bSync = t.getSelected();

      tc.deleteNode(t);

      if (!bSync)
        return;

      Tab t1 = tc.findSelectedTab();
      if (t1 == null)
        return;
      n = t1.getTabViewNode();

      // After the selected tab is removed, the parent is told which tab the canvas now marks as
      // selected; if none is selected, nothing is reported.
      atutvParent.tabSelected(n);
    } catch (Exception e) {
      return;
    }
  }

  public void committ() {
    tc.committ();
  }

  public void addListener(TabViewEventListener tvel) {
    tvc.addListener(tvel);
  }

  public void removeListener(TabViewEventListener tvel) {
    tvc.removeListener(tvel);
  }
}
