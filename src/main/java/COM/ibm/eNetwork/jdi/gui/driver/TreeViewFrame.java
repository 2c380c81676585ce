package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PopupMenu;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;

/**
 *  This class demonstrates the use of the TreeView.
 *
 *  @see COM.ibm.eNetwork.jdi.gui.treeView.TreeView
 *  @see COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas 
 *  @see COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas 
 */
class TreeViewFrame extends Frame implements WindowListener,
                                             TreeViewEventListener
 {    
  /**
   * Scratch field, reassigned several times in addComponents and createTrees; each scheme and the
   * TreeView keep the object they were given.
   */
  ImagesForCanvas ifcImage;

  FontsForCanvas ffcFont = 
  new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
		     new Font("Helvetica", Font.PLAIN, 12));
  ColorsForCanvas cfcColor = 
  new ColorsForCanvas(Color.white,            // background
		      Color.black,            // foreground
		      Color.yellow);          // selectBackGround
  TreeView            tv;
  Dimension           dimFrame = new Dimension(1, 1);
  static final int    WIDTH = 300;
  static final int    HEIGHT = 300;

  /**
   * Toolkit.getImage(String) reads these as file names, so they resolve against the working
   * directory.
   */
  String where1 = "run.gif";
  String where2 = "sub.gif";
  String where3 = "find.gif";
  String where4 = "root.gif";
  String where5 = "search.gif";
  String where6 = "computer.gif";
  String where7 = "back.gif";
  String where8 = "plus.gif";
  String where9 = "minus.gif";
  String where10 = "open.gif";
  String where11 = "closed.gif";

  Image               image1, image2, image3, image4, image5, image6, image7,
		      image8, image9, image10, image11, image12;
  
  TreeNode            tnSelectMe, tnExpandMe, tnShowMe;
  TreeViewScheme schemeOne, schemeTwo, schemeThree; 

  /**
   *  Constructor
   */
  public TreeViewFrame(String s) {
    super(s);
    addWindowListener(this);
  }

  /**
   *  The main method of a "TreeView class" demo. 
   */
  public static void main(String args[]) {

    TreeViewFrame testResize = 
    new TreeViewFrame("This is a TreeView");

    // Components are built before setSize and show, so the first paint already shows the filled
    // tree.
    testResize.addComponents(); 
    testResize.setSize(WIDTH, HEIGHT);
    testResize.show();
  }

  public void addComponents() {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    MediaTracker tracker = new MediaTracker(this);
    
    image1  = toolkit.getImage(where1); 
    image2  = toolkit.getImage(where2); 
    image3  = toolkit.getImage(where3); 
    image4  = toolkit.getImage(where4); 
    image5  = toolkit.getImage(where5); 
    image6  = toolkit.getImage(where6); 
    image7  = toolkit.getImage(where7); 
    image8  = toolkit.getImage(where8);
    image9  = toolkit.getImage(where9);
    image10 = toolkit.getImage(where10);
    image11 = toolkit.getImage(where11);
    // All eleven images share tracker ID 1, so one waitForID(1) blocks until every image has
    // finished loading or failed.
    tracker.addImage(image1, 1);
    tracker.addImage(image2, 1);
    tracker.addImage(image3, 1);
    tracker.addImage(image4, 1);
    tracker.addImage(image5, 1);
    tracker.addImage(image6, 1);
    tracker.addImage(image7, 1);
    tracker.addImage(image8, 1);
    tracker.addImage(image9, 1);
    tracker.addImage(image10, 1);
    tracker.addImage(image11, 1);
    try {
	tracker.waitForID(1);
    } catch (InterruptedException e) {
      // An interrupt only prints; startup goes on with images that may not be fully loaded.
      System.out.println("Error: images not loaded ");
    }

   setIconImage(image1);
   ifcImage = new ImagesForCanvas(image1, image2);
    // These folder images are shared by all three schemes.
    ImagesForCanvas ifcFolders = new ImagesForCanvas(image11, image10);

    schemeOne = new TreeViewScheme();
    schemeOne.registerPosition(0);
    schemeOne.setFolders(ifcFolders);
    schemeOne.setColors(0,cfcColor);
    schemeOne.setFonts(0,ffcFont);
    schemeOne.setImages(0,ifcImage);

    TreeNode tNodeOne = new TreeNode("Root Node : WWWggggIII", schemeOne);
    
    // The TreeView below gets this new set holding image7 as its background; schemeOne keeps the
    // image1/image2 set.
    ifcImage = new ImagesForCanvas();
    ifcImage.addImage(image7, dbCanvasImageIndexMap.BACKGROUND);
    

    tv = new TreeView(tNodeOne, new Dimension(WIDTH,HEIGHT), cfcColor, 
					    ffcFont, ifcImage, image8, image9);
    tv.addTreeViewEventListener(this);
    tv.setMultiSelect(true);
    
    // The fields are rebound to new objects; the TreeView and schemeOne keep the earlier font and
    // colour objects.
    ffcFont = 
    new FontsForCanvas(new Font("Helvetica", Font.PLAIN,12),
                       new Font("Helvetica", Font.PLAIN, 12));
    cfcColor = 
    new ColorsForCanvas(Color.white,            // background
                                     Color.black,            // foreground
                                     Color.red);          // selectBackGround

    ifcImage = new ImagesForCanvas(image4,image5);
    schemeTwo = new TreeViewScheme();
    schemeTwo.registerPosition(0);
    schemeTwo.setFolders(ifcFolders);
    schemeTwo.setColors(0,cfcColor);
    schemeTwo.setFonts(0,ffcFont);
    schemeTwo.setImages(0,ifcImage);

    // Size 3 fonts make schemeThree nodes visibly smaller than the others.
    ffcFont =
    new FontsForCanvas(new Font("Helvetica", Font.PLAIN,3),
                       new Font("Helvetica", Font.PLAIN, 3));
    cfcColor = 
    new ColorsForCanvas(Color.white,            // background
                                     Color.black,            // foreground
                                     Color.green);          // selectBackGround
    ifcImage = new ImagesForCanvas(image6,image3);

    schemeThree = new TreeViewScheme();
    schemeThree.registerPosition(0);
    schemeThree.setFolders(ifcFolders);
    schemeThree.setColors(0,cfcColor);
    schemeThree.setFonts(0,ffcFont);
    schemeThree.setImages(0,ifcImage);

    // Must follow the scheme setup, because addPopupMenus writes into schemeOne and schemeTwo.
    // schemeThree gets no popup menu.
    addPopupMenus();
    // Must also come after the schemes, which createTrees hands to the nodes.
    createTrees(tNodeOne);
    tv.setNodeLineDrawing(true);
    // Called once all trees are attached.
    tv.commit(1);
    setLayout(new BorderLayout());
    add("Center",tv);
    tv.setAutoFocus(false);
  }

  protected void createTrees (addableToTreeView atnParent) {
      // Of the 340 nodes, the root tree gets 1–99, the tree on tn[2] gets 101–199, and the tree on
      // tn[3] gets 200–299.
      TreeNode[] tn = new TreeNode[340]; 
      String s = null;

      // create the nodes
      for (int i=0; i<340 ; i++) {
	  s = "TestNode" + i;
	  tn[i] = new TreeNode(s,schemeOne);
      }
      // create the trees
      Tree tParent = new Tree((TreeNode)atnParent);
      // tn[2] and tn[3] are also added to the root tree in the loop below, so these trees hang
      // under root-level nodes.
      Tree tChild  = new Tree(tn[2]);
      Tree tGrand  = new Tree(tn[3]);
      for(int i=1;i<100;i++) {
          ifcImage = new ImagesForCanvas(image1,null);
	  tParent.addNode(tn[i]);
	  // Nodes 1–99 already carry schemeOne from their constructor, so this assigns the same scheme
	  // again.
	  tn[i].setScheme(schemeOne);
      }
     for(int i=101;i<200;i++) {
	 tChild.addNode(tn[i]);
	 tn[i].setScheme(schemeTwo);
     }
    // tn[150] lies in tChild's range and so carries schemeTwo.
    tnSelectMe = tn[150];
    for(int i=200;i<300;i++) {
	tGrand.addNode(tn[i]);
	tn[i].setScheme(schemeThree);
    }
      // tn[250] lies in tGrand's range and so carries schemeThree.
      tnShowMe = tn[250];
      
  }
  
  protected void addPopupMenus() {
    PopupMenu pm = new PopupMenu("Pop 1");
    pm.add("Menu1:1");
    pm.add("Menu1:2");
    pm.addSeparator();
    pm.add("Menu1:3");
    schemeOne.setPopupMenu(0,pm);

    pm = new PopupMenu("Pop 2");
    pm.add("Menu2:1");
    pm.add("Menu2:2");
    pm.addSeparator();
    pm.add("Menu2:3");
    schemeTwo.setPopupMenu(0,pm);
  }
  
  /**
   *  This method overrides Component.update.
   *  It was defined to eliminate the repainting of the background.
   *
   *  @param graphics - The graphics context of this Component.
   */
  public void update(Graphics graphics) {
    paint(graphics);
  }

  /**
   *  This method overrides Container.paint.
   *  @param graphics - The graphics context of this Component.
   */
  public void paint(Graphics graphics) {
    super.paint(graphics);
  }
  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  has been closed.
   *
   *  @param event The WindowEvent, detailing the window activity.
   */
  public void windowClosed (WindowEvent event) {
  
  }

  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  is in the process of closing.
   *
   *  @param event The WindowEvent, detailing the window activity.
   */
  public void windowClosing (WindowEvent event) {
    // System.exit ends the program because this frame is the demo's only window.
    dispose(); 
    System.exit(0);
  }

  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  has been opened. 
   *
   *  @param event The WindowEvent, detailing the window activity.
   */

  public void windowOpened (WindowEvent event) {

  }

  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  has been activated. 
   *
   *  @param event The WindowEvent, detailing the window activity.
   */

  public void windowActivated (WindowEvent event) {

  }

  public void windowDeactivated (WindowEvent event) {

  }

  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  has been iconified.
   *
   *  @param event The WindowEvent, detailing the window activity.
   */

  public void windowIconified (WindowEvent event) {

  }

  /**
   *  Method of the WindowListener interface, tells you if the Window
   *  has been de-iconified.
   *
   *  @param event The WindowEvent, detailing the window activity.
   */

  public void windowDeiconified (WindowEvent event) {
    
  }

  /**
   * Returns true for every node; the pre- callbacks only log and never decline.
   */
  public boolean preNodeSelected(TreeView tv, addableToTreeView tn) {
     System.err.println("preSelected " + tn);
    return true;
  }

  public boolean preNodeExpanded(TreeView tv, addableToTreeView tn) {
      System.err.println("preExapanded " + tn);
    return true;
  }

  public boolean preNodeCollapsed(TreeView tv, addableToTreeView tn) {
        System.out.println("preCollapsed " + tn);
        return true;
  }
 
   public void postNodeSelected(TreeView tv,addableToTreeView tn) {
    System.err.println("Selected " + tn);
   }

  public void postNodeExpanded(TreeView tv, addableToTreeView tn) {

   System.err.println("Exapanded " + tn);
  }
  public void postNodeCollapsed(TreeView tv, addableToTreeView tn) {

	 System.out.println("Collapsed " + tn);
 }
  public void nodeDoubleClicked(TreeView tv,addableToTreeView tn) {
   System.err.println("DBL click " + tn);
   // Multi-select is on, so this can list several nodes. The cast holds only while every node in
   // the view is a TreeNode, as createTrees builds them.
   for(Enumeration e = tv.findSelectedTreeViewNodes().elements(); e.hasMoreElements(); )
       System.err.println((TreeNode)e.nextElement());
  }
 }
