/*
 * Holds an ordered list of TreeNode children under one parent node. The constructor registers the
 * tree with its parent through addChild, and addNode links each child back with setParent.
 */
package COM.ibm.eNetwork.jdi.gui.driver;

import java.util.Vector;

public class Tree {
  TreeNode        tnParent;
  Vector          vNodes;
  int             iNumNodes;

  public Tree(TreeNode argParent) {
    // Index of the last added node, so -1 means empty; three nodes give 2.
    iNumNodes = -1;
    vNodes = new Vector(30);
    tnParent = argParent;
    tnParent.addChild(this);
  }

  // if null node, do not add anything...simply return null.
  public TreeNode addNode(TreeNode argNode) {
    if (argNode != null) {
      iNumNodes++;
      vNodes.addElement(argNode);
      argNode.setParent(this);
    }

    return argNode;
  }

  public int size() {
    return vNodes.size();
  }

  /**
   * Any index above iNumNodes returns null; a negative one also gives null, through the caught
   * exception.
   */
  public TreeNode getNodeAt(int argInt) {
    TreeNode tnRegular;

    if (argInt > iNumNodes) {
      return null;
    } else {
      try {
        tnRegular = (TreeNode)vNodes.elementAt(argInt);
      } catch(Exception e) {
        tnRegular = null;
      }

      return tnRegular;
    }
  }

  public TreeNode getParentTreeNode() {
    return tnParent;
  }

  public int getIndexOfNode(TreeNode argNode) {
    return vNodes.indexOf(argNode);
  }

  public TreeNode getFirstNode() {
    // On an empty tree elementAt(0) throws ArrayIndexOutOfBoundsException.
    return (TreeNode)vNodes.elementAt(0);
  }
}
