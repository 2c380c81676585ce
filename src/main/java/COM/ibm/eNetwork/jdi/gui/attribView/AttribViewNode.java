/*
 * One column cell of the attribute row. It draws LeftAlignedNode content with a bevelled outline,
 * and committ applies the field's fixed width. The filler constructor builds a node with no
 * AttribField, so committ keeps its measured size.
 */
package COM.ibm.eNetwork.jdi.gui.attribView;

import COM.ibm.eNetwork.jdi.gui.common.ColorsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.FontsForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.ImagesForCanvas;
import COM.ibm.eNetwork.jdi.gui.common.LeftAlignedNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class AttribViewNode extends LeftAlignedNode
{

   protected boolean bFirst = false;
   protected boolean bLast = false;
   protected String sLabel;
   protected AttribField afNode;

	/**
	 * Creates an AttribViewNode from an AttribField.
	 * @param afNode the field to show
	 */
	public AttribViewNode(AttribField afNode)
	{
		super(afNode.getText(), afNode.getColors(), afNode.getFonts(),afNode.getImage());

      this.afNode = afNode;
	}

	public AttribViewNode(	String s, 
									ColorsForCanvas	cfcColor,
									FontsForCanvas 	ffcFont,
									ImagesForCanvas	ifcImage)
	{
		super(s, cfcColor, ffcFont,ifcImage);
	}

	public void draw(Graphics g, Rectangle r)
	{
		super.draw(g,r);
      // The outline box is 2 pixels smaller, so the darkest lines stay in the cell: a cell at x 0,
      // 40 wide, gets its right line at 38.
      drawOutline(g,new Rectangle(r.x,r.y, r.width-2, r.height-2));
	}


	/**
	 * Light lines on the top and left, and dark then darker on the bottom and right, give a raised
	 * look based on the background color.
	 */
	public void drawOutline(Graphics g, Rectangle r)
	{
		Color cBase;
		Color cLight;
		Color cDark;
		Color cDD;

		cBase = cfcColor.getColor(ColorsForCanvas.BACKGROUND);
		cLight = cBase.brighter();
		cDark = cBase.darker();
		cDD = cDark.darker();

	
		g.setColor(cLight);
		g.drawLine(r.x,r.y,r.x+r.width,r.y);
		g.drawLine(r.x,r.y,r.x,r.y+r.height);

		g.setColor(cDark);
		g.drawLine(r.x+1,r.y+r.height-1,r.x+r.width-1,r.y+r.height-1);
		g.drawLine(r.x+r.width-1,r.y+r.height-1,r.x+r.width-1,r.y+1);

		g.setColor(cDD);
		g.drawLine(r.x,r.y+r.height,r.x+r.width, r.y+r.height);
		g.drawLine(r.x+r.width, r.y+r.height, r.x+r.width, r.y+1);

	}

	/**
	 * Runs after the base sizing, so a fixed field width replaces the measured width while the
	 * height stays as measured.
	 */
	public void committ()
	{
		super.committ();
		if ( afNode != null) {
			if ( afNode.getWidth() != AttribField.AUTOSIZE) {
				Dimension d = getSize();
				setSize(afNode.getWidth(),d.height);
			}
		}
   }
   
	protected void calcSpaces()
	{
		// Fixed 5-pixel horizontal padding; vertical padding is the normal font's descent.
		iHorzSpace = 5;
		iVertSpace = ffcFont.getFontDescent(FontsForCanvas.NORMAL);
	}


	protected void setFirst(boolean b)
	{
		bFirst = b;
	}


	protected void setLast(boolean b)
	{
		bLast = b;
	}
}
