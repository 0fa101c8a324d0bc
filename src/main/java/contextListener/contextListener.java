/*
 * Listener callback invoked each time new context information is announced.
 */
package contextListener;

import java.util.EventListener;

public interface contextListener  extends EventListener {
	  public void newContextInformations();
}
