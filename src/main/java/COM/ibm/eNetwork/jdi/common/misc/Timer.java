/*
 * Runs a daemon thread, started by the constructor, that repeatedly sleeps iDelay milliseconds and
 * then calls timerFired on every registered TimerListener. Listeners are added and removed under
 * the object lock, while the thread walks a snapshot of the list. The sleep follows each round of
 * callbacks, so the real period is iDelay plus the time the listeners take.
 */
package COM.ibm.eNetwork.jdi.common.misc;

import java.util.Enumeration;
import java.util.Vector;

public class Timer implements Runnable
{

   private Thread timerThread;
   protected int iDelay;
   protected Vector vListeners;

   public Timer(int iDelay)
   {
      this.iDelay = iDelay;
      vListeners  = new Vector();
      timerThread = new Thread(this);
      timerThread.setDaemon(true);
      timerThread.start();
   }

   public synchronized void addTimerListener(TimerListener tlListener)
   {
      vListeners.addElement(tlListener);
   }

   public synchronized boolean removeTimerListener(TimerListener tlListener)
   {
      return vListeners.removeElement(tlListener);
   }

   public void run()
   {

      try {
         while (true) {
            // iDelay must not be negative, or sleep throws IllegalArgumentException and the thread
            // ends.
            Thread.sleep(iDelay);
            if (!vListeners.isEmpty()) {
               // A copy is walked, so listeners may be added or removed meanwhile.
               Enumeration e = ((Vector) vListeners.clone()).elements();
               while (e.hasMoreElements()) {
                  TimerListener tl = (TimerListener) e.nextElement();
                  tl.timerFired();
               }
            }
         }
      } catch (InterruptedException e) {
         // An interrupt ends the loop for good; after this the timer never fires again.
         System.err.println("Timer.run: " + e);
      }
   }

}
