/*
 * Places a tree canvas with a vertical scrollbar on its right and a horizontal scrollbar along its
 * bottom. Components are stored under the three name constants passed to addLayoutComponent, and
 * layoutContainer looks them up by those names. Each scrollbar is iScrollOffset pixels thick, and
 * iOffset insets all three components from the container edges.
 */
package COM.ibm.eNetwork.jdi.gui.treeView;

import COM.ibm.eNetwork.jdi.gui.jvcScrollbar.JVCScrollbar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

public class TreeViewLayout implements LayoutManager
{
	public static final String		VERTICAL_SCROLLBAR		= "sbVert";
	public static final String		HORIZONTAL_SCROLLBAR	= "sbHorz";
	public static final String		TREEVIEW_CANVAS			= "tvc";
	protected TreeViewCanvas		tvc;
	protected JVCScrollbar			sbVert;
	protected JVCScrollbar			sbHorz;
	protected Hashtable				hash;
	protected int					iScrollOffset			= 15;
	/**
	 * 0 unless set, so by default nothing is inset.
	 */
	protected int					iOffset;

public TreeViewLayout()
{
	hash = new Hashtable();
}
public void addLayoutComponent( String name, Component component )
{
	hash.put( name, component );
}
public void removeLayoutComponent( Component component )
{
	// Removes the first map entry whose value is this component.
	hash.values().remove( component );
}
public Dimension preferredLayoutSize( Container myContainer )
{
	// The preferred size is the container's current size, so the layout never asks for a size
	// change.
	return myContainer.getSize();
}
public Dimension minimumLayoutSize( Container myContainer )
{
	if ( myContainer instanceof TreeView )
		return ( ( TreeView )myContainer ).getMinSize();
	else
		return new Dimension( 50, 50 );
}
/**
 * The parts are placed vertical bar first, then horizontal bar, then canvas. If a name has no
 * component, the exception stops placement at that step and only a message is printed.
 */
public void layoutContainer( Container myContainer ) 
{
	try
	{
		Dimension	myDimension		= myContainer.getSize();

		positionVertScrollBar( ( JVCScrollbar )hash.get( TreeViewLayout.VERTICAL_SCROLLBAR ), myDimension );
		positionHorzScrollBar( ( JVCScrollbar )hash.get( TreeViewLayout.HORIZONTAL_SCROLLBAR ), myDimension );
		positionTreeView( ( TreeViewCanvas )hash.get( TreeViewLayout.TREEVIEW_CANVAS ), myDimension );
	}
	catch ( Exception e )
	{
		System.err.println( this + " layout falied" );
	}
}
protected void positionVertScrollBar( JVCScrollbar				vertScrollBar, 
										Dimension				totalSize )
{
	int horzPosition 	= totalSize.width;
	int vertPosition 	= totalSize.height;

	sbVert = vertScrollBar;

	// For a 200x100 container with iOffset 0, the bar is placed at x=185, y=0, size 15x85, so it
	// ends above the horizontal bar.
	sbVert.setBounds( horzPosition - iScrollOffset - iOffset, iOffset, iScrollOffset, vertPosition - iOffset * 2 - iScrollOffset );
}
protected void positionHorzScrollBar( JVCScrollbar				horzScrollBar, 
										Dimension				totalSize )
{
	int horzPosition 	= totalSize.width;
	int vertPosition 	= totalSize.height;

	sbHorz = horzScrollBar;

	sbHorz.setBounds( iOffset, vertPosition - iScrollOffset - iOffset, horzPosition - iOffset * 2 - iScrollOffset, iScrollOffset );
}
protected void positionTreeView( TreeViewCanvas			tvc,
					Dimension				totalDimension ) 
{
	this.tvc = tvc;

	// For the same 200x100 container the canvas gets 0,0 with size 185x85, the space left of and
	// above the two bars.
	tvc.setBounds( iOffset, iOffset, totalDimension.width - iScrollOffset - iOffset * 2, totalDimension.height - iScrollOffset - iOffset * 2 );
}
public String toString() 
{
	return "TreeViewLayout";
}
}
