package COM.ibm.eNetwork.jdi.gui.jvcScrollbar;

/**
 * A interface orientations.java
 *
 * Marks the parts of the JVCScrollbar. The orientation itself is given with
 * Adjustable.VERTICAL and Adjustable.HORIZONTAL.
 */
public interface orientations {
}
