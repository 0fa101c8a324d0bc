/*
 * checks contextSupport's listener list through one fire: one object added twice is told once, a
 * removed one is not told, and a listener that removes itself during the fire does not keep the
 * next one from being told.
 */
package contextListener;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class contextSupportTest {

	@Test
	public void listenersAreToldOnceUntilRemoved(){
		contextSupport support=new contextSupport();
		AtomicInteger twice=new AtomicInteger();
		AtomicInteger removed=new AtomicInteger();
		AtomicInteger after=new AtomicInteger();
		contextListener addedTwice=twice::incrementAndGet;
		contextListener removedOne=removed::incrementAndGet;
		contextListener leaving=new contextListener(){
			public void newContextInformations(){
				support.removecontextListener(this);
			}
		};
		support.addcontextListener(addedTwice);
		// the same object is added again, which must not make it told twice.
		support.addcontextListener(addedTwice);
		support.addcontextListener(removedOne);
		support.removecontextListener(removedOne);
		support.addcontextListener(leaving);
		support.addcontextListener(after::incrementAndGet);
		// leaving removes itself here while the fire is under way.
		support.fireNewContextInformations();
		assertEquals(1,twice.get());
		assertEquals(0,removed.get());
		assertEquals(1,after.get());
	}
}
