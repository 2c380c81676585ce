/*
 * Runs a standalone AWT demo of DetailsView. main builds the frame, calls addComponents, then
 * packs, sizes and shows it. addComponents loads the GIF images, builds three TreeViewScheme
 * objects, a root node and five attribute fields, then has createTrees hang test nodes below the
 * root and addPopupMenus attach menus before calling committ on the view. The frame listens to its
 * own window events to exit on close, and to the view's node events, returning true from each
 * pre-event callback and doing nothing in the others.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.attribView.AttribField;
import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.dbCanvasImageIndexMap;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsView;
import COM.ibm.eNetwork.jdi.gui.detailsView.DetailsViewEventListener;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeView;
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
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class DetailsViewFrame extends Frame
    implements WindowListener, DetailsViewEventListener {

  /**
   * Reassigned several times in addComponents; reassigning the field does not change the objects
   * already passed to earlier calls.
   */
  ImagesForCanvas   ifcImage;
  /**
   * Starting font pair used by schemeOne; later replaced by an equal pair for schemeTwo and the
   * view, and a size 3 pair for schemeThree.
   */
  FontsForCanvas    ffcFont   =
      new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
                         new Font("Helvetica", Font.PLAIN, 12));
  /**
   * Yellow third color goes to schemeOne only; later replaced by red, system control and green
   * sets.
   */
  ColorsForCanvas   cfcColor = new ColorsForCanvas(Color.white, Color.black, Color.yellow);
  DetailsView       tv;
  Dimension         dimFrame = new Dimension(1, 1);
  /**
   * Used as the size of both the DetailsView and the frame.
   */
  final static int  WIDTH    = 300, HEIGHT = 300;

  /**
   * Relative file names, so Toolkit.getImage resolves them against the directory the demo is
   * started from.
   */
  String            where1   = "run.gif";
  String            where2   = "sub.gif";
  String            where3   = "find.gif";
  String            where4   = "root.gif";
  String            where5   = "search.gif";
  String            where6   = "computer.gif";
  String            where7   = "back8.gif";
  String            where8   = "plus.gif";
  String            where9   = "minus.gif";
  String            where10  = "open.gif";
  String            where11  = "closed.gif";
  Image             image1, image2, image3, image4, image5, image6,
      image7, image8, image9, image10, image11, image12, image13, image14;

  TreeNode          tnShowMe,
      tnExpandMe, tnSelectMe;
  TreeViewScheme    schemeOne,
      schemeTwo, schemeThree;

  /**
   * Registers the frame as its own WindowListener so windowClosing below ends the program.
   */
  public DetailsViewFrame(String name) {
    super(name);
    this.addWindowListener(this);
  }

  public static void main(String args[]) {
    DetailsViewFrame df = new DetailsViewFrame("This is a DetialsView");
    // Runs before pack so the view is already in the frame when pack computes the layout.
    df.addComponents();
    df.pack();
    // Overrides the packed size with 300 by 300.
    df.setSize(WIDTH, HEIGHT);
    df.show();
  }

  public void addComponents() {

    Toolkit     toolkit;
    MediaTracker mediaTracker;

    toolkit = Toolkit.getDefaultToolkit();
    mediaTracker = new MediaTracker(this);

    image1 = toolkit.getImage(where1);
    image2 = toolkit.getImage(where2);
    image3 = toolkit.getImage(where3);
    image4 = toolkit.getImage(where4);
    image5 = toolkit.getImage(where5);
    image6 = toolkit.getImage(where6);
    image7 = toolkit.getImage(where7);
    image8 = toolkit.getImage(where8);
    image9 = toolkit.getImage(where9);
    image10 = toolkit.getImage(where10);
    image11 = toolkit.getImage(where11);

    // Loads the same files as image1 and image2 again as separate Image objects.
    image12 = toolkit.getImage(where1);
    image13 = toolkit.getImage(where2);

    // Every image uses tracker ID 1, so the single waitForID below blocks until all thirteen
    // finish loading or fail.
    mediaTracker.addImage(image1, 1);
    mediaTracker.addImage(image2, 1);
    mediaTracker.addImage(image3, 1);
    mediaTracker.addImage(image4, 1);
    mediaTracker.addImage(image5, 1);
    mediaTracker.addImage(image6, 1);
    mediaTracker.addImage(image7, 1);
    mediaTracker.addImage(image8, 1);
    mediaTracker.addImage(image9, 1);
    mediaTracker.addImage(image10, 1);
    mediaTracker.addImage(image11, 1);
    mediaTracker.addImage(image12, 1);
    mediaTracker.addImage(image13, 1);

    try {
      mediaTracker.waitForID(1);
    } catch (InterruptedException e) {
      // On interruption the message is printed and setup continues with whatever images have
      // loaded.
      System.out.println("Error: images not loaded ");
    }

    // For schemeOne, each position 0 to 4 is registered before its colors, fonts and images are
    // set, and all five positions share the same three objects.
    ifcImage = new ImagesForCanvas(image1, image2);
    ImagesForCanvas ifcFolders = new ImagesForCanvas(image11, image10);
    schemeOne = new TreeViewScheme();
    schemeOne.registerPosition(0);
    schemeOne.setFolders(ifcFolders);
    schemeOne.setColors(0, cfcColor);
    schemeOne.setFonts(0, ffcFont);
    schemeOne.setImages(0, ifcImage);
    schemeOne.registerPosition(1);
    schemeOne.setColors(1, cfcColor);
    schemeOne.setFonts(1, ffcFont);
    schemeOne.setImages(1, ifcImage);
    schemeOne.registerPosition(2);
    schemeOne.setColors(2, cfcColor);
    schemeOne.setFonts(2, ffcFont);
    schemeOne.setImages(2, ifcImage);
    schemeOne.registerPosition(3);
    schemeOne.setColors(3, cfcColor);
    schemeOne.setFonts(3, ffcFont);
    schemeOne.setImages(3, ifcImage);
    schemeOne.registerPosition(4);
    schemeOne.setColors(4, cfcColor);
    schemeOne.setFonts(4, ffcFont);
    schemeOne.setImages(4, ifcImage);


    // Fresh objects are built here, so schemeOne keeps the yellow colors and image1/image2 pair it
    // was given.
    ffcFont = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 12),
                                 new Font("Helvetica", Font.PLAIN, 12));
    cfcColor = new ColorsForCanvas(Color.white, Color.black, Color.red);
    ifcImage = new ImagesForCanvas(image4, image5);
    schemeTwo = new TreeViewScheme();
    schemeTwo.registerPosition(0);
    schemeTwo.setFolders(ifcFolders);
    schemeTwo.setColors(0, cfcColor);
    schemeTwo.setFonts(0, ffcFont);
    schemeTwo.setImages(0, ifcImage);
    schemeTwo.registerPosition(1);
    schemeTwo.setColors(1, cfcColor);
    schemeTwo.setFonts(1, ffcFont);
    schemeTwo.setImages(1, ifcImage);
    schemeTwo.registerPosition(2);
    schemeTwo.setColors(2, cfcColor);
    schemeTwo.setFonts(2, ffcFont);
    schemeTwo.setImages(2, ifcImage);
    schemeTwo.registerPosition(3);
    schemeTwo.setColors(3, cfcColor);
    schemeTwo.setFonts(3, ffcFont);
    schemeTwo.setImages(3, ifcImage);
    schemeTwo.registerPosition(4);
    schemeTwo.setColors(4, cfcColor);
    schemeTwo.setFonts(4, ffcFont);
    schemeTwo.setImages(4, ifcImage);


    // The root uses schemeTwo and gets one text at index 1 besides its label.
    TreeNode root = new TreeNode("Root Node : WWWggggIII", schemeTwo);
    root.addText(1, "shit");

    // The view gets the colors built with Color.red and the font pair set above, plus an image set
    // holding image7 as its background.
    ifcImage = new ImagesForCanvas();
    ifcImage.addImage(image7, dbCanvasImageIndexMap.BACKGROUND);
    // image8 and image9 are the images loaded from plus.gif and minus.gif.
    tv = new DetailsView(root, new Dimension(WIDTH, HEIGHT), cfcColor, ffcFont,
                         ifcImage, image8, image9);
    // Routes the view's node events to the callbacks at the end of this class.
    tv.addDetailsViewEventListener(this);

    // All five attribute fields share this system control background and the current font pair.
    cfcColor = new ColorsForCanvas(SystemColor.control, Color.black, Color.red);
    AttribField af = new AttribField();
    af.setColors(cfcColor);
    af.setFonts(ffcFont);
    af.setText("Field 1");
    // Only Field 1 gets an explicit width.
    af.setWidth(200);
    tv.addAttribField(af);

    AttribField af1 = new AttribField();
    // The field image is paired with null as the second image.
    ifcImage = new ImagesForCanvas(image4, null);
    af1.setColors(cfcColor);
    af1.setFonts(ffcFont);
    af1.setImage(ifcImage);
    af1.setText("Field 2");
    tv.addAttribField(af1);

    AttribField af2 = new AttribField();
    // Field three gets an image but no text.
    ifcImage = new ImagesForCanvas(image3, null);
    af2.setColors(cfcColor);
    af2.setFonts(ffcFont);
    af2.setImage(ifcImage);
    tv.addAttribField(af2);

    AttribField af4 = new AttribField();
    // af4 and af5 share this one empty image set.
    ifcImage = new ImagesForCanvas();
    af4.setColors(cfcColor);
    af4.setFonts(ffcFont);
    af4.setImage(ifcImage);
    af4.setText("Field 4");
    tv.addAttribField(af4);

    AttribField af5 = new AttribField();
    af5.setColors(cfcColor);
    af5.setFonts(ffcFont);
    af5.setImage(ifcImage);
    af5.setText("Field 5");
    tv.addAttribField(af5);


    // Size 3 fonts, used only by schemeThree.
    ffcFont = new FontsForCanvas(new Font("Helvetica", Font.PLAIN, 3),
                                 new Font("Helvetica", Font.PLAIN, 3));

    cfcColor = new ColorsForCanvas(Color.white, Color.black, Color.green);
    ifcImage = new ImagesForCanvas(image6, image3);
    schemeThree = new TreeViewScheme();
    schemeThree.registerPosition(0);
    schemeThree.registerPosition(1);
    schemeThree.registerPosition(2);
    schemeThree.registerPosition(3);
    schemeThree.registerPosition(4);
    schemeThree.setFolders(ifcFolders);
    // Positions 0 to 4 are registered first. Colors, fonts and images are then set once, for
    // all positions.
    schemeThree.setColors(TreeViewScheme.ALL_POSITIONS, cfcColor);
    schemeThree.setFonts(TreeViewScheme.ALL_POSITIONS, ffcFont);
    schemeThree.setImages(TreeViewScheme.ALL_POSITIONS, ifcImage);

    // Nodes, line drawing and popup menus are all set up before committ(true).
    createTrees(root);
    tv.setNodeLineDrawing(true);
    addPopupMenus();
    tv.committ(true);

    // BorderLayout center lets the view fill the frame.
    this.setLayout(new BorderLayout());
    this.add("Center", tv);
    tv.setAutoFocus(false);
  }

  /**
   * Builds 340 nodes and hangs three groups of them under parent, switching each group's scheme.
   */
  protected void createTrees(addableToTreeView parent) {
    // Each node gets texts at indices 1 to 4; node 5, for example, gets "TestNode5:2",
    // "TestNode5:3", an empty string and a fixed string.
    TreeNode[] tvn = new TreeNode[340];

    for (int i = 0; i < 340; i++) {
      String name = "TestNode" + i;
      tvn[i] = new TreeNode(name, schemeOne);
      tvn[i].addText(1, name + ":2");
      tvn[i].addText(2, name + ":3");
      tvn[i].addText(3, "");
      tvn[i].addText(4, "Jordan");
    }
    // The cast throws ClassCastException if parent is not a TreeNode.
    Tree t1 = new Tree((TreeNode) parent);
    // t2 and t3 wrap tvn[2] and tvn[3], which the first loop adds to t1.
    Tree t2 = new Tree(tvn[2]);
    Tree t3 = new Tree(tvn[3]);

    // Indices 1 to 99 go to t1, 101 to 199 to t2 and 200 to 299 to t3.
    for (int i = 1; i < 100; i++) {
      t1.addNode(tvn[i]);
      // setScheme after addNode replaces the schemeOne given at construction; in this first loop
      // it sets the same scheme again.
      tvn[i].setScheme(schemeOne);
    }
    for (int i = 101; i < 200; i++) {
      t2.addNode(tvn[i]);
      tvn[i].setScheme(schemeTwo);
    }
    for (int i = 200; i < 300; i++) {
      t3.addNode(tvn[i]);
      tvn[i].setScheme(schemeThree);
    }
  }

  /**
   * Calls paint directly, skipping the background clear that Component.update performs.
   */
  public void update(Graphics g) {
    paint(g);
  }

  /**
   * Attaches a menu at position 0 to schemeOne and schemeTwo; schemeThree gets none.
   */
  protected void addPopupMenus() {
    PopupMenu popupOne = new PopupMenu("Pop 1");
    popupOne.add("Menu1:1");
    popupOne.add("Menu1:2");
    popupOne.addSeparator();
    popupOne.add("Menu1:3");
    schemeOne.setPopupMenu(0, popupOne);

    PopupMenu popupTwo = new PopupMenu("Pop 2");
    popupTwo.add("Menu2:1");
    popupTwo.add("Menu2:2");
    popupTwo.addSeparator();
    popupTwo.add("Menu2:3");
    schemeTwo.setPopupMenu(0, popupTwo);
  }

  /**
   * Draws nothing itself; the DetailsView child paints its own area.
   */
  public void paint(Graphics g) {}

  public void windowClosed(WindowEvent e) {}
  /**
   * Disposes the frame and then ends the JVM with status 0.
   */
  public void windowClosing(WindowEvent e) {
    dispose();
    System.exit(0);
  }
  public void windowOpened(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}

  /**
   * Each pre-event callback returns true for every node, whatever the node.
   */
  public boolean preNodeSelected(TreeView tv, addableToTreeView a2TVtoS) {
    return true;
  }

  public boolean preNodeExpanded(TreeView tv, addableToTreeView a2TVtoE) {
    return true;
  }

  public boolean preNodeCollapsed(TreeView tv, addableToTreeView a2TVtoC) {
    return true;
  }

  /**
   * The post-event and double-click callbacks do nothing.
   */
  public void postNodeSelected(TreeView tv, addableToTreeView a2TVtoS) {}

  public void postNodeExpanded(TreeView tv, addableToTreeView a2TVtoE) {}

  public void postNodeCollapsed(TreeView tv, addableToTreeView a2TVtoC) {}

  public void nodeDoubleClicked(TreeView tv, addableToTreeView a2TVtoS) {}
}
