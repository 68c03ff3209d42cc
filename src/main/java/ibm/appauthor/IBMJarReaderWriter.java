/*
 * Wraps a jar archive for reading and editing beans and other entries in two modes. In read-only
 * mode, chosen only when the file exists and the constructor succeeds, reads go straight to an
 * open ZipFile. Otherwise the whole archive is loaded lazily into a Hashtable the first time any
 * reader or editor needs it, and edits change only that in-memory copy. An IBMManifest tracks
 * entry names and bean flags; when the archive has none, one is built marking every .ser and
 * .class entry as a bean. Changes reach disk only when finish() writes a temporary jar, with
 * digests, and copies it over the original.
 */
package ibm.appauthor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import java.util.Base64;

public class IBMJarReaderWriter {

    /**
     * Open only when read-only mode was requested and the file existed; finish() closes it, and
     * every read-only path checks it for null before use.
     */
    private ZipFile aZip;
    // Track if the jarwriter is in a read only state
    private boolean readonly = false;
    // This is the internal hashtable for holding a Jar file's contents
    // The keys are string names of entries
    //  The values are a Vector containing two elements,
    //  #0 is the ZipEntry created by reading in the Jar or 
    //  a new one created by generateNewZipEntry()
    //  #1 is the ByteArrayOutputStream containing the current data for 
    // 	this entry.
    private Hashtable contents;
    // placeholder for the manifest
    private IBMManifest manifest;
    /**
     * Controls only whether finish() writes a manifest entry after the data entries; the manifest
     * is still kept up to date in memory either way.
     */
    private boolean includeManifest = true;

    // If for some reason we can't open the jar in readonly mode, record failure
    private boolean openFailed = false;

    // Record that the last load of the jar into memory did not complete
    private boolean loadFailed = false;

    /**
     * Path used both to open the archive and as the destination finish() copies the rebuilt jar
     * onto; it also supplies the directory and extension of the temporary jar.
     */
    String jarName;

    /**
     * Same as the three-argument constructor, with the manifest written out by finish().
     */
    public IBMJarReaderWriter(String aJarName, boolean readonly) {
        this(aJarName, readonly, true);
    }

    /**
     * Requesting read-only on a missing file leaves aZip null and readonly false, so the instance
     * behaves as writable and later loads an empty archive. Any exception while opening or
     * scanning sets openFailed and also leaves readonly false.
     */
    public IBMJarReaderWriter(String aJarName, boolean readonly,
            boolean aIncludeManifest) {
        ZipEntry current;

        jarName = aJarName;
        includeManifest = aIncludeManifest;
        try {
            if (readonly && (new File(aJarName)).exists()) {
                // open our zip file
                aZip = new ZipFile(aJarName);
            }
            if (aZip != null) {
                Enumeration all = aZip.entries();
                while (all.hasMoreElements()) {
                    current = (ZipEntry) all.nextElement();
                    // If several entries match, the last one read becomes the manifest.
                    if (isManifestName(current.getName())) {
                        manifest = new IBMManifest(aZip.getInputStream(current));
                    }
                }
                // The archive is scanned a second time because the Enumeration above is already
                // exhausted.
                if (manifest == null) {
                    // create empty manifest with just the beans listed
                    manifest = new IBMManifest();
                    all = aZip.entries();
                    while (all.hasMoreElements()) {
                        current = (ZipEntry) all.nextElement();
                        String name = current.getName();
                        // Example: "a/Foo.class" and "b.ser" become beans, while "doc/index.html"
                        // is left out of the manifest entirely.
                        if (name.endsWith(".ser") | name.endsWith(".class")) {
                            manifest.add(current.getName());
                            manifest.setBean(current.getName(), true);
                        }
                    }
                }
                this.readonly = readonly; // set after the manifest is built so that
                                          // if that fails, we stay out of read only
                                          // mode
            }
        } catch (Exception e) {
            String debugMessage = jarName;
            if (IBMRuntime.IBMDebugLevel >= 1) {
                System.out.println(debugMessage);
            }
            // record that the open failed for whatever reason
            openFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * If open failed in the constructor, return true.
     */
    public boolean openFailed() {
        return openFailed;
    }

    /**
     * The entry is flagged as a bean as soon as the stream is handed out, before any bytes are
     * written; the caller must close or flush the returned stream for the bytes to reach the
     * stored buffer.
     */
    public BufferedOutputStream addBean(String name) {
        BufferedOutputStream newContents = addFile(name);
        manifest.setBean(name, true);
        return newContents;
    }

    /**
     * Copies the stream byte by byte into a new in-memory entry and returns 0, or -1 on any
     * exception. In read-only mode addFile returns null, so either the first write or the final
     * close throws and the result is -1.
     */
    public int addFileFromStream(BufferedInputStream in, String name) {
        int error = 0;
        BufferedOutputStream anEntry;
        int aByte;

        try {
            anEntry = addFile(name);
            aByte = readFromStream(in);
            while (aByte != -1) {
                anEntry.write(aByte);
                aByte = readFromStream(in);
            }
            in.close();
            // Closing flushes the BufferedOutputStream; without it, bytes still in its buffer
            // would never reach the ByteArrayOutputStream that finish() reads.
            anEntry.close();
        } catch (Exception e) {
            error = -1;
            e.printStackTrace();
        }
        return error;
    }

    /**
     * The bean flag is set only when the copy returned 0, so a failed copy leaves any entry it
     * created unflagged.
     */
    public int addBeanFromStream(BufferedInputStream in, String name) {
        int error = 0;

        try {
            error = addFileFromStream(in, name);
            if (error == 0)
                manifest.setBean(name, true);
        } catch (Exception e) {
            error = -1;
            e.printStackTrace();
        }
        return error;
    }

    /**
     * Returns entry names, including those ending in '/' only when getDirectories is true.
     * Writable mode lists Hashtable keys in no fixed order and spots directories by the trailing
     * slash; read-only mode uses ZipEntry.isDirectory(). An exception in read-only mode yields an
     * empty Vector.
     */
    public Vector list(boolean getDirectories) {
        Vector dirsAndFiles = new Vector();
        Enumeration all;
        String name;
        ZipEntry nextZipEntry;

        if (!readonly) {
            if (contents == null) {
                // build up the internal hash table
                loadJarIntoMemory();
            }
            all = contents.keys();
            while (all.hasMoreElements()) {
                name = (String) all.nextElement();
                if (getDirectories
                        || (!getDirectories && !name.endsWith(new Character('/')
                                .toString()))) {
                    dirsAndFiles.addElement(name);
                }
            }

        } else {
            try {
                if (aZip != null) {
                    all = aZip.entries();
                    while (all.hasMoreElements()) {
                        nextZipEntry = (ZipEntry) all.nextElement();
                        if (getDirectories
                                || (!getDirectories && !nextZipEntry
                                        .isDirectory())) {
                            dirsAndFiles.addElement(nextZipEntry.getName());
                        }
                    }
                }
            } catch (Exception exception) {
                dirsAndFiles.removeAllElements();
                exception.printStackTrace();
            }
        }
        return dirsAndFiles;
    }

    /**
     * Returns null in read-only mode without an open archive or manifest; in writable mode loading
     * creates a manifest when the jar file is missing or has none, unless the load throws first.
     */
    public String[] allBeanNames() {
        if (readonly) {
            if (aZip == null || manifest == null) {
                return null;
            }
        } else {
            if (contents == null) {
                // build up the internal hash table
                loadJarIntoMemory();
            }
        }
        return manifest.allBeanNames();
    }

    /**
     * Single factory for new entries, used both when adding and when rebuilding in finish(), so
     * only the name carries over into the written jar.
     */
    public ZipEntry generateNewZipEntry(String entryName) {
        return new ZipEntry(entryName);
    }

    /**
     * Flags the entry as a bean only when the copy succeeded.
     */
    public int addBeanFromFile(String filePath, String name) {
        int error = 0;

        error = addFromFile(filePath, name);
        if (error == 0) {
            // just mark it as a bean
            manifest.setBean(name, true);
        }
        return error;
    }

    /**
     * The source is opened at filePath + name with no separator added, so filePath must end with
     * one: "C:/beans/" with "pkg/Foo.class" reads "C:/beans/pkg/Foo.class" and stores it under
     * "pkg/Foo.class". Returns 0 on success, -1 on any failure, read-only mode included.
     */
    public int addFromFile(String filePath, String name) {
        int error = 0;
        BufferedInputStream inputFile = null;
        BufferedOutputStream newContents;
        int aByte;

        try {
            inputFile = new BufferedInputStream(new FileInputStream(filePath
                    + name));
            newContents = addFile(name);
            aByte = inputFile.read();
            while (aByte != -1) {
                newContents.write(aByte);
                aByte = inputFile.read();
            }
            inputFile.close();
            newContents.close();
        } catch (Exception e) {
            error = -1;
            e.printStackTrace();
        } finally {
            // Closes the input in case an exception skipped the close inside the try.
            try {
                if (inputFile != null) {
                    inputFile.close();
                }
            } catch (IOException e) {
            }
        }
        return error;
    }

    /**
     * Returns a stream into a fresh, empty in-memory entry, or null in read-only mode. An existing
     * entry of the same name is replaced, not appended to, and the returned BufferedOutputStream
     * must be closed or flushed before its bytes are visible to readers or to finish().
     */
    public BufferedOutputStream addFile(String name) {
        ZipEntry newEntry;
        Vector data;

        if (readonly) {
            // can't write to a read only file
            return null;
        }
        if (contents == null) {
            loadJarIntoMemory();
        }
        data = new Vector();
        newEntry = generateNewZipEntry(name);
        data.addElement(newEntry);
        data.addElement(new ByteArrayOutputStream());
        // The new Vector follows the layout described at contents, ZipEntry first and data buffer
        // last, which every reader reaches through lastElement().
        contents.put(name, data);
        manifest.add(name);
        return new BufferedOutputStream(
                 (ByteArrayOutputStream) ((Vector) contents.get(name)).lastElement());
    }

    /**
     * Returns 0 or -1. It first closes the ZipFile if one is open. In writable mode after a
     * successful load it writes every in-memory entry except the manifest into a temporary jar,
     * records SHA and MD5 digests of each entry in the manifest, appends the manifest if
     * includeManifest, and copies the temporary jar over jarName. If the archive was never loaded,
     * no file is written.
     */
    public int finish() {
        int error = 0;
        ZipOutputStream writer = null;
        ZipEntry nextZipEntry;
        String name;
        String tempJarPath = "";
        byte[] helper;
        String[] digestHandles = new String[2];
        String[] digestValues = new String[2];
        MessageDigest shahandle;
        MessageDigest md5handle;
        Base64.Encoder encoder; // to convert binary digests to strings
        Enumeration all;

        try {
            if (aZip != null) {
                aZip.close();
            }
        } catch (Exception e) {
            error = -1;
            e.printStackTrace();
        }
        // A failed load means contents may be incomplete, so the write is skipped and -1 is
        // returned rather than overwriting the jar with partial data.
        if (loadFailed) {
            error = -1;
        }
        if (!readonly && contents != null && !loadFailed) {
            IBMFileName jarNamePath = new IBMFileName(jarName);
            tempJarPath = jarNamePath.pathToString()
                    + File.separator
                    + IBMBeanSupport
                            .getPrivateString(IBMPrivateStrings.TempJarFileName)
                    + jarNamePath.extenToString();
            try {
                writer = new ZipOutputStream(new BufferedOutputStream(
						new FileOutputStream(tempJarPath)));

                digestHandles[0] = new String(
                        IBMBeanSupport
                                .getPrivateString(IBMPrivateStrings.SHADigestAlgorithmName));
                digestHandles[1] = new String(
                        IBMBeanSupport
                                .getPrivateString(IBMPrivateStrings.MD5DigestAlgorithmName));
				// The algorithm names come from IBMBeanSupport private strings; a name the
				// platform does not know makes getInstance throw, which the catch below turns into
				// -1 after deleting the temporary jar.
				shahandle = MessageDigest.getInstance(digestHandles[0]);
				md5handle = MessageDigest.getInstance(digestHandles[1]);
                encoder = Base64.getEncoder();

                all = contents.keys();
                while (all.hasMoreElements()) {
                    name = (String) all.nextElement();
                    // The manifest is left out here because its contents change as digests are
                    // recorded; it is written once, last, below.
                    if (!isManifestName(name)) {
                        nextZipEntry = generateNewZipEntry(name);
                        writer.putNextEntry(nextZipEntry);
                        helper = getFileOrBeanBytes(name);
                        writer.write(helper, 0, helper.length);
                        shahandle.update(helper);
                        md5handle.update(helper);
                        // digest() resets each MessageDigest, so every entry's digest covers its
                        // own bytes only, not the entries written before it.
                        digestValues[0] = encoder.encodeToString(shahandle.digest());
                        digestValues[1] = encoder.encodeToString(md5handle.digest());
                        manifest.setDigest(name, digestHandles, digestValues);
                    }
                }
                if (includeManifest) {
                    nextZipEntry = generateNewZipEntry(IBMGlobals.manifest);
                    writer.putNextEntry(nextZipEntry);
                    // Written after all setDigest calls, so the stored manifest carries every
                    // entry's digests.
                    manifest.put(writer);
                }
                writer.close();
                // The original is replaced only after the temporary jar is fully written and
                // closed; a failed copy yields -1.
                if (!IBMUtil.copyFile(new IBMFileName(tempJarPath),
                        new IBMFileName(jarName), true)) {
                    error = -1;
                }
            } catch (Exception e) {
                // On failure the partly written temporary jar is closed and deleted before -1 is
                // returned.
                try {
                    if (writer != null) {
                        writer.close();
                    }
                    (new File(tempJarPath)).delete(); // delete the temp jar
                } catch (Exception candyishCorn) {
                    candyishCorn.printStackTrace();
                }
                e.printStackTrace();
                error = -1;
            }
        }
        return error;
    }

    /**
     * Read-only mode asks the ZipFile; writable mode loads the archive if needed and checks the
     * key, so a name added by addFile counts even before finish().
     */
    public boolean exists(String name) {
        if (readonly) {
            if ((aZip != null) && (aZip.getEntry(name) != null)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (contents == null) {
                loadJarIntoMemory();
            }
            return contents.containsKey(name);
        }
    }

    /**
     * Loads only when no manifest exists yet; a successful read-only constructor has already built
     * one.
     */
    public boolean isBean(String name) {
        if (manifest == null)
            loadJarIntoMemory(); //also assigns manifest
        return manifest.isBean(name);
    }

    /**
     * Example: backup("a") returns buffer B1; addFile("a") then stores a new buffer B2, and
     * restore("a", B1) puts B1 back. Writes into B1 itself also change what the backup holds.
     * Returns null in read-only mode or for an unknown name.
     */
    public Object backup(String filePath) {
        Vector vector;
        Object obj = null; // null indicates can't backup
        if (!readonly) {
            if (contents == null) {
                // build up the internal hash table
                loadJarIntoMemory();
            }
            vector = (Vector) contents.get(filePath);
            if (vector != null) {
                // backup is defined as the current contents of the object,
                // kept by reference rather than copied
                obj = vector.lastElement();
            }
        }
        return obj;
    }

    /**
     * Does nothing in read-only mode, for an unknown name or for a null obj. obj must be a
     * ByteArrayOutputStream, since readers cast the last element to one.
     */
    public void restore(String name, Object obj) {
        Vector vector;
        if (!readonly) {
            if (contents == null) {
                // build up the internal hash table
                loadJarIntoMemory();
            }
            vector = (Vector) contents.get(name);
            if (vector != null && obj != null) {
                // replace the current contents with the backed up ones
                vector.removeElementAt(vector.size() - 1);
                vector.addElement(obj);
                contents.put(name, vector);
            }
        }
    }

    /**
     * For reading all types of files including html and gif.
     */
    public BufferedInputStream readFileOrBean(String name) {
        ByteArrayOutputStream byteArrayOut;

        // Read-only mode streams straight from the ZipFile and returns null for an absent entry;
        // if that read throws, control continues to the in-memory path below, which loads the
        // archive.
        if (readonly) {
            try {
                ZipEntry entry;
                if ((aZip != null) && ((entry = aZip.getEntry(name)) != null)) {
                    return new BufferedInputStream(aZip.getInputStream(entry));
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (contents == null) {
            // build up the internal hash table
            loadJarIntoMemory();
        }
        // The stream wraps a copy of the buffer's bytes, so later writes to the entry do not
        // change what it yields.
        if (contents.containsKey(name)) {
            byteArrayOut = (ByteArrayOutputStream) ((Vector) contents
                    .get(name)).lastElement();
            return new BufferedInputStream(new ByteArrayInputStream((byteArrayOut
                    .toByteArray())));
        } else {
            return null;
        }
    }

    /**
     * Strips one leading slash and compares the upper-cased name with IBMGlobals.manifest, so
     * lower-case spellings match only if IBMGlobals.manifest is itself upper case. An empty name
     * throws StringIndexOutOfBoundsException from charAt(0).
     */
    public boolean isManifestName(String name) {
        if (name.charAt(0) == '/') {
            name = name.substring(1, name.length());
        }
        if (name.toUpperCase().equals(IBMGlobals.manifest)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * this function is used internally to load the jar contents into memory the
     * first time an operation that actually alters the contents of the jar is
     * about to be performed, such as adding or deleting a file or modifying the
     * contents of a bean.
     */
    public void loadJarIntoMemory() {
        ZipInputStream reader = null;
        Vector vector;
        ZipEntry nextZipEntry;
        String currentName;
        ByteArrayOutputStream byteArrayOut;
        Vector allZipEntries = new Vector(); // used to determine the beans if no manifest is present
        Vector accountsEJBDescriptors = new Vector();
        Vector readerEJBDescriptors = new Vector();
        BufferedInputStream javaParsingReader;

        // Each call discards the current in-memory contents and starts over, so calling it after
        // edits loses them; every caller except isBean guards it with a contents == null check.
        contents = new Hashtable();
        loadFailed = false;
        // A missing jar is treated as a new, empty archive rather than a failure, so loadFailed
        // stays false and finish() will create the file.
        if (!(new File(jarName)).exists()) {
            // Nothing to load, just return with manifest empty
            if (manifest == null)
                manifest = new IBMManifest();
            return;
        }
        try {
            reader = new ZipInputStream(new BufferedInputStream(
                    new FileInputStream(jarName)));
            nextZipEntry = null;
            while ((nextZipEntry = reader.getNextEntry()) != null) {
                currentName = nextZipEntry.getName();
                vector = new Vector();
                vector.addElement(nextZipEntry);
                allZipEntries.addElement(nextZipEntry);
                byteArrayOut = new ByteArrayOutputStream();
                // A fresh BufferedInputStream per entry works because ZipInputStream returns -1 at
                // the end of the current entry, so the buffer never pulls in bytes of the next
                // one.
                javaParsingReader = new BufferedInputStream(reader);
                int aByte = readFromStream(javaParsingReader);
                while (aByte != -1) {
                    byteArrayOut.write(aByte);
                    aByte = readFromStream(javaParsingReader);
                }
                vector.addElement(byteArrayOut);
                contents.put(currentName, vector);
                // A manifest found in the archive replaces any manifest already held; its entry
                // also stays in contents, where finish() skips it.
                if (isManifestName(currentName)) {
                    manifest = new IBMManifest(new ByteArrayInputStream(byteArrayOut.toByteArray()));
                }
            }
            // no manifest found: mark every .ser and .class entry as a bean
            if (manifest == null) {
                manifest = new IBMManifest();
                for (int k = 0; k < allZipEntries.size(); ++k) {
                    String name = ((ZipEntry) (allZipEntries.elementAt(k)))
                            .getName();
                    if (name.endsWith(".ser") | name.endsWith(".class")) {
                        manifest.add(name);
                        manifest.setBean(name, true);
                    }
                }
            }

        } catch (IOException e) {
            // The load stops at the first failure, leaving contents partly filled and possibly no
            // manifest; loadFailed makes finish() refuse to write.
            loadFailed = true;
            e.printStackTrace();
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as OutOfMemoryError from buffering a
            // large entry, so they set loadFailed instead of propagating.
            loadFailed = true;
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Falls back to a two-byte signature check when URLConnection cannot name the type. The stream
     * must support mark and reset, since the probe reads six bytes and then rewinds.
     */
    private String guessContentTypeFromStream(InputStream is)
            throws IOException {
        // If we can't find the type from the input stream,
        // see if it is recognizable as .ser.
        // If that fails, return null

        String type = URLConnection.guessContentTypeFromStream(is);
        if (type == null) {
            // mark(10) keeps enough read-ahead for the six reads that follow, so reset() returns
            // the stream to where it was and callers still see every byte.
            is.mark(10);
            // Will try .ser check.
            int b0 = is.read();
            int b1 = is.read();
            is.read(); // b2 unused
            is.read(); // b3 unused
            is.read(); // b4 unused
            is.read(); // b5 unused
            is.reset();
            if (b0 == 172 && b1 == 237) {
                // found serialized object
                type = IBMBeanSupport
                        .getPrivateString(IBMGlobals.serializedType);
            }
        }
        return type;
    }

    /**
     * Returns a fresh byte array holding the entry's data, or null when absent; a read-only read
     * that throws continues to the in-memory path, as in readFileOrBean.
     */
    public byte[] getFileOrBeanBytes(String name) {
        byte[] bytes;
        ByteArrayOutputStream byteArrayOut;
        int aByte;
        BufferedInputStream javaParsingReader;

        if (readonly) {
            try {
                ZipEntry entry;
                if ((aZip != null) && ((entry = aZip.getEntry(name)) != null)) {
                    byteArrayOut = new ByteArrayOutputStream();
                    javaParsingReader = new BufferedInputStream(aZip
                            .getInputStream(entry));
                    aByte = readFromStream(javaParsingReader);
                    while (aByte != -1) {
                        byteArrayOut.write(aByte);
                        aByte = readFromStream(javaParsingReader);
                    }
                    javaParsingReader.close();
                    bytes = byteArrayOut.toByteArray();
                    return bytes;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (contents == null) {
            // build up the internal hash table
            loadJarIntoMemory();
        }
        if (contents.containsKey(name)) {
            byteArrayOut = (ByteArrayOutputStream) ((Vector) contents
                    .get(name)).lastElement();
            bytes = byteArrayOut.toByteArray();
            return bytes;
        } else {
            return null;
        }
    }

    /**
     * Moves the whole ZipEntry and buffer pair under the new key; the ZipEntry keeps its old name,
     * but finish() builds fresh entries from the keys, so the written jar uses newName. An
     * existing entry named newName is overwritten. Returns false in read-only mode or when
     * origName is absent.
     */
    public boolean rename(String origName, String newName) {
        Object o;
        if (!readonly) {
            if (contents == null) {
                loadJarIntoMemory();
            }
            if (contents.containsKey(origName)) {
                o = contents.get(origName);
                contents.remove(origName);
                contents.put(newName, o);
                manifest.rename(origName, newName);
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the entry from both contents and the manifest; returns false in read-only mode or when
     * the name is absent. The jar on disk changes only at finish().
     */
    public boolean remove(String name) {
        boolean didRemove = false;
        if (!readonly) {
            if (contents == null) {
                loadJarIntoMemory();
            }
            if (contents.containsKey(name)) {
                contents.remove(name);
                manifest.remove(name);
                didRemove = true;
            }
        }
        return didRemove;
    }

    // treat an EOFException as the end of the stream
    private int readFromStream(InputStream is) throws IOException {
        int result;
        try {
            // Some streams signal the end by throwing EOFException instead of returning -1;
            // mapping it to -1 lets the copy loops end normally.
            result = is.read();
        } catch (EOFException eofException) {
            result = -1;
        }
        return result;
    }

}
