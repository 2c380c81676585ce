package COM.ibm.eNetwork.jdi.gui.driver;

import COM.ibm.eNetwork.jdi.gui.common.Scheme;
import COM.ibm.eNetwork.jdi.gui.common.Text;
import COM.ibm.eNetwork.jdi.gui.treeView.TreeViewScheme;
import COM.ibm.eNetwork.jdi.gui.treeView.addableToTreeView;

/**
 *  A node that can be shown in a TreeView.
 */
public class TreeNode implements addableToTreeView {
    Tree tChild, tParent;
    public Object oState;
    public String sText;
    protected TreeViewScheme scheme;
    protected Text text;
    public TreeNode(String sText, TreeViewScheme scheme) {
	// Text is created only after the scheme, so an overriding createScheme must not touch text; it
	// is still null here.
	if(scheme != null)
	    setScheme(scheme);
	else
	    this.scheme = createScheme();
	// Must precede setText, which writes into this object.
	text = new Text(); 
	setText(sText);
    }
    public void setText(String s) { 
	text.addText(s,0); 
    }
    public void addText(int position,String s) {
	text.addText(s,position); 
    }
    public TreeViewScheme createScheme () {
	System.err.println("In default scheme");
	TreeViewScheme scheme = new TreeViewScheme();
	scheme.registerPosition(0);
	return scheme;
    }
    
    /**
     *  Uses the scheme passed.
     */  
    public void setScheme(Scheme theScheme) { 
	// A Scheme that is not a TreeViewScheme keeps the previous scheme and only prints a message;
	// null is accepted and stored.
	try { 
	    this.scheme = (TreeViewScheme)theScheme; 
	}
	catch ( Exception e ) {
	    System.err.println("TreeNode: Scheme not set");
	}
    }
    public String toString(){ 
	// Position 0 holds the string given to the constructor.
	return getText().getText(0); 
    }
    
    /**
     *  Return the text  associated with the node
     */
    public Text getText() { 
	return text; 
    }

    /**
     *  Return the text  associated with the node at position,
     *  or an empty string if it cannot be retrieved.
     */
    public String getText(int position) {
	// Any failure, such as an unfilled position, yields "" instead of an exception.
	try {
	    return getText().getText(position);
	}
	catch( Exception e ) {
	    System.err.println(e);
	    return "";
	}
    }
    
    /**
     *  Return the next Tree, based on which this node is the parent.
     */
    public Tree getChild() { 
	return tChild; 
    } 

    /**
     *  Set the child Tree of this node.
     */
    public void addChild(Tree tree) { 
	tChild = tree; 
    }

    /**
     *  The parent of this TreeNode.
     */
    public TreeNode getParentTreeNode() { 
	// Returns null when no parent Tree is set.
	try { 
	    return tParent.getParentTreeNode(); 
	} catch ( Exception e ) { 
	    return null; 
	}
    }

    public void setParent(Tree parent) { 
	tParent = parent; 
    }

    public addableToTreeView getParentNode() {
	return getParentTreeNode(); 
    }

    public TreeNode getNext() {
	if(tParent == null )
	    return null;
	// -1 means the parent Tree does not list this node.
	int i = tParent.getIndexOfNode(this);
	if( i == -1 )
	    return null;
	return tParent.getNodeAt(i + 1);
    }

    public Tree getParentTree() {
	return tParent;
    }

    public addableToTreeView getNextNode() {
	return getNext();
    }

    public addableToTreeView getChildNode() {
	// Returns null when no child Tree has been added.
	try {
	    return tChild.getFirstNode(); 
	}
	catch(Exception e) {
	    return null;
	}
    }


    public void setState(Object oObject) {
	oState = oObject;
    }

    public Object getState() {
	return oState;
    }

    public Scheme getScheme() {
	return scheme;
    }



}
