/*
 * Builds and shows a demo window holding an ExplorerView tree. main creates the frame and calls
 * addComponents, which loads the GIF images, waits for them, builds the first scheme, the root
 * node and the view, then the second and third schemes and the attribute fields, and finally calls
 * addPopupMenus and createTrees before committ places the view in the frame. Fields ifcImage,
 * ffcFont and cfcColor are reused as scratch and reassigned several times during setup, so their
 * value depends on how far setup has run. The frame listens to its own window events, where
 * closing ends the JVM, and to the view's node events.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.DrawableObject;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.explorerView.ExplorerView;
import COM.ibm.eNetwork.jdi.gui.explorerView.ExplorerViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.PopupMenu;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class ExplorerTreeViewFrame extends java.awt.Frame implements WindowListener, ExplorerViewEventListener {
  ImagesForCanvas      ifcImage;
  /**
   * Initial font set, handed to schemeOne and to the view before addComponents replaces the field.
   */
  FontsForCanvas       ffcFont      = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
                                                         new Font("Helvetica", Font.PLAIN, 12));
  /**
   * Initial colour set, shared by schemeOne and the view.
   */
  ColorsForCanvas      cfcColor     = new ColorsForCanvas(Color.white, Color.black, Color.yellow);
  ExplorerView         tv;
  Dimension            dimFrame     = new Dimension(1, 1);
  /**
   * Used both as the view's size and as the frame size set in main, after pack.
   */
  static final int     WIDTH        = 300;
  static final int     HEIGHT       = 300;
  /**
   * Toolkit.getImage resolves these plain file names against the current working directory.
   */
  String               where1       = "run.gif";
  String               where2       = "sub.gif";
  String               where3       = "find.gif";
  String               where4       = "root.gif";
  String               where5       = "search.gif";
  String               where6       = "computer.gif";
  String               where7       = "back.gif";
  String               where8       = "plus.gif";
  String               where9       = "minus.gif";
  String               where10      = "open.gif";
  String               where11      = "closed.gif";
  Image                image1;
  Image                image2;
  Image                image3;
  Image                image4;
  Image                image5;
  Image                image6;
  Image                image7;
  Image                image8;
  Image                image9;
  Image                image10;
  Image                image11;
  Image                image12;
  /**
   * createTrees sets these to nodes T250, T5 and T100.
   */
  TreeNode             tnShowMe;
  TreeNode             tnExpandMe;
  TreeNode             tnSelectMe;
  TreeViewScheme       schemeOne;
  TreeViewScheme       schemeTwo;
  TreeViewScheme       schemeThree;

  /**
   * Registering itself here is what lets windowClosing end the program.
   */
  public ExplorerTreeViewFrame(String argTitle) {
    super(argTitle);
    addWindowListener(this);
  }

  public static void main(String args[]) {
    ExplorerTreeViewFrame frame = new ExplorerTreeViewFrame("This is a TreeView");

    // addComponents must run before pack so the view is in the frame when it is sized; setSize
    // then replaces the packed size with 300 by 300.
    frame.addComponents();
    frame.pack();
    frame.setSize(WIDTH, HEIGHT);
    frame.show();
  }

  public void addComponents() {
    Toolkit      data      = Toolkit.getDefaultToolkit();
    MediaTracker tracker   = new MediaTracker(this);

    image1 = data.getImage(where1);
    image2 = data.getImage(where2);
    image3 = data.getImage(where3);
    image4 = data.getImage(where4);
    image5 = data.getImage(where5);
    image6 = data.getImage(where6);
    image7 = data.getImage(where7);
    image8 = data.getImage(where8);
    image9 = data.getImage(where9);
    image10 = data.getImage(where10);
    image11 = data.getImage(where11);

    // Every image is tracked under ID 1, so the single waitForID(1) below blocks until all eleven
    // have finished loading or failed.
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
    } catch (InterruptedException exception) {
      // On interruption setup carries on with whatever images have loaded so far.
      System.out.println("Error: images not loaded ");
    }

    ifcImage = new ImagesForCanvas(image1, image2); //run image and sub image
    // Closed then open folder images, shared by all three schemes.
    ImagesForCanvas ifcFolders   = new ImagesForCanvas(image11, image10);

    // Positions 0 to 2 are registered, then every position gets the same colours, fonts and
    // images.
    schemeOne = new TreeViewScheme();
    schemeOne.registerPosition(0);
    schemeOne.registerPosition(1);
    schemeOne.registerPosition(2);
    schemeOne.setFolders(ifcFolders);
    schemeOne.setColors(TreeViewScheme.ALL_POSITIONS, cfcColor);
    schemeOne.setFonts(TreeViewScheme.ALL_POSITIONS, ffcFont);
    schemeOne.setImages(TreeViewScheme.ALL_POSITIONS, ifcImage);

    // The root uses schemeOne, so it must be built after that scheme.
    TreeNode tnRoot = new TreeNode("Root Node : WWWggggIII", schemeOne);

    // The view's own image set holds only back.gif, as its background. plus.gif and minus.gif are
    // passed to the view separately.
    ifcImage = new ImagesForCanvas();
    ifcImage.addImage(image7, dbCanvasImageIndexMap.BACKGROUND);
    // The view gets the first colour and font sets, this background set and plus.gif and minus.gif
    // as separate images.
    tv = new ExplorerView(tnRoot, new Dimension(WIDTH, HEIGHT), cfcColor, ffcFont, ifcImage, image8, image9);
    // Registers this frame for the pre and post node callbacks below.
    tv.addExplorerViewEventListener(this);
    // New objects are made rather than changing the sets already handed to schemeOne and the view.
    ffcFont  = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
                                  new Font("Helvetica", Font.PLAIN, 12));
    cfcColor = new ColorsForCanvas(Color.white, Color.black, Color.red);
    ifcImage = new ImagesForCanvas(image4, image5);
    // build viewschemes

    schemeTwo  = new TreeViewScheme();
    schemeTwo.registerPosition(0);
    schemeTwo.registerPosition(1);
    schemeTwo.registerPosition(2);
    schemeTwo.setFolders(ifcFolders);
    schemeTwo.setColors(TreeViewScheme.ALL_POSITIONS, cfcColor);
    schemeTwo.setFonts(TreeViewScheme.ALL_POSITIONS, ffcFont);
    schemeTwo.setImages(TreeViewScheme.ALL_POSITIONS, ifcImage);
    // schemeThree differs from the others in its 3-point fonts, green colour and the computer and
    // find images.
    ffcFont  = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 3),
                                  new Font("Helvetica", Font.PLAIN, 3));
    cfcColor = new ColorsForCanvas(Color.white, Color.black, Color.green);
    ifcImage = new ImagesForCanvas(image6, image3);
    schemeThree  = new TreeViewScheme();
    schemeThree.registerPosition(0);
    schemeThree.registerPosition(1);
    schemeThree.registerPosition(2);
    schemeThree.setFolders(ifcFolders);
    schemeThree.setColors(TreeViewScheme.ALL_POSITIONS, cfcColor);
    schemeThree.setFonts(TreeViewScheme.ALL_POSITIONS, ffcFont);
    schemeThree.setImages(TreeViewScheme.ALL_POSITIONS, ifcImage);
    ifcImage   = new ImagesForCanvas();
    ffcFont    = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
                                    new Font("Helvetica", Font.PLAIN, 12));
    // These colours and fonts, on a SystemColor.control background, are shared by every attribute
    // field below.
    cfcColor   = new ColorsForCanvas(SystemColor.control,
                                     Color.black, Color.green);




 // Only f1 is given an explicit width, 200.
 AttribField f1 = new AttribField();
 f1.setColors(cfcColor);
 f1.setFonts(ffcFont);
 f1.setText("Field 1");
 f1.setWidth(200);

 tv.addAttribField(f1);

 AttribField f2 = new AttribField();
 // The field image set has image4 first and null as its second entry.
 ifcImage = new ImagesForCanvas(image4, null);
 f2.setColors(cfcColor);
 f2.setFonts(ffcFont);
 f2.setImage(ifcImage);
 f2.setText("Field 2");
 tv.addAttribField(f2);

 AttribField f3 = new AttribField();
 ifcImage = new ImagesForCanvas(image3, null);
 f3.setColors(cfcColor);
 f3.setFonts(ffcFont);
 f3.setImage(ifcImage);

 tv.addAttribField(f3);

 DrawableObject f4 = new AttribField();
 ifcImage = new ImagesForCanvas();
 f4.setColors(cfcColor);
 f4.setFonts(ffcFont);
 f4.setImage(ifcImage);
 f4.setText("Field 4");

 DrawableObject f5 = new AttribField();
 f5.setColors(cfcColor);
 f5.setFonts(ffcFont);
 f5.setImage(ifcImage);
 f5.setText("Field 5");


    // Popups must be set on schemeOne and schemeTwo, which exist only from this point; committ is
    // called only once the popups and all subtrees are in place.
    addPopupMenus();
    createTrees(tnRoot);
    tv.committ(true);
    setLayout(new BorderLayout());
    add("Center", tv);
    tv.setAutoFocus(false);
  }


  /**
   * Makes 340 nodes named T0 to T339, then hangs numbered ranges of them under six Tree objects.
   * Because T2 to T6 are themselves children of the root, their subtrees nest one level down: T51
   * to T99 go under T2, T100 to T149 under T3, T151 to T199 under T4, T201 to T249 under T5 and
   * T251 to T299 under T6. The loops attach none of T0, T50, T150, T200, T250 or T300 to T339.
   */
  protected void createTrees(addableToTreeView argRoot) {
    TreeNode[] arrayS;
    String    str;

    arrayS = new TreeNode[340];

    for (int i = 0; i < 340; i++) {
      str          = "T" + i;
      // Each node starts with schemeOne and the texts "Tn:2", "Tn:3", an empty string and "Dave"
      // at text indexes 1 to 4.
      arrayS[i]    = new TreeNode(str, schemeOne);
      arrayS[i].addText(1, str + ":2");
      arrayS[i].addText(2, str + ":3");
      arrayS[i].addText(3, "");
      arrayS[i].addText(4, "Dave");
    }

    // The cast requires argRoot to be a TreeNode and throws ClassCastException otherwise.
    Tree tree     = new Tree((TreeNode)argRoot);
    // The Tree constructor calls addChild on the given node, so creating these Trees attaches them
    // to nodes T2 to T6.
    Tree tTwo     = new Tree(arrayS[2]);
    Tree tThree   = new Tree(arrayS[3]);
    Tree tFour    = new Tree(arrayS[4]);
    Tree tFive    = new Tree(arrayS[5]);
    Tree tSix     = new Tree(arrayS[6]);

    tnExpandMe = arrayS[5];

    for (int i = 1; i < 50; i++) {
      ifcImage = new ImagesForCanvas(image1, null);
      tree.addNode(arrayS[i]);
      arrayS[i].setScheme(schemeOne);
    }

    for (int i = 51; i < 100; i++) {
      tTwo.addNode(arrayS[i]);
      // This replaces the schemeOne set when the node was made, so nodes T51 to T99 draw with
      // schemeTwo.
      arrayS[i].setScheme(schemeTwo);
    }

    tnSelectMe = arrayS[100];

    for (int i = 100; i < 150; i++) {
      ifcImage = new ImagesForCanvas(image1, null);
      tThree.addNode(arrayS[i]);
      arrayS[i].setScheme(schemeOne);
    }

    for (int i = 151; i < 200; i++) {
      tFour.addNode(arrayS[i]);
      arrayS[i].setScheme(schemeTwo);
    }

    for (int i = 201; i < 250; i++) {
      ifcImage = new ImagesForCanvas(image1, null);
      tFive.addNode(arrayS[i]);
      arrayS[i].setScheme(schemeOne);
    }

    for (int i = 251; i < 300; i++) {
      tSix.addNode(arrayS[i]);
      arrayS[i].setScheme(schemeTwo);
    }

    tnShowMe = arrayS[250];

  }


  // add some popup menus
  protected void addPopupMenus() {
    // Popups go at position 0 of schemeOne and schemeTwo; schemeThree gets none.
    PopupMenu popRun = new PopupMenu("Pop 1");

    popRun.add("Menu1:1");
    popRun.add("Menu1:2");
    popRun.addSeparator();
    popRun.add("Menu1:3");
    schemeOne.setPopupMenu(0, popRun);

    PopupMenu popRun2 = new PopupMenu("Pop 2");

    popRun2.add("Menu2:1");
    popRun2.add("Menu2:2");
    popRun2.addSeparator();
    popRun2.add("Menu2:3");
    schemeTwo.setPopupMenu(0, popRun2);

  }

  /**
   * Goes straight to the empty paint, so the frame draws nothing itself and the view supplies all
   * content.
   */
  public void update(Graphics g) {
    paint(g);
  }

  public void paint(Graphics g) {}

  public void windowClosed(WindowEvent e) {}

  /**
   * Disposes the window, then ends the whole JVM.
   */
  public void windowClosing(WindowEvent e) {
    dispose();
    System.exit(0);
  }

  public void windowOpened(WindowEvent e) {}

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  /**
   * All three pre callbacks return true for every node.
   */
  public boolean preNodeSelected(TreeView argView, addableToTreeView argNode) {
    return true;
  }

  public boolean preNodeExpanded(TreeView argView, addableToTreeView argNode) {
    return true;
  }

  public boolean preNodeCollapsed(TreeView argView, addableToTreeView argNode) {
    return true;
  }

  public void postNodeSelected(TreeView argView, addableToTreeView argNode) {
  }

  public void postNodeExpanded(TreeView argView, addableToTreeView argNode) {
  }

  public void postNodeCollapsed(TreeView argView, addableToTreeView argNode) {
  }

  public void nodeDoubleClicked(TreeView argView, addableToTreeView argNode) {
  }
}
