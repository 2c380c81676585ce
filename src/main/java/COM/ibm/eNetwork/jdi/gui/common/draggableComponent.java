package COM.ibm.eNetwork.jdi.gui.common;

/**
 * Marker interface for draggable components.
 */
public interface draggableComponent {

}
