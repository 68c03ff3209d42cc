/*
 * Loads media for beans. It splits a GIF into a Vector of frame Images, loads lists of images by
 * file name, and derives numbered file-name sequences such as picture1, picture2 from a single
 * name. getAnimatedGif buffers the whole resource, then walks the GIF blocks and rebuilds each
 * image as a standalone GIF that shares the file header, screen descriptor and global color table,
 * before handing it to the AWT toolkit. The makeUpFileNameList variants use getIndex,
 * getAllNumber, roundedLog and addNumToFirst to find a name's trailing number and its width; the
 * directory variant keeps only the names that searchDir finds in the listing.
 */
package ibm.appauthor;

import java.awt.Button;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * IBMMediaManager provides support for loading and managing 
 * media files into beans.
 */
public class IBMMediaManager
{
	//GIF Terminator is ';'
	public static final byte	TERMINATOR

		= ';';
	//GIF Image separator is ','
	public static final byte	IMAGE_SEPARATOR 

		= ',';
	//GIF Extension introducer
	public static final byte	EXTENSION_INTRODUCER 

		= '!';

	Hashtable trackList = new Hashtable();
	int currentIndex = 0;

	/** Get the number at the end of a file name
	 *  @param name a file name with a number at the end
	 *  (Ex. picture45)
	 *  @return the number, or -1 if there is none
	 */
	static int getIndex(IBMFileName name)
	{
		// Digits are read right to left, each multiplied by 10 raised to its position, so for
		// picture45 the 5 adds 5 and the 4 adds 40, giving 45; the scan stops at the first
		// non-digit.
		int	index = 0;
		int	radix = 0;
		boolean done = false, hasNumber = false, hasNonnumber = false;
		char[] data = (name.fileNameToString()).toCharArray();
        int dataLength = (name.fileNameToString()).length();

		for (int i = dataLength - 1; i >= 0 && done == false; i--)
		{
			if (i < dataLength && !Character.isDigit(data[i]))
			{
				hasNonnumber = true;
				done = true;				
			}
			else if (Character.isDigit(data[i]))
			{
				index += Character.digit(data[i], 10)*Math.pow(10, radix++);
				hasNumber = true;
			}			
		}
		// A name made only of digits, or one with no trailing digits, gives -1; for example both
		// 45 and picture give -1.
		if (hasNonnumber && hasNumber)
			return index;
		else
			return -1;			
	}

	/**
	 * Returns the trailing run of digits as text, leading zeros kept, so pic007 gives "007"; a
	 * name that does not end in a digit gives null.
	 */
	static String getAllNumber(String check)
	{
		String number = new String("");
		boolean done = false;
		char c;
		for (int i = check.length() - 1; i >= 0 && done == false; i--)
		{
			if (Character.isDigit(check.charAt(i)))
			{
				c = check.charAt(i);
				number = new StringBuffer(String.valueOf(c)).append(number).toString();
			}
			else
				done = true;			
		}
		if (number.equals(""))
			return null;
		else
			return number;			
	}

	/** Replace the trailing digits of a string with a number
	 *  @param number	to be added
	 *	@param in		String to add the number to 
	 */
	static String addNumToFirst(String in, int number)
	{
		int	places = 0;
		// places is the digit count of number, so for in = "pic007" and number = 12 the last two
		// characters are cut, leaving "pic0", and appending 12 gives "pic012".
		places = (int) roundedLog(number);
		int endFast = in.length() - places;
		in = in.substring(0, endFast);
		for (int i = 1; i <= 9; i++){
			int	last = in.lastIndexOf(i);
			if (last <= endFast && last > -1)
			{
				in.replace((char) i, '0');
			}
		}
		in = new StringBuffer(String.valueOf(in)).append(number).toString();
		return in;
	}

	/**
	 *
	 * Read a GIF and return its frames as a Vector of Images
     * 
	 */

	public static Vector getAnimatedGif(Component parent, IBMFileName name)
	{
		int	bytesRead = 0;
		InputStream protoStream = null;	// Temporary objects
		ByteArrayInputStream byteStream = null;		// from the resource
		try
		{
			// The whole resource is copied into memory first so the parser below can read it byte
			// by byte; any failure while reading returns null, and the finally block closes the
			// stream.
			protoStream = name.toUrl(parent).openStream();
			if (protoStream == null) return (null);		// Check return		
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] in = new byte[4096];
			while ((bytesRead = protoStream.read(in)) != -1)
				buffer.write(in, 0, bytesRead);
			byteStream = new ByteArrayInputStream(buffer.toByteArray());
		}
		catch (Throwable e)
		{ return (null); }
		finally
		{
			try { if (protoStream != null) protoStream.close(); }
			catch (Throwable e) {}
		}
		boolean more = true;
		byte[] header = new byte[6];
		byte[] screen = new byte[7];
		byte[] colorTable, image;
        colorTable = null;
		image = new byte[9];
		int bytesLeft;
		int	type;
		int localIndex = 0;
		int firstPos;
		int nImages = 0;
		Vector store = new Vector();
		int stopHere = 0;
		// outputArray collects the bytes of the GIF currently being rebuilt for one frame.
		ByteArrayOutputStream outputArray = new ByteArrayOutputStream(byteStream.available());
		// Get image frame, and prepare image:
		Component dummy = (Component) new Button();
		int size;
		localIndex = 0;
		// The first six bytes are the signature and version; they are kept in header so every
		// frame can reuse them.
		bytesLeft = 6;
		while (bytesLeft > 0)
		{
			if ((type = byteStream.read()) < 0) return (null);
			header[localIndex++] = (byte) type;
			outputArray.write((int)type);
			--bytesLeft;
		}
		String key = new String(header, 0, 6);
		// Data without a GIF87a or GIF89a signature is passed whole to the toolkit as a single
		// still image, so any other format the toolkit decodes comes back as a one-element Vector.
		if (!(key.equals("GIF89a") || key.equals("GIF87a")))
		{
			//Assume still image
			ByteArrayOutputStream temp = new ByteArrayOutputStream(byteStream.available());
			temp.write(header, 0, 6);
			int rest;
			while ((rest = byteStream.read()) != -1)
				temp.write(rest);
			Image img;
            if ((img = dummy.getToolkit().createImage(temp.toByteArray())) != null){
				store.addElement(img);
				return (store);
			}
			else{
				return (null);
			}
		}
		localIndex = 0;
		// The seven-byte logical screen descriptor is kept in screen so every frame can reuse it.
		bytesLeft = 7;
		while (bytesLeft > 0){
			if ((type = byteStream.read()) < 0)
				return (null);
			screen[localIndex++] = (byte) type;
			outputArray.write((int)type);
			--bytesLeft;
		}
		// Byte 4 is the packed field: bit 0x80 flags a global color table, and the low three bits
		// n give its size as 3 << (n+1) bytes; for n = 7 that is 3 << 8 = 768 bytes, or 256 RGB
		// entries.
		int sizeOfTable = (screen[4] & 0x07) + 1;
		if((screen[4] & 0x80) != 0) {
			colorTable = new byte[3 << sizeOfTable];
			localIndex = 0;
			bytesLeft = 3 << sizeOfTable;
			while(bytesLeft > 0) {
				if((type = byteStream.read()) < 0)
					return (null);
				colorTable[localIndex++] = (byte) type;
				outputArray.write((int)type);
				--bytesLeft;
			}
		}
		int nextInt = 0;
		while (true) {
			// Each block's introducer byte is copied into the current frame's output before the
			// switch; reaching the end of the data before a terminator returns null.
			if ((type = (nextInt = byteStream.read())) != -1)
				outputArray.write((int)type);
			else if (nextInt == -1) //premature EOF
				return (null);	
			switch (type) {
				case (byte)IMAGE_SEPARATOR : {
					int size2 = 0, static_index = 0;
					nImages++;
					localIndex = 0;
					// An image descriptor has nine bytes after the separator: position, size, and
					// a packed field at index 8.
					bytesLeft = 9;
					int localSize = 0;
					int tempSize = 0;
					while (bytesLeft > 0) {
						if ((type = byteStream.read()) < 0)
							return (null);
						image[localIndex++] = (byte) type;
						outputArray.write((int)type);
						--bytesLeft;
					}
					// The same packed-field rule as the global table applies: a local color table
					// follows the descriptor when bit 0x80 is set, and it is copied into the
					// frame.
					if ((image[8] & 0x80) != 0)
					{
						int tempSizeOfTable = (image[8] & 0x07) + 1;
						byte[] localColorTable = new byte[3 << tempSizeOfTable];
						localIndex = 0;
						bytesLeft = 3 << tempSizeOfTable;
						while(bytesLeft > 0) 
						{
							if((type = byteStream.read()) < 0)
								return (null);
							localColorTable[localIndex++] = (byte) type;
							outputArray.write((int)type);
							--bytesLeft;
						}
						if (localColorTable == null) return (null);
					}
					int blockSize = 0, count = 0;
					// This byte is the LZW minimum code size; after it comes a chain of
					// sub-blocks, each led by its length byte and ended by a zero-length block,
					// all copied unchanged.
					if ((type = (nextInt = byteStream.read())) != -1)
						outputArray.write((int)type);
					else if (nextInt == -1) //premature EOF
						return (null);	
					do {
						if ((type = (nextInt = byteStream.read())) != -1)
							outputArray.write((int)type);
						else if (nextInt == -1) //premature EOF
							return (null);						
						blockSize = type;
						bytesLeft = blockSize;
						while (bytesLeft > 0)
						{
							if ((nextInt = byteStream.read()) < 0)
							return (null);
							outputArray.write(nextInt);
							--bytesLeft;							
					}						
					}while (blockSize != 0);
					try {
						// Appending the trailer makes the buffer a complete GIF holding this one
						// image plus any extensions read since the previous frame.
						outputArray.write((byte)TERMINATOR);
						Image frame = dummy.getToolkit().createImage(outputArray.toByteArray());
						if (frame != null)
						{
							dummy.prepareImage(frame, dummy);
							// Only the first frame is waited for with a MediaTracker, so that one
							// is loaded by the time the Vector is returned; later frames are only
							// started with prepareImage.
							if (store.size() == 0) {
								MediaTracker tracker = new MediaTracker(dummy);
								tracker.addImage(frame, 0);
								try {
									tracker.waitForID(0);
								}
								catch (Throwable e) {}
							}
							store.addElement(frame);
						}
						else
							return (null);
						// The buffer is reset and filled again with the header, screen descriptor
						// and any global color table, so the next frame is also a standalone GIF.
						outputArray.reset();
						outputArray.write(header, 0, 6);
						outputArray.write(screen, 0, 7);
						if (colorTable != null)
							outputArray.write(colorTable);
					} 
					catch (Throwable e) {}
				}
				break;
				case (byte)EXTENSION_INTRODUCER :
                {
					// Extensions such as graphic control or comment blocks are copied whole: the
					// label byte, then sub-blocks up to a zero length. They stay in the buffer and
					// become part of the next frame.
					int size2 = 0, static_index = 0;
					int blockSize = 0, count = 0;
					if ((type = (nextInt = byteStream.read())) != -1)
						outputArray.write((int)type);
					else if (nextInt == -1) //premature EOF
						return (null);	
					do {
						if ((type = (nextInt = byteStream.read())) != -1)
							outputArray.write((int)type);
						else if (nextInt == -1) //premature EOF
							return (null);
						blockSize = type;
						bytesLeft = blockSize;
						while (bytesLeft > 0)
						{
							if ((nextInt = byteStream.read()) < 0)
							return (null);
							outputArray.write(nextInt);
							--bytesLeft;							
					}						
					}while (blockSize != 0);
				}
				break;				
				// The trailer ends parsing and returns all frames collected so far; any other byte
				// value matches no case, and the loop goes on reading.
				case (byte)TERMINATOR : more = false;
				return (store);
		}
	}
}
	/**
	 *
	 * Return a Vector of Images for the given file names
	 */
		public static Vector getImages(Component parent, Vector names) {
			// Delegates with offset 0, so the first name is loaded with the third argument set to
			// true.
			return getImages(parent, names, 0);
		}
		
		/**
		 * @param <code>parent</code> is the parent component
		 * @param <code>names</code> are the Vector of filenames to be 
		 * processed.
		 * @param <code>offset</code> index of the name that is always loaded
		 * with the third argument set to true
		 * @return a Vector of Images, null if none found
		 */


		public static Vector getImages(Component parent, Vector names, int offset) {
			if (names != null) {
				Vector imageVector = new Vector();
				int len = names.size();
				for(int i=0;i<len;i++) {
					IBMFileName name = (IBMFileName) names.elementAt(i);
					if (name == null) continue;
					Image theImage;
					// The name at offset is loaded with true; the other names also get true when
					// an applet is found for parent, and false otherwise.
					if (i == offset)
						theImage = IBMMediaManagerImage.getImage(parent, name, true);
					else {
						if (IBMRuntime.getCurrentApplet(parent) == null) 
							 theImage = IBMMediaManagerImage.getImage(parent, name, false);
						else theImage = IBMMediaManagerImage.getImage(parent, name, true);
					}
					// The first name that yields no image stops loading: the images before it are
					// returned, or null if there are none. Null names are skipped instead of
					// stopping the load.
					if (theImage == null) {
						return (imageVector.size() == 0) ? null : imageVector;
					} 
					imageVector.addElement(theImage);
				}
				return (imageVector.size() == 0) ? null : imageVector;
			}
				else return null;
		}
		/** Given a IBMFileName it returns possible names and places them in list
		 *  @param IBMFileName filenames and number to start with and how many objs need names
		 *  @return a vector filled with file names
		 */
		public static Vector makeUpFileNameList(IBMFileName file, int howMany)
		{
			// A count of zero or less returns null.
			if(howMany > 0)
			{
				Vector	list = new Vector();
				int start = getIndex(file);
				String data = file.fileNameToString();
				String number = getAllNumber(data);
				// A name without trailing digits gives a list holding only that name, whatever
				// howMany is.
				if (number == null) { // Only one image added
					list.addElement(file);
					return list;
				}
				boolean confused = false;
				// Trailing digits with a leading zero, such as 007, take this branch: each name
				// keeps data's prefix and replaces as many trailing characters as j has digits
				// with j, so pic007 with j = 8 gives pic008, and with j = 10 gives pic010.
				if (number.charAt(0) == '0' && number.length() > 1)
				{
					for (int j = start; j <= (howMany + start - 1); j++)
					{
						IBMFileName file2;
						int rightWidth = start/10;
						int newWidth = j/10;
						if ((newWidth - rightWidth) > 0)
						{
							// For URL names only the file name and extension are joined; for local
							// names the path and File.separator go in front.
							if (file.url)
								file2 = new IBMFileName(new StringBuffer(String.valueOf(addNumToFirst(data, j))).append(file.extenToString()).toString());	
							else
								file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(addNumToFirst(data, j)).append(file.extenToString()).toString());	
						}
						else
						{
							if (file.url) 
								file2 = new IBMFileName(new StringBuffer(String.valueOf(addNumToFirst(data, j))).append(file.extenToString()).toString());	
							else
								file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(addNumToFirst(data, j)).append(file.extenToString()).toString());	
						}
						if (file2 == null)
						{
							if (list.size() == 0) 
								return null;
							else
								return list;
						}
						else
						{
							list.addElement(file2);
						}
					}						
				}
				else
				{
					// Without a leading zero the whole trailing number, tenPlace digits wide, is
					// replaced; for example pic9 with howMany 3 gives pic9, pic10, pic11.
					int tenPlace = roundedLog(getIndex(file));
					for (int j = start; j <= (howMany + start - 1); j++) 
					{
						IBMFileName file2;
						String holder = file.fileNameToString();
						String number2 = getAllNumber(holder);
						if (file.url)
						{
							file2 = new IBMFileName(new StringBuffer(String.valueOf(holder.substring(0, holder.length() - tenPlace))).append(j).append(file.extenToString()).toString());	
						}
						else
						{
							file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(holder.substring(0, holder.length() - tenPlace)).append(j).append(file.extenToString()).toString());	
						}
						if (file2 == null)
						{
							if (list.size() == 0) 
								return null;
							else
								return list;
						}
						else
						{
							list.addElement(file2);
						}
					}	
				}
				return list;
			}
			return null;	
		}	

		/** get the number of decimal digits of a whole number
		 *  @param number to be processed
		 *  @return count of decimal digits, at least 1
		 */
		static int roundedLog(int number)
		{
			// Counts digits by raising radix in powers of ten: 0 to 9 give 1, 10 to 99 give 2, 345
			// gives 3, and negative numbers give 1.
			int base = 1, radix = 10;
			while (number >= radix) {
				base++;
				radix *= 10;
			}
			return base;
		}

		/** Take a filename and makes up other file names that might work
		 *  @param IBMFileName to be searched for and incremented
		 *  @return a list of possible file names
		 */
		public static Vector makeUpFileNameList(IBMFileName file)
		{
			Vector	list = new Vector();
			IBMFileName file2 = null;
			int start = getIndex(file);
			int orignial = start;
			// Lists the name's own directory; the number of entries sets how many consecutive
			// numbers are tried, starting from the name's own index.
			File dir = new File(file.pathToString());
			String files[] = dir.list();
			String data = file.fileNameToString();
			String number = getAllNumber(data);
			if (number == null) { // Only one image added
				list.addElement(file);
				return list;
			}
			// A directory that cannot be listed returns null, but only after the no-number case
			// above has already returned the name itself.
			if (files == null)
					return null;
			int howMany = files.length;
			int count = 0;
			boolean confused = false;
			if (number.charAt(0) == '0' && number.length() > 1)
			{
				while (count < howMany)
				{
					int rightWidth = orignial/10;
					int newWidth = start/10;
					if ((newWidth - rightWidth) > 0)
					{
						if (file.url)	
							file2 = new IBMFileName(new StringBuffer(String.valueOf(addNumToFirst(data, start))).append(file.extenToString()).toString());	
						else
							file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(addNumToFirst(data, start)).append(file.extenToString()).toString());	
					}
					else
					{
						if (file.url)	
							file2 = new IBMFileName(new StringBuffer(String.valueOf(addNumToFirst(data, start))).append(file.extenToString()).toString());	
						else
							file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(addNumToFirst(data, start)).append(file.extenToString()).toString());	
					}
					if (file2 != null)
					{
						// Only candidates found in the listing are kept, but the number still
						// advances, so a gap in the numbering does not stop the search.
						if (searchDir(files, file2)) 
							list.addElement(file2);						
						start++;
						count++;
					}
					else
					{
						if (list.size() == (new Vector()).size()) 
							return null;
						else
							return list;
					}						
				}						
			}
			else
			{
				int tenPlace = roundedLog(getIndex(file));
				while (count < howMany) 
				{
					String holder = file.fileNameToString();
					String number2 = getAllNumber(holder);
					if (file.url)
					{
						file2 = new IBMFileName(new StringBuffer(String.valueOf(holder.substring(0, holder.length() - tenPlace))).append(start).append(file.extenToString()).toString());	
					}
					else
					{
						file2 = new IBMFileName(new StringBuffer(String.valueOf(file.pathToString())).append(File.separator).append(holder.substring(0, holder.length() - tenPlace)).append(start).append(file.extenToString()).toString());	
					}
					if (file2 != null)
					{
						if (searchDir(files, file2)) 
							list.addElement(file2);
						start++;
						count++;
					}
					else
					{
						if (list.size() == (new Vector()).size()) 
							return null;
						else
							return list;
					}
				}	
			}
			// An empty result is returned as null.
			if (list.size() == (new Vector()).size()) 
				return null;
			else
				return list;
		}	

		/** Checks to see if a given file is in the given directory
		 *  @param String with list of files in a directory
		 *  @param IBMFileName to be searched for
		 *  @return whether the file is in the directory or not
		 */
		static boolean searchDir(String files[], IBMFileName file)
		{
			boolean found = false;
			if (files != null && file != null) { 
				int count = files.length;
				int i = 0;
				// An entry matches when, ignoring case, it ends with the name plus extension, so
				// an entry Pic1.GIF matches pic1.gif; a null list or name gives false.
				String string = new StringBuffer(String.valueOf(file.fileNameToString())).append(file.extenToString()).toString().toLowerCase();
				while (found == false && i < count) 
				{
					if (files[i].toLowerCase().endsWith(string)) 
						found = true;
					i++;
				}
			}
			return found;
		}
}
