/*
 * Saves and restores CORBA object references as strings produced and resolved by the ORB from
 * ORBcentral. The stream methods do the conversion, and the file-name overloads open a file,
 * delegate to them, and close it even on failure.
 */
package sensei.middleware.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ObjectsHandling {

	public static void writeObject(org.omg.CORBA.Object obj, OutputStream output) throws IOException {
		DataOutputStream dos= new DataOutputStream(output);
		// writeUTF writes a two-byte length prefix first, so the data must be read back with
		// readUTF. A string longer than 65535 encoded bytes fails with UTFDataFormatException.
		dos.writeUTF(ORBcentral.getORB().object_to_string( obj ) );
	}

	public static void writeObject(org.omg.CORBA.Object obj, String filename) throws IOException {
		FileOutputStream fos= null;
		try{
			fos= new FileOutputStream(filename);
			writeObject(obj, fos);
		}finally{
			if(fos != null)
				fos.close();
		}
	}
	
	public static org.omg.CORBA.Object readObject(InputStream input) throws IOException {
		DataInputStream dis= new DataInputStream(input);
		return ORBcentral.getORB().string_to_object( dis.readUTF() );
	}

	public static org.omg.CORBA.Object readObject(String filename) throws IOException {
		FileInputStream fis= null;
		org.omg.CORBA.Object obj= null;
		try{
			fis= new FileInputStream(filename);
			obj= readObject(fis);
		}finally{
			if(fis != null)
				fis.close();
		}
		return obj;
	}
	
	public static boolean areEquivalent(org.omg.CORBA.Object first, org.omg.CORBA.Object second){
		// A null first reference matches only a null second one, so two nulls count as equivalent.
		return first != null? first._is_equivalent( second ) : second == null;
	}
}
