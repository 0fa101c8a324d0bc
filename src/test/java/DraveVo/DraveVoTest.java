/*
 * tests DraveVo as a live window against a local ServerSocket on port 1900 that plays the
 * simulator: a test builds a frame, accepts the connection it opens, then checks tabs, the lines
 * sent on Execute, the context Vector and listener calls. The paths that end the program, Exit and
 * a failed connection, run in child JVMs started by launch and judged by exit status and output.
 */
package DraveVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DraveVoTest {

	ServerSocket server;
	DraveVo frame;

	@Before
	public void listen() throws Exception{
		// the port is fixed, so every test fails here if anything already listens on 1900.
		server=new ServerSocket(1900);
		// accept waits at most ten seconds, so a frame that never connects fails the test instead
		// of hanging it.
		server.setSoTimeout(10000);
		System.setProperty("simulator.host","localhost");
	}

	@After
	public void close() throws Exception{
		// the server is closed first so the next test can bind 1900 again; the frame is disposed
		// on the event dispatch thread, and only when the test built one.
		server.close();
		if(frame!=null)
			SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void startConnectsAndShowsTheTabs() throws Exception{
		frame=new DraveVo();
		// the accepted connection stays open for the checks and is closed after them.
		try(Socket accepted=server.accept()){
			assertTrue(frame.isShowing());
			assertEquals("draveVo",frame.getTitle());
			String tabs="";
			// each title is followed by one space, so the four tabs give the string checked below.
			for(int t=0;t<frame.jTabbedPane1.getTabCount();t++)
				tabs+=frame.jTabbedPane1.getTitleAt(t)+" ";
			assertEquals("Platform Environment User Help ",tabs);
		}
	}

	@Test
	public void executeSendsTheContextAndTellsTheListeners() throws Exception{
		frame=new DraveVo();
		try(Socket accepted=server.accept()){
			accepted.setSoTimeout(10000);
			// the reader gets the lines Execute writes; the edits below untick Mouse and
			// Haut-parleur and set Vision to bad, so the expected text shows each change.
			BufferedReader in=new BufferedReader(new InputStreamReader(accepted.getInputStream()));
			((Checkbox)frame.conInputDevices.elementAt(0)).setState(false);
			((Checkbox)frame.conOutputDevices.elementAt(1)).setState(false);
			((Choice)frame.userModalities.elementAt(0)).select("bad");
			AtomicInteger told=new AtomicInteger();
			frame.addcontextListener(told::incrementAndGet);
			click(frame.execute);
			String expected="inputDevicesInformations Mouse false keyboard true Microphone true Cam true Sylus true Finger true "
					+"outputDevicesInformations Screen true Haut-parleur false Wall+projector true "
					+"userModalitiesInformations Vision bad Audition excellent Olfaction excellent Tactile excellent coucoucocu ";
			// each name and each value comes on its own line, so there is one read per
			// space-separated word of the expected text, here 30 reads.
			String received="";
			for(int t=0;t<expected.split(" ").length;t++)
				received+=in.readLine()+" ";
			assertEquals(expected,received);
			Vector context=frame.getContextInformations();
			// the device vectors alternate names and states, each state a boolean array read at 0:
			// for inputs index 1 is Mouse and 3 keyboard, for outputs 3 is Haut-parleur; the
			// modalities vector at 2 holds Vision's value at 1.
			Vector devices=(Vector)context.elementAt(1);
			assertFalse(((boolean[])((Vector)devices.elementAt(0)).elementAt(1))[0]);
			assertTrue(((boolean[])((Vector)devices.elementAt(0)).elementAt(3))[0]);
			assertFalse(((boolean[])((Vector)devices.elementAt(1)).elementAt(3))[0]);
			assertEquals("bad",((Vector)context.elementAt(2)).elementAt(1));
			// the single listener added was told once by the one Execute.
			assertEquals(1,told.get());
		}
	}

	@Test
	public void startExitsWhenTheServerCannotBeReached() throws Exception{
		// with the server closed the child's connection is refused, and it must end with status 1
		// and print the message.
		server.close();
		Process refused=launch("DraveVo.DraveVo","localhost");
		assertEquals(1,refused.exitValue());
		assertTrue(output(refused).contains("Couldn't get I/O for the connection to: localhost."));
		// a name in the reserved .invalid domain never resolves, so this covers the unknown host,
		// whose output must name it.
		Process unknown=launch("DraveVo.DraveVo","no-such-host.invalid");
		assertEquals(1,unknown.exitValue());
		assertTrue(output(unknown).contains("no-such-host.invalid"));
	}

	@Test
	public void exitEndsTheProgram() throws Exception{
		// 0 shows the Exit click ended the JVM before ExitClick could reach its own exit with 2.
		assertEquals(0,launch("DraveVo.DraveVoTest$ExitClick","localhost").exitValue());
	}

	// the program started as users start it, then its Exit button clicked; ends with 2 if that does not end it
	public static class ExitClick{
		public static void main(String[] args) throws Exception{
			click(new DraveVo().exit);
			System.exit(2);
		}
	}

	@Test
	public void helpPageTellsHowTheWindowIsUsed(){
		frame=new DraveVo();
		String help="";
		// index 3 is the Help tab; each component on it must be a JLabel or the cast fails.
		for(Component line:((Container)frame.jTabbedPane1.getComponentAt(3)).getComponents())
			help+=((JLabel)line).getText()+" ";
		assertTrue(help.contains("Execute"));
		assertTrue(help.contains("Exit"));
	}

	// a click as the mouse gives it, on the event dispatch thread
	static void click(Component button) throws Exception{
		// invokeAndWait returns only once the event is handled, so checks right after it see its
		// effects; the event is one click at 5,5 with no modifiers.
		SwingUtilities.invokeAndWait(()->button.dispatchEvent(
				new MouseEvent(button,MouseEvent.MOUSE_CLICKED,System.currentTimeMillis(),0,5,5,1,false)));
	}

	// starts a main class as users start the program, in a child JVM, and waits for its end
	static Process launch(String mainClass,String host) throws Exception{
		// the child uses this JVM's java binary and classpath, and its errors are merged into the
		// stream that output reads.
		Process child=new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java",
				"-Dsimulator.host="+host,"-cp",System.getProperty("java.class.path"),mainClass)
				.redirectErrorStream(true).start();
		// exitValue throws while a child runs, so callers rely on this wait; thirty seconds bound
		// a child that never ends.
		assertTrue(mainClass+" did not end",child.waitFor(30,TimeUnit.SECONDS));
		return child;
	}

	static String output(Process child) throws Exception{
		// read after the child ended, so this gets all it wrote, decoded with the default charset.
		return new String(child.getInputStream().readAllBytes());
	}
}
