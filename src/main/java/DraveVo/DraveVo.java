/*
 * Builds a Swing window for describing an interaction context (connected input and output devices
 * and the user's sensory abilities) and reports the chosen values over a socket to a contextor
 * simulator. The constructor opens the socket first, then builds the Platform, Environment, User
 * and Help tabs with absolute positioning and shows the frame. Page builders fill parallel
 * vectors: device names with their checkboxes, and modality labels with their Choice widgets, kept
 * in matching index order. Clicking Execute walks those vectors, writes a line-based report to the
 * socket, appends the same data to contextInformations and notifies registered contextListener
 * objects through a shared contextSupport. Exit and the window close button both end the process.
 */
package DraveVo;

import contextListener.contextListener;
import contextListener.contextSupport;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class DraveVo extends JFrame{

	// flux vers le serveur
	Socket driverSocket=null;
	/**
	 * Line writer to the simulator, opened with automatic flushing so each println is sent at
	 * once; newContextInfos and sendInformationToServer write through it and rely on
	 * establishConnection having set it.
	 */
	PrintWriter out;
	/**
	 * Reader on the socket's input stream; nothing in this class reads from it.
	 */
	BufferedReader in;

	// variables de sauvegarde des informations de contexte issues de l'UI

	// simple sauvegarde des informations

	Vector contextInformations=new Vector();

	// sauvegardes temporaires

	Vector connectedInputDevices=new Vector();
	/**
	 * Device names, input above and output here; each page-builder call appends its whole list of
	 * names again.
	 */
	Vector connectedOutputDevices=new Vector();

	/**
	 * Checkboxes made for each device name, in the same order as the name vectors, so index t here
	 * pairs with index t in connectedInputDevices or connectedOutputDevices; newContextInfos sizes
	 * its loops by these vectors and reads names by the same index.
	 */
	Vector conInputDevices=new Vector();
	Vector conOutputDevices=new Vector();

	/**
	 * Choice widgets and their labels, filled together by createUserPage in the order Vision,
	 * Audition, Olfaction, Tactile; sendInformationToServer loops over the labels and casts the
	 * element at the same index of userModalities, so both vectors must grow in step.
	 */
	Vector userModalities=new Vector();
	Vector userModalitiesLabels=new Vector();

	// les composant s'IU

	JTabbedPane jTabbedPane1 = new JTabbedPane();
	JTabbedPane devicesTabbedPane1 = new JTabbedPane();
	JTabbedPane userTabbedPane1 = new JTabbedPane();
	String tabs[]={"Platform","Environment","User","Help"};

	JButton execute=new JButton();
	JButton exit=new JButton();

	// creation des onglet et de leur container
	private JPanel		platformContainer= new JPanel();
	private JPanel      environmentContainer = new JPanel();
	private JPanel      userContainer = new JPanel();
	private JPanel      helpContainer = new JPanel();
	private JPanel      inputDevicesContainer = new JPanel();
	private JPanel      outputDevicesContainer = new JPanel();

	private JPanel      userPhysicalContainer = new JPanel();
	private JPanel      userCognitiveContainer = new JPanel();

	JButton             execute1=new JButton();
	JButton             execute2=new JButton();

	// user physical informations
	JLabel              modalities=new JLabel();
	JLabel              cognition=new JLabel();
	JLabel              physical=new JLabel();
	JLabel              vision=new JLabel();
	Choice visionAbility;
	JLabel              auditory=new JLabel();
	Choice auditoryAbility;
	JLabel                olfactive=new JLabel();
	Choice olfactiveAbility;
	JLabel      tactile=new JLabel();
	Choice tactileAbility;

	JPanel verticalSeparator=new JPanel();
	JPanel horizontalSeparator=new JPanel();

	JLabel              devices=new JLabel();
	JLabel              inputDev=new JLabel();
	JLabel              outputDev=new JLabel();
	Choice inputDevices;
	Choice outputDevices;

	// Gestion des listener

	private contextSupport contextSpt= new contextSupport(); 
	// true once the components have been shifted by the frame insets
	private boolean mShown=false;
	/**
	 * Reads the host from the simulator.host system property, falling back to a built-in default,
	 * and connects on a fixed port. Either failure prints a message and ends the JVM with status
	 * 1, so this method only returns once out and in are set.
	 */
	public void establishConnection() throws IOException{
		String host=System.getProperty("simulator.host","simulator-server.example");
		 try {
		        driverSocket = new Socket(host, 1900);   
		        out = new PrintWriter(driverSocket.getOutputStream(), true);
		        in = new BufferedReader(new InputStreamReader(
		                                    driverSocket.getInputStream()));
		    } catch (UnknownHostException e) {
		        System.err.println("Don't know about host: "+host+".");
		        System.exit(1);
		    } catch (IOException e) {
		        System.err.println("Couldn't get I/O for the connection to: "+host+".");
		        System.exit(1);
		    }
			System.out.println("the simulator of a contextor is connected");		    
	}
	// constructeur
	public DraveVo(){
		// The connection is made before any component is built, so the window appears only after
		// the socket opens; failures inside establishConnection are handled there by exiting.
		try{
			establishConnection();
		}catch(IOException exc){
		
		}
		initComponents();
	}
	public Vector getContextInformations(){
		return contextInformations;
	}
	/**
	 * Fills the Physical abilities tab with a heading, then one row per modality holding a label
	 * in the first column and a five-level Choice beside it, and registers each Choice and label
	 * name in userModalities and userModalitiesLabels. Rows are stacked by adding 18 (height 15
	 * plus gap 3) to firstRowY: heading at 3, Vision 21, Audition 39, Olfaction 57, Tactile 75.
	 * Each Choice sits at x 61, the first column's x 3 plus its 58 width.
	 */
	public void createUserPage(){

		// Utilise pour l'affichage des informations de l'onglet utilisteur
		// et pour d'autres ecrans
		int firstcolumWidth=58;

		// les tailles et positions des composants
		int basicFirstColumHeight=15;

		int firstColumX=3;
		int secondColumX=2;
		int firstRowY=3;
		int distanceBetweenRow=3;
		int basicSecondcolumWidth=80;
		int basicSecondRowHeight=11;
		
		// One level list is copied into all four Choices; an AWT Choice selects the first item
		// added to it, so every modality starts at excellent.
		Vector availableModalitiesAbilities=new Vector();

		// user physical informations

		userTabbedPane1.setSize(new Dimension(342,190));
		userTabbedPane1.setVisible(true);
		userTabbedPane1.setBackground(new java.awt.Color(0,0,255));
		userTabbedPane1.setLocation(new java.awt.Point(0,1));

		userPhysicalContainer.setLayout(null);

		modalities.setText("Modalities abilities:");
		modalities.setSize(new Dimension(170,basicFirstColumHeight));
		modalities.setLayout(null);
		modalities.setVisible(true);
		modalities.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		modalities.setForeground(new java.awt.Color(0f,0f,0f,1f));
		modalities.setLocation(secondColumX,firstRowY);
		userPhysicalContainer.add(modalities);
		
		availableModalitiesAbilities.add("excellent");
		availableModalitiesAbilities.add("good");
		availableModalitiesAbilities.add("acceptable");
		availableModalitiesAbilities.add("bad");
		availableModalitiesAbilities.add("very bad");
		
		visionAbility=new Choice();
		auditoryAbility=new Choice();
		olfactiveAbility=new Choice();
		tactileAbility=new Choice();
		for(int t=0;t<availableModalitiesAbilities.size();t++){
			visionAbility.add((String)availableModalitiesAbilities.elementAt(t));
			auditoryAbility.add((String)availableModalitiesAbilities.elementAt(t));
			olfactiveAbility.add((String)availableModalitiesAbilities.elementAt(t));
			tactileAbility.add((String)availableModalitiesAbilities.elementAt(t));
		}
		
		
		// Moves past the heading row before the first modality row.
		firstRowY+=basicFirstColumHeight+distanceBetweenRow;

		// vision--------------------------------------------------------------

		vision.setText("Vision:");
		vision.setSize(new Dimension(firstcolumWidth,basicFirstColumHeight));
		vision.setLayout(null);
		vision.setVisible(true);
		vision.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		vision.setForeground(new java.awt.Color(0f,0f,0f,1f));
		vision.setLocation(firstColumX,firstRowY);
		userModalitiesLabels.add("Vision");
		userPhysicalContainer.add(vision);		

			visionAbility.setSize(new Dimension(basicSecondcolumWidth,basicSecondRowHeight));
			visionAbility.setVisible(true);
			visionAbility.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
			visionAbility.setLocation(firstColumX+firstcolumWidth,firstRowY);
			userModalities.add(visionAbility);
			userPhysicalContainer.add(visionAbility);


		firstRowY+=basicFirstColumHeight+distanceBetweenRow;

		// auditory--------------------------------------------------------------------------------
		
		auditory.setText("Audition:");
		auditory.setSize(new Dimension(firstcolumWidth,basicFirstColumHeight));
		auditory.setLayout(null);
		auditory.setVisible(true);
		auditory.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		auditory.setForeground(new java.awt.Color(0f,0f,0f,1f));
		auditory.setLocation(firstColumX,firstRowY);
		userModalitiesLabels.add("Audition");
		userPhysicalContainer.add(auditory);

			auditoryAbility.setSize(new Dimension(basicSecondcolumWidth,basicSecondRowHeight));
			auditoryAbility.setVisible(true);
			auditoryAbility.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
			auditoryAbility.setLocation(firstColumX+firstcolumWidth,firstRowY);
			userModalities.add(auditoryAbility);
			userPhysicalContainer.add(auditoryAbility);


		firstRowY+=basicFirstColumHeight+distanceBetweenRow;

		// olfaction--------------------------------------------------------------------------------

		olfactive.setText("Olfaction:");
		olfactive.setSize(new Dimension(firstcolumWidth,basicFirstColumHeight));
		olfactive.setLayout(null);
		olfactive.setVisible(true);
		olfactive.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		olfactive.setForeground(new java.awt.Color(0f,0f,0f,1f));
		olfactive.setLocation(firstColumX,firstRowY);
		userModalitiesLabels.add("Olfaction");
		userPhysicalContainer.add(olfactive);

			olfactiveAbility.setSize(new Dimension(basicSecondcolumWidth,basicSecondRowHeight));
			olfactiveAbility.setVisible(true);
			olfactiveAbility.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
			olfactiveAbility.setLocation(firstColumX+firstcolumWidth,firstRowY);
			userModalities.add(olfactiveAbility);
			userPhysicalContainer.add(olfactiveAbility);


		firstRowY+=basicFirstColumHeight+distanceBetweenRow;

		// tactile------------------------------------------------------------------------------

		tactile.setText("Tactile:");
		tactile.setSize(new Dimension(firstcolumWidth,basicFirstColumHeight));
		tactile.setLayout(null);
		tactile.setVisible(true);
		tactile.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		tactile.setForeground(new java.awt.Color(0f,0f,0f,1f));
		tactile.setLocation(firstColumX,firstRowY);
		userModalitiesLabels.add("Tactile");
		userPhysicalContainer.add(tactile);

			tactileAbility.setSize(new Dimension(basicSecondcolumWidth,basicSecondRowHeight));
			tactileAbility.setVisible(true);
			tactileAbility.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
			tactileAbility.setLocation(firstColumX+firstcolumWidth,firstRowY);
			userModalities.add(tactileAbility);
			userPhysicalContainer.add(tactileAbility);

	
		userTabbedPane1.addTab("Physical abilities",null,userPhysicalContainer);
		userContainer.add(userTabbedPane1);

		// cognitive informations
		userTabbedPane1.addTab("Cognitive abilities",null,userCognitiveContainer);
		userContainer.add(userTabbedPane1);
		
		// Width 3 + 58 + 80 + 3 = 144 spans the label and Choice columns; the 3-pixel bar sits at
		// y 94 on userContainer, outside the tabbed pane.
		horizontalSeparator.setSize(new Dimension(firstColumX+firstcolumWidth+basicSecondcolumWidth+3,3));
		horizontalSeparator.setVisible(true);
		horizontalSeparator.setBackground(new java.awt.Color(0.5f,0.5f,0.7f,0.7f));
		horizontalSeparator.setLocation(0,94);
		userContainer.add(horizontalSeparator);
		
	}
	/**
	 * Builds the device checkboxes: the six input names go into an InputDevices tab and the three
	 * output names into an OutputDevices tab, each box ticked at start, and both tabs are placed
	 * in devicesTabbedPane1 on platformContainer. It performs the same steps as
	 * createPlatformPage, so calling both appends every name and checkbox a second time.
	 */
	public void createEnvironmentPage(){
		
		// devices
		int inputDevicesContainerWidth=300;
		int inputDevicesContainerHeight=240;
		
		int outputDevicesContainerWidth=300;
		int outputDevicesContainerHeight=240;
		
		int x=3;
		int y=3;
		int deviceCount;
		
		int widthOfACheckbox=100;
		int heightOfACheckbox=20;
		
		int widthOfACheckbox2=100;
		int heightOfACheckbox2=20;

		int pointX=0;
		int pointY=1;
		
		Checkbox ckbox;

		devicesTabbedPane1.setSize(new Dimension(342,190));
		devicesTabbedPane1.setVisible(true);
		devicesTabbedPane1.setBackground(new java.awt.Color(0,0,255));
		devicesTabbedPane1.setLocation(new java.awt.Point(pointX,pointY));

		inputDevicesContainer.setSize(new Dimension(inputDevicesContainerWidth,inputDevicesContainerHeight));
    	inputDevicesContainer.setLayout(null);
    	inputDevicesContainer.setVisible(true);
    	
    	connectedInputDevices.add("Mouse");
		connectedInputDevices.add("keyboard");
		connectedInputDevices.add("Microphone");
		connectedInputDevices.add("Cam");
		connectedInputDevices.add("Sylus");
		connectedInputDevices.add("Finger");
		
		
		deviceCount=connectedInputDevices.size();
		
		x=2;
		y=2;
		for(int t=0;t<deviceCount;t++){
			ckbox=new Checkbox((String)connectedInputDevices.elementAt(t),null,true);
			ckbox.setSize(widthOfACheckbox,heightOfACheckbox);
			ckbox.setVisible(true);
			ckbox.setState(true);
			ckbox.setLocation(x,y);
			// Same wrapping rule as the input grid in createPlatformPage: three 100-wide boxes per
			// 300-wide row.
			if(x+widthOfACheckbox<=inputDevicesContainerWidth){
				x+=widthOfACheckbox;
			}else{
				x=2;
				y=y+heightOfACheckbox;
			}
			conInputDevices.add(ckbox);
			inputDevicesContainer.add(ckbox);
			
	
		}
		
		devicesTabbedPane1.addTab("InputDevices",null,inputDevicesContainer);
		platformContainer.add(devicesTabbedPane1);
		

		// Output devices----------------------------------------------------------------------------------
		connectedOutputDevices.add("Screen");
		connectedOutputDevices.add("Haut-parleur");
		connectedOutputDevices.add("Wall+projector");
		outputDevicesContainer.setSize(new Dimension(outputDevicesContainerWidth,outputDevicesContainerHeight));
			outputDevicesContainer.setLayout(null);
			outputDevicesContainer.setVisible(true);
		
			deviceCount=connectedOutputDevices.size();
			
			x=2;
			y=2;
			for(int t=0;t<deviceCount;t++){
				ckbox=new Checkbox((String)connectedOutputDevices.elementAt(t),null,true);
				ckbox.setSize(widthOfACheckbox2,heightOfACheckbox2);
				ckbox.setVisible(true);
				ckbox.setState(true);
				ckbox.setLocation(x,y);
				if(x+widthOfACheckbox2<=outputDevicesContainerWidth){
					x+=widthOfACheckbox2;
				}else{
					x=2;
					y=y+heightOfACheckbox2;
				}
				conOutputDevices.add(ckbox);
				outputDevicesContainer.add(ckbox);
			}
		
		devicesTabbedPane1.addTab("OutputDevices",null,outputDevicesContainer);
		platformContainer.add(devicesTabbedPane1);
		
	
		
	}
	/**
	 * Called from initComponents before the Platform tab is added; it fills the device name and
	 * checkbox vectors that newContextInfos reads, so it has to run before Execute is used.
	 */
	public void createPlatformPage(){
		
		// devices
		int inputDevicesContainerWidth=300;
		int inputDevicesContainerHeight=240;
		
		int outputDevicesContainerWidth=300;
		int outputDevicesContainerHeight=240;
		
		int x=3;
		int y=3;
		int deviceCount;
		
		int widthOfACheckbox=100;
		int heightOfACheckbox=20;
		
		int widthOfACheckbox2=100;
		int heightOfACheckbox2=20;

		int pointX=0;
		int pointY=1;
		
		Checkbox ckbox;

		// The inner tabbed pane gets the same 342x190 size as the main one and sits at (0,1)
		// inside platformContainer.
		devicesTabbedPane1.setSize(new Dimension(342,190));
		devicesTabbedPane1.setVisible(true);
		devicesTabbedPane1.setBackground(new java.awt.Color(0,0,255));
		devicesTabbedPane1.setLocation(new java.awt.Point(pointX,pointY));

		inputDevicesContainer.setSize(new Dimension(inputDevicesContainerWidth,inputDevicesContainerHeight));
    	inputDevicesContainer.setLayout(null);
    	inputDevicesContainer.setVisible(true);
    	
    	connectedInputDevices.add("Mouse");
		connectedInputDevices.add("keyboard");
		connectedInputDevices.add("Microphone");
		connectedInputDevices.add("Cam");
		connectedInputDevices.add("Sylus");
		connectedInputDevices.add("Finger");
		
		
		deviceCount=connectedInputDevices.size();
		
		x=2;
		y=2;
		for(int t=0;t<deviceCount;t++){
			ckbox=new Checkbox((String)connectedInputDevices.elementAt(t),null,true);
			ckbox.setSize(widthOfACheckbox,heightOfACheckbox);
			ckbox.setVisible(true);
			ckbox.setState(true);
			ckbox.setLocation(x,y);
			// The position is set before the test, so the test decides where the next box goes: x
			// runs 2, 102, 202, then 202 + 100 = 302 exceeds 300, so the fourth box starts at x 2,
			// y 22. The six input devices fill two rows of three.
			if(x+widthOfACheckbox<=inputDevicesContainerWidth){
				x+=widthOfACheckbox;
			}else{
				x=2;
				y=y+heightOfACheckbox;
			}
			conInputDevices.add(ckbox);
			inputDevicesContainer.add(ckbox);
			
	
		}
		
		devicesTabbedPane1.addTab("InputDevices",null,inputDevicesContainer);
		platformContainer.add(devicesTabbedPane1);
		

		// Output devices----------------------------------------------------------------------------------
		connectedOutputDevices.add("Screen");
		connectedOutputDevices.add("Haut-parleur");
		connectedOutputDevices.add("Wall+projector");
		outputDevicesContainer.setSize(new Dimension(outputDevicesContainerWidth,outputDevicesContainerHeight));
			outputDevicesContainer.setLayout(null);
			outputDevicesContainer.setVisible(true);
		
			deviceCount=connectedOutputDevices.size();
			
			x=2;
			y=2;
			for(int t=0;t<deviceCount;t++){
				// The three output names fit one row: Screen at x 2, the next at 102,
				// Wall+projector at 202.
				ckbox=new Checkbox((String)connectedOutputDevices.elementAt(t),null,true);
				ckbox.setSize(widthOfACheckbox2,heightOfACheckbox2);
				ckbox.setVisible(true);
				ckbox.setState(true);
				ckbox.setLocation(x,y);
				if(x+widthOfACheckbox2<=outputDevicesContainerWidth){
					x+=widthOfACheckbox2;
				}else{
					x=2;
					y=y+heightOfACheckbox2;
				}
				conOutputDevices.add(ckbox);
				outputDevicesContainer.add(ckbox);
			}
		
		devicesTabbedPane1.addTab("OutputDevices",null,outputDevicesContainer);
		platformContainer.add(devicesTabbedPane1);
		
	}
	/**
	 * Places one label per help line, 15 high at y = 3 + 18t, so the six lines sit at y 3 through
	 * 93.
	 */
	public void createHelpPage(){
		String helpLines[]={"Platform: tick the connected input",
				"and output devices.",
				"User: choose the user's abilities.",
				"Execute sends them to the contextor",
				"simulator.",
				"Exit quits draveVo."};
		JLabel helpLine;

		for(int t=0;t<helpLines.length;t++){
			helpLine=new JLabel(helpLines[t]);
			helpLine.setSize(new Dimension(330,15));
			helpLine.setForeground(new java.awt.Color(0f,0f,0f,1f));
			helpLine.setLocation(3,3+t*18);
			helpContainer.add(helpLine);
		}
	}
	/**
	 * Runs on each Execute click. It writes the device sections, lets sendInformationToServer
	 * write the user section, writes one closing line, and only then notifies listeners, so a
	 * listener sees contextInformations after all entries for this click are in. Each device
	 * section is a header line, then for each device its name line followed by true or false from
	 * its checkbox.
	 */
	public void newContextInfos(){
		Vector devInputInfos=new Vector();
		Vector devOutputInfos=new Vector();
		Vector platform=new Vector();
		Vector deviceInfos=new Vector();
		Vector inputInfos=new Vector();
		Vector outputInfos=new Vector();
		boolean[] stateTmp=new boolean[1];
		int size=conInputDevices.size();
	
		platform.add(devInputInfos);
		platform.add(devOutputInfos);
		// The platform entry goes in first and holds two empty vectors; with deviceInfos and the
		// user vector added later, each click appends three entries to contextInformations, which
		// is not cleared between clicks.
		contextInformations.add(platform);
		
		out.println("inputDevicesInformations");
		
		for(int t=0;t<size;t++){
			inputInfos.add(connectedInputDevices.elementAt(t));
			stateTmp[0]=((Checkbox)conInputDevices.elementAt(t)).getState();
			out.println(connectedInputDevices.elementAt(t));
			if(stateTmp[0]){
				out.println("true");
			}else{
				out.println("false");
			}
			// Each state is stored as its own one-element array and a fresh array is made after
			// each add, so earlier entries keep their value instead of sharing the last checkbox
			// state; inputInfos ends up like Mouse, [true], keyboard, [false], and so on.
			inputInfos.add(stateTmp);
			stateTmp=new boolean[1];
		}
		
		size=conOutputDevices.size();
		out.println("outputDevicesInformations");
		
		for(int t=0;t<size;t++){
			outputInfos.add(connectedOutputDevices.elementAt(t));
			stateTmp[0]=((Checkbox)conOutputDevices.elementAt(t)).getState();
			out.println(connectedOutputDevices.elementAt(t));
			if(stateTmp[0]){
				out.println("true");
			}else{
				out.println("false");
			}
			outputInfos.add(stateTmp);
			stateTmp=new boolean[1];
		}
		
		deviceInfos.add(inputInfos);
		deviceInfos.add(outputInfos);
		
		contextInformations.add(deviceInfos);
		// The user section follows the device sections on the socket, and its vector lands in
		// contextInformations after deviceInfos.
		sendInformationToServer();
		// Written after the user section, this is the last line of every report.
		out.println("coucoucocu");
		contextSpt.fireNewContextInformations();
	}
	/**
	 * Writes the userModalitiesInformations header, then for each modality its label line and the
	 * Choice's selected level, for example Vision then good, and appends a flat label, level,
	 * label, level vector to contextInformations.
	 */
	public void sendInformationToServer(){
		Vector userInfos=new Vector();
		String ability;

		out.println("userModalitiesInformations");
		for(int t=0;t<userModalitiesLabels.size();t++){
			ability=((Choice)userModalities.elementAt(t)).getSelectedItem();
			userInfos.add(userModalitiesLabels.elementAt(t));
			userInfos.add(ability);
			out.println(userModalitiesLabels.elementAt(t));
			out.println(ability);
		}
		contextInformations.add(userInfos);
	}
	
	/**
	 * Sizes the 350x240 frame with a null layout, so every component is placed by absolute
	 * coordinates, builds each tab's content before adding that tab, then adds the Execute and
	 * Exit buttons below the tab pane at y 193 and shows the frame. Tabs are added as Platform,
	 * Environment, User, Help, so index 0 selects Platform.
	 */
	public void initComponents(){
		
		this.setSize(new Dimension(350,240));
		getContentPane().setLayout(null);
		this.setTitle("draveVo");
		this.setBackground(new java.awt.Color(0.5f,0.5f,0.5f));
		this.setLocation(new java.awt.Point(10,10));

		jTabbedPane1.setSize(new Dimension(342,190));
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setBackground(new java.awt.Color(0,0,255));
		jTabbedPane1.setLocation(new java.awt.Point(0,1));

		// platform creation
		platformContainer.setSize(new Dimension(350,240));
		platformContainer.setLayout(null);
		createPlatformPage();

		jTabbedPane1.addTab("Platform",null,platformContainer);
		// environment creation
		environmentContainer.setSize(new Dimension(350,240));
		environmentContainer.setLayout(null);

		jTabbedPane1.addTab("Environment",null,environmentContainer);

		userContainer.setSize(new Dimension(350,240));
		userContainer.setLayout(null);

		createUserPage();
		
		jTabbedPane1.addTab("User",null,userContainer);

	    helpContainer.setSize(new Dimension(350,240));
		helpContainer.setLayout(null);
		createHelpPage();

		jTabbedPane1.addTab("Help",null,helpContainer);

		jTabbedPane1.setSelectedIndex(0);
		
		getContentPane().add(jTabbedPane1);
		
		execute.setSize(new Dimension(80,18));
		execute.setVisible(true);
		execute.setLabel("Execute");
		execute.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		execute.setLocation(new java.awt.Point(75,193));
		// Only mouseClicked does work; AWT delivers it after a press and release without the mouse
		// moving in between.
		execute.addMouseListener(new java.awt.event.MouseAdapter()
		{public void mousePressed(MouseEvent e) {
		  	
		}		
		public void mouseReleased(MouseEvent e) {
		  	
		}
		  	public void mouseClicked(MouseEvent event)
		{
			       newContextInfos();
				}
		  	public void mouseEntered(MouseEvent e) {}
		  		
			});
		
		
		getContentPane().add(execute);

		exit.setSize(new Dimension(80,18));
		exit.setVisible(true);
		exit.setLabel("Exit");
		exit.setBackground(new java.awt.Color(0.5f,0.5f,0.5f,0.5f));
		exit.setLocation(new java.awt.Point(205,193));
		exit.addMouseListener(new java.awt.event.MouseAdapter()
		{
		  	public void mouseClicked(MouseEvent event)
		{
			       // Exit reuses the close-window path with a synthetic WINDOW_CLOSING event, so
			       // both routes hide, dispose and end the JVM with status 0.
			       thisWindowClosing(new WindowEvent(DraveVo.this,WindowEvent.WINDOW_CLOSING));
				}
			});

		getContentPane().add(exit);

		addWindowListener(new WindowAdapter()
	    {
	    public void windowClosing(WindowEvent e)
	    {
	    	thisWindowClosing(e);
	    }
	    });
		this.setVisible(true);
	    
	}
	/**
	 * Registration is delegated to contextSpt, the same support object newContextInfos fires; both
	 * methods lock on this frame.
	 */
	public synchronized void addcontextListener(contextListener l_){
		contextSpt.addcontextListener(l_);
	}
	public synchronized void removecontextListener(contextListener l_){
		contextSpt.removecontextListener(l_);
	}
		 /**
	      * Adds the notification of the container to its contents.
	     */
	    public void addNotify()
	    {
	    	// Runs when the frame gets its native peer. The mShown guard makes the shift happen
	    	// only once: each direct child's y grows by the top inset, so a component at y 1 under
	    	// a 22-pixel top inset moves to y 23.
	    	super.addNotify();
	
	    	if (mShown)
	    	    return;
	
	    	// Adjust components according to the insets.
	    	Insets insets = getInsets();
	    	Component components[] = getComponents();
	    	for (int i = 0; i < components.length; i++)
	    	{
	    	    Point p = components[i].getLocation();
	    	    p.move(p.x, p.y + insets.top);
	    	    components[i].setLocation(p);
	    	}
	    	mShown = true;
	    }
	    
	    /** 
	     * Closes and disposes the draveVo.	     
	     * @param event WindowClosing event
	     */
	    void thisWindowClosing(WindowEvent event)
	    {
	    	// Hides and releases the window before ending the JVM with status 0.
	    	setVisible(false);
	    	dispose();
	    	System.exit(0);
	    }
	    
	    /**
	     * The constructor does all the work: connect, build the tabs and show the frame.
	     */
	    public static void main(String[] args){
	    	new DraveVo();
	    }
}
