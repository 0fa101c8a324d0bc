package DraveVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DraveVoTest {

	ServerSocket server;
	DraveVo frame;

	@Before
	public void listen() throws Exception{
		server=new ServerSocket(1900);
		server.setSoTimeout(10000);
		System.setProperty("simulator.host","localhost");
	}

	@After
	public void close() throws Exception{
		server.close();
		if(frame!=null)
			SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void startConnectsAndShowsTheTabs() throws Exception{
		frame=new DraveVo();
		try(Socket accepted=server.accept()){
			assertTrue(frame.isShowing());
			assertEquals("draveVo",frame.getTitle());
			String tabs="";
			for(int t=0;t<frame.jTabbedPane1.getTabCount();t++)
				tabs+=frame.jTabbedPane1.getTitleAt(t)+" ";
			assertEquals("Platform Environment User Help ",tabs);
		}
	}

	@Test
	public void startExitsWhenTheServerCannotBeReached() throws Exception{
		server.close();
		Process refused=launch("DraveVo.DraveVo","localhost");
		assertEquals(1,refused.exitValue());
		assertTrue(output(refused).contains("Couldn't get I/O for the connection to: localhost."));
		Process unknown=launch("DraveVo.DraveVo","no-such-host.invalid");
		assertEquals(1,unknown.exitValue());
		assertTrue(output(unknown).contains("no-such-host.invalid"));
	}

	// starts a main class as users start the program, in a child JVM, and waits for its end
	static Process launch(String mainClass,String host) throws Exception{
		Process child=new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java",
				"-Dsimulator.host="+host,"-cp",System.getProperty("java.class.path"),mainClass)
				.redirectErrorStream(true).start();
		assertTrue(mainClass+" did not end",child.waitFor(30,TimeUnit.SECONDS));
		return child;
	}

	static String output(Process child) throws Exception{
		return new String(child.getInputStream().readAllBytes());
	}
}
