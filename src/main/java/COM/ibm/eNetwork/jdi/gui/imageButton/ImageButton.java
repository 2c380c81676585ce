package COM.ibm.eNetwork.jdi.gui.imageButton;

import COM.ibm.eNetwork.jdi.common.misc.Timer;
import COM.ibm.eNetwork.jdi.gui.tooltip.Tooltip;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This class implements a canvas that has a maximum of three images.  If a 
 * string label is specified, then it places the label at the relative 
 * position specified by the argument anchor where one of the following
 * values can be used:
 * <UL>
 *  <LI>TEXT_SOUTH     - Text at South
 *  <LI>TEXT_NORTH     - Text at North
 *  <LI>TEXT_EAST      - Text at East
 *  <LI>TEXT_WEST      - Text at West
 *</UL>
 *
 * <P>
 *
 * The images that can be specified as parameters
 * at creation time are as follows:
 *<UL>
 *  <LI>imageBase        = Normal Appearance
 *  <LI>imageHighlighted = Highlighted Appearance
 *  <LI>imageSelected    = Selected (Pressed) Appearance
 *</UL>
 *
 * <P>
 *
 * The View Mode specifies whether the ImageButton should display
 * images and/or text.  The values can be:
 *<UL>
 *  <LI>IMAGE_AND_TEXT
 *  <LI>IMAGE_ONLY
 *  <LI>TEXT_ONLY
 *</UL>
 *
 * <P>
 * When created the button can be made transparent.  This turns off
 * the highlighted effect when the mouse hovers over the button.  This
 * option is very useful to give multiselect buttons a look similar to 
 * radiobuttons.
 *
 * 
 * <P>
 *
 * Buttons can be created flat or 3D.  This value defines the behavior
 * of a button when the mouse is on it.  Flat buttons are buttons which 
 * have only a raised border when the mouse is on them (2D appearance).
 * Regular buttons when selected show a sunken border.
 *
 * @see ImageButtonPainter
 */
public class ImageButton extends Canvas implements MouseListener, FocusListener, KeyListener, ComponentListener
{
  //
  //Fields
  //

  //Specifies whether to display images and text or just images or text
  public static final int IMAGE_AND_TEXT = 1;
  public static final int IMAGE_ONLY = 2;
  public static final int TEXT_ONLY = 3;

  //Defines special styles of an image
  public static final boolean FLAT_BUTTON = true;
  public static final boolean REGULAR_BUTTON = false;
  public static final boolean TRANSPARENT = true;
  public static final boolean OPAQUE = false;

  //Used to specify where the image's text should be located
  public static final int TEXT_SOUTH = 10;
  public static final int TEXT_NORTH = 11;
  public static final int TEXT_WEST = 12;
  public static final int TEXT_EAST = 13;
  
  // Default timer for tooltips.
  protected static Timer timer = null;


  // Do all the actual drawing for this button
  protected ImageButtonPainter ibpPainter;
  
  // The tooltip associated with this image button
  protected Tooltip tooltip;

  // Image to simulate double buffered effect
  private Image imageBaseOffscreen;

  // A specialized off screen buffer that contains the highlighted
  // rectangle
  private Image imageHighlightedOffscreen;

  // A specialized off screen buffer that contains the pressed button
  // effect
  private Image imageSelectedOffscreen;

  // The graphic objects that are associated with the offscreen images
  private Graphics gBaseOffscreen;
  private Graphics gHighlightedOffscreen;
  private Graphics gSelectedOffscreen;

  // Stores view mode
  protected int iViewMode;

  // Stores drawing mode : 3D, 2D
  protected boolean boolFlatButton = FLAT_BUTTON;

  // Stores if button is transparent or not
  protected boolean boolTransparent = false;

  // Necessary image button state variables
  protected String sLabel;
  protected String sTipString;
  protected String sActionCommand;

  // Is the button highlighted
  protected boolean boolHighlighted = false;

  // Is the button Selected
  protected boolean boolSelected = false;


  //Has it ever been rendered
  protected boolean boolInitialized = false;

  // Does this button have an input focus
  protected boolean boolFocused = false;

  //  Is this button enabled??
  protected boolean boolEnabled = true;

  // Is the mouse pressed
  protected boolean boolMousePressed = false;

  // Is this component allowed to get focus
  protected boolean boolFocusTraversable = false;

  // Minimum Size of this Image Button
  protected Dimension dMinSize;

  // Action listeners
  protected ActionListener actionListener;

  //
  // Constructors
  //

  /**
   * The default constructor instantiates an instance with no images and a text label
   * set to: "".
   */
  public ImageButton()
  {
    // Passing "" rather than null keeps sTipString non-null, which mouseEntered relies on when it
    // calls equals on it.
    this(null, null, null, "", true, TEXT_ONLY, TEXT_SOUTH, false, true);
  }

       
  /**
    Constructor with all parameter specified
  */
  public ImageButton(Image imageNormal, Image imageHighlighted, 
                     Image imageSelected, String tip, boolean flatness,
                     int iViewMode, int iLabelPosition, boolean transparent, boolean focusTraversable)
  {
    setBackground(SystemColor.control);

    //Initialize the image that handles display
    ibpPainter = new ImageButtonPainter(this, imageNormal, imageHighlighted, 
                                 imageSelected, tip, flatness,
                                 iViewMode, iLabelPosition, transparent);

    // Set default button settings
    sLabel = tip;
    // The label, action command and tooltip text all start as the same string. setActionCommand
    // and setTipString can later change them separately.
    sActionCommand = tip;
    sTipString = tip;
    this.iViewMode = iViewMode;
    boolFocusTraversable = focusTraversable;

    // Create timer  
    if (timer == null) timer = new Timer(500);
    
    //Register for the mouse and key events
    addMouseListener(this);
    addKeyListener(this);
    addFocusListener(this);
    addComponentListener(this);
  }


  /**
  	Constructor with image and label specified
  */
  public ImageButton(Image imageNormal, String tip)
  {
    this(imageNormal, null, null, tip, true, IMAGE_AND_TEXT, TEXT_SOUTH, false, true);
  }
  

  /**
  	Instantiates an ImageButton with a text string instead of the image
  */
  public ImageButton(String label)
  {
    this(null, null, null, label, true, TEXT_ONLY, TEXT_SOUTH, false, true);
  }


  /**
  	Instantiates an ImageButton with only an image and no label
  */
  public ImageButton(Image imageNormal)
  {
    this(imageNormal, null, null, "", true, IMAGE_ONLY, TEXT_SOUTH, false, true);
  }


  /**
  	Function allows you to change all of the button's settings from his default
  	values to your values.
  */
  public void setSettings(Image imageNormal, Image imageHighlighted, 
                      Image imageSelected, String sLabel, boolean boolFlat, 
                      int iViewMode, int iLabelPosition, boolean boolInTransparent, boolean boolFocusTraversable)
  {
    //Initialize the image that handles display
    ibpPainter.setSettings(this, imageNormal, imageHighlighted, 
                           imageSelected, sLabel, boolFlat,
                           iViewMode, iLabelPosition, boolInTransparent);

    // Set default button settings
    this.sLabel = sLabel;
    sActionCommand = sLabel;
    setTipString(sLabel);
    this.iViewMode = iViewMode;
    this.boolFocusTraversable = boolFocusTraversable;

    //The image button needs to be redrawn
    boolInitialized = false;
    repaint();
  }


  /**
  	Allows changing the base image, highlighted (when the mouse hovers over the 
  	button) image, and the selected (button down or just selected) image
  */
  public void setImages(Image imageNormal, Image imageHighlighted, Image imageSelected)
  {
    ibpPainter.setImages(imageNormal, imageHighlighted, imageSelected);

    //The image button needs to be redrawn
    boolInitialized = false;
    // Clearing boolInitialized makes the next paint rebuild the buffers with the new images.
    // invalidate only marks the layout as stale.
    invalidate();
    repaint();
  }
  

  /**
    Takes all of the settings and applies them to the button.
  */
  public Dimension commit()
  {
    // The minimum size is computed only once and then applied
    if (dMinSize==null) dMinSize = ibpPainter.computeMinimumSize();
    // dMinSize is never reset in this class, so the size computed on the first call stays in use
    // after later changes to images, label or view mode.
    setSize(dMinSize);

    return dMinSize;
  }

  /**
  	Allows user to change the ImageButton's label position
  	See constants for valid values!
  */
  public void setTextOrientation(int iTextPosition)
  {
    ibpPainter.setTextOrientation(iTextPosition);

    //Indicate that the button now needs to be reinitialized
    boolInitialized = false;
    invalidate();
    repaint();
  }
  
  
  /**
    Returns the current text orientation
  */
  public int getTextOrientation()
  {
    return ibpPainter.getTextOrientation();
  }

  /**
   * This rebuilds all three offscreen buffers at the current canvas size and creates the tooltip
   * the first time through. It uses the shared timer, which the constructor creates.
   */
  protected void init()
  {
    Dimension dimensionCanvas = getSize();
    if (tooltip == null) 
    {
      // getTopLevelParent returns null when the root container is not a Frame, so the tooltip may
      // be created without an owner frame.
      tooltip = new Tooltip(getTopLevelParent(this), sTipString);
      timer.addTimerListener(tooltip);
    }

    // Create Buffer which holds the button image
    if ( imageBaseOffscreen != null )
    {
      imageBaseOffscreen.flush();
    }
    // Component.createImage returns null while the component is not displayable. That is why each
    // buffer is null-checked and only reports an error in that case.
    imageBaseOffscreen = createImage(dimensionCanvas.width, dimensionCanvas.height);
    
    if (imageBaseOffscreen != null)
    {
      // Dispose of the Off screen buffer
      if ( gBaseOffscreen != null )
        gBaseOffscreen.dispose();
 
      // Create the GC
      gBaseOffscreen = imageBaseOffscreen.getGraphics();
      
      // Only the base buffer reflects the enabled state. A change of enablement therefore needs
      // init to run again, not just a repaint.
      if ( isEnabled()  )
      {
    
        // draw the base image therefore drawing the default appearance for
        // the button
        ibpPainter.drawNormalButton(gBaseOffscreen, dimensionCanvas);
      }
      else
      {
        //Draw the disabled button
        ibpPainter.drawDisabledButton(gBaseOffscreen, dimensionCanvas);
      }
    }
    else
    {
      System.err.println("Couldn't make base offscreen image");
    }
      
    // Draw each of the images so they are now ready to be painted 
    // whenever they need to be
    // Flush the old offscreen buffer
    if ( imageHighlightedOffscreen != null )
    {
      imageHighlightedOffscreen.flush();
    }
    // Create an offscreen buffer
    imageHighlightedOffscreen = createImage(dimensionCanvas.width, dimensionCanvas.height);
    if (imageHighlightedOffscreen != null)
    {
      if ( gHighlightedOffscreen != null )
        gHighlightedOffscreen.dispose();
  
      // Create the GC
      gHighlightedOffscreen = imageHighlightedOffscreen.getGraphics();
  
      // draw the highlighted button
      ibpPainter.drawHighlightedButton(gHighlightedOffscreen, dimensionCanvas);
    }
    else
    {
      System.err.println("Couldn't make highlighted offscreen image");
    }
      
    // Flush the old offscreen buffer
    if ( imageSelectedOffscreen != null )
    {
      imageSelectedOffscreen.flush();
    }
    // Create an offscreen buffer
    imageSelectedOffscreen = createImage(dimensionCanvas.width, dimensionCanvas.height);
    if (imageSelectedOffscreen != null)
    {
      if ( gSelectedOffscreen != null )
        gSelectedOffscreen.dispose();
  
      // Create the GC
      gSelectedOffscreen = imageSelectedOffscreen.getGraphics();
  
      // draw the pressed button
      ibpPainter.drawSelectedButton(gSelectedOffscreen, dimensionCanvas);
    }
    else
    {
      System.err.println("Couldn't make selected offscreen image");
    }
      
    // Indicated the button is ready to be displayed
    boolInitialized = true;
  }

  /**
  	Allows user to change between IMAGE_AND_TEXT, IMAGE_ONLY, or 
  	TEXT_ONLY.  See constants IMAGE_AND_TEXT etc. in the class definition.
  */
  public void setViewMode(int iDisplayMode)
  {
    this.iViewMode = iDisplayMode;
    ibpPainter.setViewMode(iDisplayMode);

    //Indicate that the button now needs to be reinitialized
    boolInitialized = false;
    invalidate();
    repaint();
  }

  public int getViewMode()
  {
    // This reads the painter's mode, not iViewMode. The two stay equal only through setViewMode
    // and setSettings.
    return ibpPainter.getViewMode();
  }

  public void update(Graphics g)
  {
     // This overrides update so the background is not cleared before paint. Each buffer covers the
     // whole canvas, so clearing first would only add flicker.
     paint(g);
  }


  /**
    Allows the user to invoke the generation of the offscreen buffers or
    to paint the button in its current state
  */
  public void paint(Graphics g)
  {
    // The buffers are built lazily on the first paint and again after any setter resets
    // boolInitialized, so they always match the current size and settings.
    if (!boolInitialized) init();

    if ( !isEnabled() )
    {
      // draw the offscreen image to the screen
      g.drawImage(imageBaseOffscreen, 0, 0, this); 
    }
    else if (boolSelected) 
    {
      g.drawImage(imageSelectedOffscreen, 0, 0, this); 
    }
    else if ( boolHighlighted )
    {
      g.drawImage(imageHighlightedOffscreen, 0, 0, this);
           
      if (boolFocused)
      {
        Dimension dim = this.getSize();
        // The focus rectangle sits 3 px inside every edge. drawRect spans width+1 pixels, so a 40
        // px wide button gets a rectangle from x=3 to x=36, leaving columns 37 to 39 free.
        g.drawRect(3,3,dim.width-7,dim.height-7);
      }

    }
    else
    {
      // draw the offscreen image to the screen
      g.drawImage(imageBaseOffscreen, 0, 0, this);
           
      if (boolFocused)
      {
        Dimension dim = this.getSize();
        g.drawRect(3,3,dim.width-7,dim.height-7);
      }
    }
  }

  /**
    Gets Tooltip String
  */
  public String getTipString()
  {
    return sTipString;
  }
  
  
  /**
    Sets Tooltip String
  */
  public void setTipString(String tip)
  {
    sTipString = tip;
    // Before the first paint there is no tooltip yet. In that case init picks up the new text when
    // it creates the tooltip.
    if (tooltip != null) tooltip.setLabel(sTipString);
  }


  /**
    Enables or disables the button.  A disabled button is drawn in its
    disabled appearance and ignores mouse and key input.
  */
  public void setEnabled(boolean isEnabled)
  {
    boolEnabled = isEnabled;
    // boolEnabled, not the Component state, is what every handler here checks. Before the first
    // paint there is nothing to rebuild, because the first paint builds from the current value.
    if (boolInitialized)
    {
      init();
      repaint();
    }
  }
  
  
  /**
  	Return whether the button is enabled (which defines if it can be selected)
  */
  public boolean isEnabled()
  {
    return boolEnabled;
  }
  

  /**
    Returns the size of this Image Button
  */
  public Dimension getMinimumSize()
  {
    // This shares the same cached size as commit, and getPreferredSize returns it as well.
    if (dMinSize == null)
    {
      dMinSize = ibpPainter.computeMinimumSize();
    }

    return dMinSize;
  }
  

  /**
    Returns the preferred size of this component
  **/
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }
  

  /**
    Add an ActionButton events
  */
  public void addActionListener(ActionListener al)
  {
    // AWTEventMulticaster chains listeners, so several can be registered. Adding or removing null
    // leaves the chain unchanged.
    actionListener = AWTEventMulticaster.add(actionListener, al);
  }
  

  /**
    remove action button events
  */
  public void removeActionListener(ActionListener al)
  {
    actionListener = AWTEventMulticaster.remove(actionListener, al);
  }
  

  /**
    Set the label of the ImageButton
  */
  public void setLabel(String sLabel)
  {
    //Save the label for future reference
    this.sLabel = sLabel;
    ibpPainter.setLabel(sLabel);

    //Initialize the button so it goes blank and repaint it
    if (boolInitialized)
    {
      init();
      repaint();
    }
  }
  
  
  /**
   Get the label of the ImageButton
  **/
  public String getLabel()
  {
    // The label is read back from the painter, which setLabel and setSettings keep in step with
    // sLabel.
    return ibpPainter.getLabel();
  }
  

  /**
    set the actionCommand to use with action events
  */
  public void setActionCommand(String command)
  {
    sActionCommand = command;
  }
  

  /**
    Gets the actionCommand to use with action events
  */
  public String getActionCommand()
  {
    return sActionCommand;
  }
  

  /**
    Mouse Clicked Event
  */
  public void mouseClicked(MouseEvent e)
  {

  }
  

  /**
    Mouse Pressed Event
  */
  public void mousePressed( MouseEvent e)
  {
    if ( isEnabled() && this.contains(e.getX(),e.getY()))
    {
      // The press is remembered so that leaving and re-entering while the button is held restores
      // the pressed look, and so that a release fires only when the press began on this button.
      boolMousePressed = true;

      // Get Focus if possible
      this.requestFocus();

      boolSelected = true;

      tooltip.setFastDisplay(false);
      tooltip.hideTooltip();
      
      repaint();
    }
    
  }
  
  
  /**
    Mouse Released Event
  */
  public void mouseReleased(MouseEvent e)
  {
    if ( isEnabled() )
    {
      boolSelected = false;
      // The action fires only when the release lands inside the button after a press that started
      // here. Dragging off the button before releasing cancels the click.
      if (this.contains( e.getX(), e.getY()) && boolMousePressed)
      {
        //Notify the action listeners
        if (actionListener != null) actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, sActionCommand));
      }

      repaint();
    }
    // This is cleared even when the button is disabled, so a press can never carry over into a
    // later release.
    boolMousePressed = false;
  }
  
  
  /**
    Mouse Entered Event
  */
  public void mouseEntered(MouseEvent e)
  {
    //Start displaying the tool tip
    if (!sTipString.equals("") )
    {
      // The tooltip is centred under the button, 2 px below its bottom edge. A 40x20 button at
      // screen (100,50) shows it at (120,72).
      Point loc = getLocationOnScreen();
      int x = loc.x + (getSize().width/2);
      int y = loc.y + getSize().height + 2;
      tooltip.showAfterDelay(x,y);
    }
    
    if ( isEnabled() )
    {
      if ( boolMousePressed )
      {
        // Re-entering with the mouse still held shows the pressed look again instead of the hover
        // look.
        boolSelected = true;
      }
      else
      {
        boolHighlighted = true;
      }
      repaint();
    }
  }
  
  
  /**
    Mouse Exited Event
  */
  public void mouseExited(MouseEvent e)
  {
    tooltip.hideTooltip();
    
    if (isEnabled())
    {
      boolHighlighted = false;
      boolSelected = false;
      repaint();
    }
  }


  /**
    Component Resized Event
  */
  public void componentResized(ComponentEvent e)
  {
    //Rebuild the offscreen images for the new size
    if (boolInitialized)
    {
      init();
      repaint();
    }
  }
  
  
  /**
    Component Moved Event
  */
  public void componentMoved(ComponentEvent e)
  {

  }
  
  
  /**
    Component Shown Event
  */
  public void componentShown(ComponentEvent e)
  {
  }
  

  /**
    Component Hidden Event
  */
  public void componentHidden(ComponentEvent e)
  {

  }
  
  
  /**
    Key Pressed Event
  */
  public void keyPressed(KeyEvent e)
  {
    // The action fires on key press, not release, once for each keyPressed event. keyReleased only
    // clears the pressed look.
    if (isEnabled() && ( e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_SPACE))
    {
      //Force the component to gain focus if it didn't have it previously
      this.requestFocus();

      //Simulate the selection of the button
      boolSelected = true;

      tooltip.hideTooltip();
      tooltip.setFastDisplay(false);
      if (actionListener != null) actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, sActionCommand));

      repaint();
    }
  }
  

  /**
    Key Released Event
  */
  public void keyReleased(KeyEvent e)
  {
    if (isEnabled() && (e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_SPACE) )
    {
      boolSelected = false;
      repaint();
    }
  }

  
  /**
    Key Typed Event
  */
  public void keyTyped(KeyEvent e)
  {
  }
  
  
  /**
    Focus Gained Event
  */
  public void focusGained(FocusEvent e)
  {
    //Show that the focus was acquired
    boolFocused = true;
    repaint();
  }
  
  
  /**
    Focus Lost Event
  */
  public void focusLost(FocusEvent e)
  {
    // Clean up events
    if (tooltip != null) tooltip.hideTooltip();
    
    //Show that focus was lost
    boolFocused = false;
    // Losing focus also drops any hover or pressed look, so a button left mid-press does not stay
    // drawn as pressed.
    boolHighlighted = false;
    boolSelected = false;
    repaint();
  }
  
  
  /**
    Return whether the button is focus traversable or not
  */
  public boolean isFocusTraversable()
  {
    // Focus traversal is fixed by the constructor flag or by setSettings, not by the Component
    // default.
    return boolFocusTraversable;
  }
  

  /**
    Releases the tooltip from the shared timer when the button leaves the interface; the next
    paint builds the buffers and a new tooltip again.
  */
  public void removeNotify()
  {
    if (tooltip != null)
    {
      timer.removeTimerListener(tooltip);
      tooltip.dispose();
      tooltip = null;
    }
    boolInitialized = false;
    super.removeNotify();
  }


  /**
    Gets the parent frame
  */
  private java.awt.Frame getTopLevelParent(Component component)
  {
    Component node = component;

    // This walks up to the outermost container, whatever its type.
    while ( node.getParent() != null )
    {
      node = node.getParent();
    }

    if (node instanceof java.awt.Frame)
      return (java.awt.Frame)node;
    else
      return null;
  }
  
  
  /**
    Returns the insets computed by the painter
  */
  public Insets getInsets()
  {
    // The insets come from the painter, so any space it reserves around the image and text is
    // reported to layout managers.
    return ibpPainter.getInsets();
  }
}
