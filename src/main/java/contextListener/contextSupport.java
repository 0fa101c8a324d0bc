/*
 * Keeps a synchronized, duplicate-free list of context listeners and notifies each of them on
 * request.
 */
package contextListener;

import java.io.Serializable;
import java.util.Vector;

public class contextSupport implements Serializable {

      Vector contextListeners = new Vector();

      public synchronized void addcontextListener(contextListener listener_) {
            // Adding an already registered listener does nothing, so each one is notified once per
            // fire.
            if (!contextListeners.contains(listener_)) 
      	         contextListeners.addElement(listener_);
      }
      public synchronized void removecontextListener(contextListener listener_) {
	      // Removing an unregistered listener is a no-op.
	      if (contextListeners.contains(listener_)) 
                contextListeners.removeElement(listener_);
      }

      public void fireNewContextInformations() {
    	      Vector clients;
    	      // notify a snapshot so listeners may register or unregister during dispatch
    	      synchronized (this) {
    	    	  clients = (Vector)contextListeners.clone();
    	      }
    	      // Size is read from the copy, so listeners added mid-dispatch wait for the next
    	      // fire.
    	      int count = clients.size();
              for (int i = 0; i < count; i++) {
    		     contextListener client = (contextListener)clients.elementAt(i);
    		     client.newContextInformations();
              }
      }
}
