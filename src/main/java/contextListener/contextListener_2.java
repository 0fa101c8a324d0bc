package contextListener;

import java.util.EventListener;

public interface contextListener_2  extends EventListener {
	  public void newContextInformations();
}
