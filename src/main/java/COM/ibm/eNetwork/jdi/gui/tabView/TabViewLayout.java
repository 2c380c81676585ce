/*
 * Lays out a TabView container as a tab strip plus a card area, with the strip placed on the side
 * given by the container's orientation. Both children are registered by name through
 * addLayoutComponent under TABS_VIEW and CARD_VIEW. layoutContainer looks both up again on every
 * pass and hands the container's size to one resize method per side. The container must be a
 * TabView, or the cast in layoutContainer throws.
 */
package COM.ibm.eNetwork.jdi.gui.tabView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

public class TabViewLayout implements LayoutManager, tabOrientation {
  /**
   * Maps each layout name to its component; a second add under the same name replaces the first.
   */
  protected Hashtable hash = new Hashtable();
  protected TabsView tv;
  protected CardView cv;
  protected static final int XOFFSET = 10;
  protected static final int YOFFSET = 10;

  public static final String TABS_VIEW = "tv";
  public static final String CARD_VIEW = "cv";



  public void addLayoutComponent(String name, Component comp) {
    hash.put(name, comp);
  }

  public void removeLayoutComponent(Component comp) {
    hash.values().remove(comp);
  }
  
  /**
   * Preferred size is simply whatever size the container already has.
   */
  public Dimension preferredLayoutSize(Container container) {
    return container.getSize();
  }

  public Dimension minimumLayoutSize(Container container) {
    if (container instanceof TabView) {
      return ((TabView)container).getMinSize();
    }

    return new Dimension(50, 50);
  }

  public void layoutContainer(Container container) {
    Dimension dim = container.getSize();
    TabView tabView = (TabView)container;
    // Both children are fetched on every layout pass, so a component added or replaced later is
    // picked up next time.
    tv = (TabsView)hash.get(TABS_VIEW);
    cv = (CardView)hash.get(CARD_VIEW);


    switch (tabView.getOrientation()) {
    case tabOrientation.LEFT_TAB : {
      resizeForLeft(dim.width, dim.height);
    } break;
    case tabOrientation.RIGHT_TAB : {
      resizeForRight(dim.width, dim.height);
    } break;
    case tabOrientation.TOP_TAB : {
      resizeForTop(dim.width, dim.height);
    } break;
    // Any orientation other than the three above is laid out as bottom tabs.
    case tabOrientation.BOTTOM_TAB :
    default : {
      resizeForBottom(dim.width, dim.height);
    } break;
    }
  }

  /**
   * Example: 400x300 with a tab height of 24 gives a 400x278 card at its current location and a
   * 380x24 strip at (10, 276), so the strip overlaps the card by 2 pixels.
   */
  protected void resizeForBottom(int width, int height) {
    int tabsViewHeight = tv.getMaxHeight();
    Dimension dim = new Dimension(width, height - tabsViewHeight + 2);
    cv.setSize(dim);
    tv.setSize(width - 2 * XOFFSET, tabsViewHeight);
    tv.setLocation(XOFFSET, dim.height - 2);
  }

  protected void resizeForTop(int width, int height) {
    int tabsViewHeight = tv.getMaxHeight();
    Dimension dim = new Dimension(width, height - tabsViewHeight  + 2);
    cv.setSize(dim);
    // Example: tab height 24 puts the card at y=22, under the 2-pixel overlap with the strip at
    // y=0.
    cv.setLocation(0, tabsViewHeight - 2);
    tv.setSize(width - 2 * XOFFSET, tabsViewHeight);
    tv.setLocation(XOFFSET, 0);
  }

  protected void resizeForRight(int width, int height) {
    int tabsViewWidth = tv.getMaxWidth();
    Dimension dim = new Dimension(width - tabsViewWidth + 2, height);
    cv.setSize(dim);
    cv.setLocation(0, 0);
    tv.setSize(tabsViewWidth, height - 2 * YOFFSET);
    // Example: 400x300 with a strip width of 60 gives a 342-wide card and a 60x280 strip at (340,
    // 10), again overlapping by 2 pixels.
    tv.setLocation(width - tabsViewWidth, YOFFSET);
  }

  protected void resizeForLeft(int width, int height) {
    int tabsViewWidth = tv.getMaxWidth();
    // Unlike the other three sides, the card here is exactly beside the strip with no overlap.
    Dimension dim = new Dimension(width - tabsViewWidth, height);
    cv.setSize(dim);
    cv.setLocation(tabsViewWidth, 0);
    tv.setSize(tabsViewWidth, height - 2 * YOFFSET);
    tv.setLocation(0, YOFFSET);
  }

  public String toString() {
    return "TabViewLayout";
  }
}
