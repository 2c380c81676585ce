/*
 * Callback that Timer calls on its own background thread after each delay.
 */
package COM.ibm.eNetwork.jdi.common.misc;

public interface TimerListener {

   public void timerFired();

}
