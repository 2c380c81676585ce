/*
 * Builds a demo window holding a TabView with its tabs along the bottom and logs tab selection to
 * standard error. The constructor adds a lightGray background to the shared colour set;
 * addComponents loads the images, waits for them, creates the view with that colour set, the fonts
 * and a background image, registers this frame as listener, adds four tabs and then calls committ.
 * main then packs the frame and sets it to 500 by 400.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.tabView.TabView;
import COM.ibm.eNetwork.jdi.gui.tabView.TabViewEventListener;
import COM.ibm.eNetwork.jdi.gui.tabView.TabViewNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class TabViewFrame extends java.awt.Frame implements TabViewEventListener,
                                                       WindowListener {
  TabView tabView;
  TabView tabView2;
  static final int WIDTH=400;
  static final int HEIGHT=300;
  Dimension dimFrame=new Dimension(1,1);
  Image image1;
  Image image2;
  Image image3;
  Image image4;
  Image image5;
  Image image6;
  Image image7;
  Image image8, image9;
  /**
   * Plain and bold 12-point Helvetica, shared by the view and every tab.
   */
  FontsForCanvas ffcFont=new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12)
                                           ,new Font("Helvetica", Font.BOLD, 12));

  /**
   * Passed to the TabView in addComponents; addTabs then points the field at a new set for the
   * tabs, leaving the view's set as it was.
   */
  ColorsForCanvas cfcColor=new ColorsForCanvas();

  ImagesForCanvas ifcImage;
  
  public TabViewFrame(String argTitle)
  {
    super(argTitle);
    addWindowListener(this);
    // lightGray is the background of the colour set the TabView is later built with.
    cfcColor.addColor(Color.lightGray, ColorsForCanvas.BACKGROUND);
  }
  public void addComponents() {
    MediaTracker tracker=new MediaTracker(this);
    Toolkit data = Toolkit.getDefaultToolkit();
    image4=data.getImage("root.gif");
    image1=data.getImage("run.gif");
    // image2 and image3 are both loaded from find.gif.
    image2=data.getImage("find.gif");
    image3=data.getImage("find.gif");
    image5=data.getImage("search.gif");
    image6=data.getImage("computer.gif");
    image7=data.getImage("back8.gif");
    // All images share ID 1, so waitForID(1) below waits for the whole group.
    tracker.addImage(image1, 1);
    tracker.addImage(image2, 1);
    tracker.addImage(image3, 1);
    tracker.addImage(image4, 1);
    tracker.addImage(image5, 1);
    tracker.addImage(image6, 1);
    tracker.addImage(image7, 1);
    try {
      tracker.waitForID(1);

    }
    catch (InterruptedException exception) {
      // On interruption setup continues with whatever images have loaded.
      System.out.println("error");
    }
    ifcImage=new ImagesForCanvas();
    ifcImage.addImage(image7, dbCanvasImageIndexMap.BACKGROUND);
    // Added at BorderLayout centre, the frame's default layout, so after pack and setSize the
    // view's bounds follow the frame, not this point and size.
    tabView=new TabView(new Point(50, 50), new Dimension(400, 300),
                         ffcFont, cfcColor, ifcImage, TabView.BOTTOM_TAB);
    add("Center", tabView);
    tabView.addTabViewEventListener(this);
    addTabs();
    // Called only after addTabs has added every tab.
    tabView.committ();


  }
  public void update(Graphics g)
  {
    paint(g);
  }
  public static void main(String args[])
  {
    TabViewFrame frame=new TabViewFrame(" This is a test of a TabView");
    frame.addComponents();
    frame.pack();
    frame.setSize(500, 400);
    frame.show();
  }
  /**
   * Adds four tabs with ids 200 to 203, each owning its own Panel with one TextField. The first
   * has only an image and no text; the last two both read "Test Panel 3", so only their ids and
   * images tell them apart.
   */
  private void addTabs() {
    
    Panel p=new Panel();
    TextField f=new TextField(" this is a big test field Test Test Test");
    p.setBackground(Color.orange);
    p.add("Center", f);
    // A new colour set for the tabs, with lightGray, black and gray.
    cfcColor=new ColorsForCanvas(Color.lightGray, Color.black, Color.gray );
    TabViewNode tNode=new TabViewNode();
    ifcImage=new ImagesForCanvas(image1, image1);
    tNode.setColors(cfcColor);
    tNode.setFonts(ffcFont);
    tNode.setImage(ifcImage);
    tNode.setPanel(p);
    tNode.setId(200);
    tabView.addTab(tNode);
    Panel q=new Panel();
    TextField g=new TextField("Another Panel");
    q.setBackground(Color.blue);
    q.add("Center", g);
    tNode=new TabViewNode();
    // Tab 201 gets an empty image set, so it shows text only.
    ifcImage=new ImagesForCanvas();
    tNode.setText("Test Panel 2");
    tNode.setColors(cfcColor);
    tNode.setFonts(ffcFont);
    tNode.setImage(ifcImage);

    tNode.setPanel(q);
    tNode.setId(201);
    tabView.addTab(tNode);
    q=new Panel();
    g=new TextField("Yet Another Panel");
    q.setBackground(Color.red);
    q.add("Center", g);
    tNode=new TabViewNode();
    ifcImage=new ImagesForCanvas(image4, image4);
    tNode.setText("Test Panel 3");
    tNode.setColors(cfcColor);
    tNode.setFonts(ffcFont);
    tNode.setImage(ifcImage);
    tNode.setPanel(q);
    tNode.setId(202);
    tabView.addTab(tNode);
    q=new Panel();
    g=new TextField("Yet Another Panel");
    q.setBackground(Color.red);
    q.add("Center", g);
    tNode=new TabViewNode();
    ifcImage=new ImagesForCanvas(image5, image5);
    tNode.setText("Test Panel 3");
    tNode.setColors(cfcColor);
    tNode.setFonts(ffcFont);
    tNode.setImage(ifcImage);
    tNode.setPanel(q);
    tNode.setId(203);
    tabView.addTab(tNode);
  }
  public void paint(Graphics g) {

  }
  private void updateSize() {
    tabView.setSize(dimFrame.width-100,
    dimFrame.height-100);
  }

  /**
   * Logs the node and returns true for every tab.
   */
  public boolean preTabSelected(TabView argView, TabViewNode argNode) {
    System.err.println("Tab pre-selected: " + argNode);
    return true;
  }
  public void  postTabSelected(TabView argView, TabViewNode argNode) {

    System.err.println("Tab post-selected: " + argNode);
  }

  public void windowClosed(WindowEvent e) { }
  /**
   * Disposes the window, then ends the JVM.
   */
  public void windowClosing(WindowEvent e) {
    dispose();
    System.exit(0);
  }
  public void windowOpened(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
}
