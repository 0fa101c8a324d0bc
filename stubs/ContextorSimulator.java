// Stand-in for the contextor simulator server that draveVo connects to: it listens on port 1900,
// serves one connection after another and prints each context that draveVo sends, block by block.
// Start it with: java stubs/ContextorSimulator.java

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class ContextorSimulator {

	// the lines that open a block of name / value pairs
	static final List<String> BLOCKS=List.of("inputDevicesInformations","outputDevicesInformations","userModalitiesInformations");
	// the line that closes a message
	static final String END="coucoucocu";

	public static void main(String[] args) throws IOException{
		ServerSocket server=new ServerSocket(1900);
		System.out.println("contextor simulator listening on port 1900");
		while(true){
			try(Socket client=server.accept();
				BufferedReader in=new BufferedReader(new InputStreamReader(client.getInputStream()))){
				System.out.println("draveVo connected from "+client.getRemoteSocketAddress());
				StringBuilder message=new StringBuilder();
				String line;
				while((line=in.readLine())!=null){
					if(line.equals(END)){
						System.out.print("context received:\n"+message);
						message.setLength(0);
					}else if(BLOCKS.contains(line)){
						message.append(line).append(":\n");
					}else{
						message.append("  ").append(line).append(": ").append(describe(in.readLine())).append('\n');
					}
				}
				System.out.println("draveVo disconnected");
			}
		}
	}

	// a device's state reads as connected or not; any other value is printed as sent
	static String describe(String value){
		if("true".equals(value))
			return "connected";
		if("false".equals(value))
			return "not connected";
		return value;
	}
}
