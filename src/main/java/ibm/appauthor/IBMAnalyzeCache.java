package ibm.appauthor;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;

/**
 * The <tt>IBMAnalyzeCache</tt> utility prints the name of the class
 * contained in each given <tt>.class</tt> file.
 */
class IBMAnalyzeCache
{
   private static final int CONSTANT_POOL_UNKNOWNENTRY = 0;
   private static final int CONSTANT_POOL_UTF8 = 1;
   private static final int CONSTANT_POOL_UNICODE = 2;
   private static final int CONSTANT_POOL_INTEGER = 3;
   private static final int CONSTANT_POOL_FLOAT = 4;
   private static final int CONSTANT_POOL_LONG = 5;
   private static final int CONSTANT_POOL_DOUBLE = 6;
   private static final int CONSTANT_POOL_CLASS = 7;
   private static final int CONSTANT_POOL_STRING = 8;
   private static final int CONSTANT_POOL_FIELDREF = 9;
   private static final int CONSTANT_POOL_METHODREF = 10;
   private static final int CONSTANT_POOL_INTERFACEMETHODREF = 11;
   private static final int CONSTANT_POOL_NAMEANDTYPE = 12;
   private static final int CONSTANT_POOL_METHODHANDLE = 15;
   private static final int CONSTANT_POOL_METHODTYPE = 16;
   private static final int CONSTANT_POOL_DYNAMIC = 17;
   private static final int CONSTANT_POOL_INVOKEDYNAMIC = 18;
   private static final int CONSTANT_POOL_MODULE = 19;
   private static final int CONSTANT_POOL_PACKAGE = 20;
   private static final int JDK10_CLASSFILE_FORMAT = 0xCAFEBABE;
   public static int FILE_MAJOR_VERSION = 45;
   public static int FILE_MINOR_VERSION = 3;
   private static final int BufferSize = 64 * 1024 - 16;

   public static String copyright()
   {
      return "Copyright 1996,1997 IBM Corp.";
   }

   public static void main(String[] args)
   {
       String[] files;
       String arrow = new StringBuffer(" --").append((new Character('>')).toString()).append(" ").toString();
      
       // Print usage descriptions unless exactly one argument is specified.
       if(args.length != 1)
       {
           System.out.println(IBMBeanSupport.getString(IBMStrings.AnalyzeCacheDescription));
           System.out.println(IBMBeanSupport.getString(IBMStrings.AnalyzeCacheExample1));
           System.out.println(IBMBeanSupport.getString(IBMStrings.AnalyzeCacheExample2));
           return;
       }
      
       // Build an array of filenames to look up.
       if(args[0].startsWith("*"))
       {
           files = new java.io.File(".").list(new IBMFilenameFilter(args[0].substring(1)));
       }
       else
       {
           files = new String[1];
           files[0] = args[0];
       }
      
       // Go through the array, and print out the matches.
       if(files != null)
       {
           for(int iter = 0; iter < files.length; ++iter)
           {
               System.out.println((new StringBuffer(String.valueOf(files[iter])).append(arrow).append(decypherClassName(files[iter])).toString()));
           }
       }
   }
  
   // This method returns the name of the class stored in the class file.
   private static String decypherClassName(String fileName)
   {
       String className = IBMBeanSupport.getString(IBMStrings.Unknown);
       FileInputStream fIS = null;
      
       try
       {
			fIS = new FileInputStream(fileName);
			FilterInputStream fBIS = new BufferedInputStream(fIS,BufferSize);
			DataInputStream dIS = new DataInputStream(fBIS);

           dIS.readInt();
           className = IBMBeanSupport.getString(IBMStrings.UnknownClassFileFormat);
          
           // Get the next two bytes.
           int minor_version = dIS.readUnsignedShort();
           
           // Get the next two bytes.
           int major_version = dIS.readUnsignedShort();
          
           // If the major or minor version is wrong.
           if((major_version != FILE_MAJOR_VERSION) || (minor_version > FILE_MINOR_VERSION))
                   className = IBMBeanSupport.getString(IBMStrings.UnknownClassFileFormat);
          
           // Get the next two bytes.
           int cp_count = dIS.readUnsignedShort();
          
           String[]      constantPool = new String[cp_count];
           int[]         classIDs = new int[cp_count];
          
           // Pretend all classes haven't been referenced yet.
           for (int i = 0; i < cp_count; i++)
           {
               classIDs[i] = -1;
               constantPool[i] = null;
           }
          
           // Read and parse the constant pool, remembering UTF8 strings
           // and the name index of each CONSTANT_POOL_CLASS entry.
           for (int i = 1; i < cp_count; i++)
           {
               // Dispatch on the tag of the entry.
               switch(dIS.readUnsignedByte())
               {
               case CONSTANT_POOL_UTF8:
                   constantPool[i] = dIS.readUTF();
                   break;

               case CONSTANT_POOL_INTEGER:
               case CONSTANT_POOL_FLOAT:
               case CONSTANT_POOL_FIELDREF:
               case CONSTANT_POOL_METHODREF:
               case CONSTANT_POOL_INTERFACEMETHODREF:
               case CONSTANT_POOL_NAMEANDTYPE:
               case CONSTANT_POOL_DYNAMIC:
               case CONSTANT_POOL_INVOKEDYNAMIC:
                   // skip 4 bytes
                   dIS.skipBytes(4);
                   break;

               case CONSTANT_POOL_LONG:
               case CONSTANT_POOL_DOUBLE:
                   // skip 8 bytes
                   dIS.skipBytes(8);
                   i++;
                   break;

               case CONSTANT_POOL_CLASS:
                   classIDs[i] = dIS.readUnsignedShort();
                   break;
                  
               case CONSTANT_POOL_METHODHANDLE:
                   // skip 3 bytes
                   dIS.skipBytes(3);
                   break;

               case CONSTANT_POOL_STRING:
               case CONSTANT_POOL_METHODTYPE:
               case CONSTANT_POOL_MODULE:
               case CONSTANT_POOL_PACKAGE:
                   // skip 2 bytes     
                   dIS.skipBytes(2);
                   break;         

               case CONSTANT_POOL_UNICODE:
                   // count is in characters.  Each character is 2 bytes.
                   dIS.skipBytes(2*dIS.readUnsignedShort());
                   break;
               }                  
           }
          
           // Skip the access flags; next comes the index of this class.
           // The name should not have slashes in
           // it; they should be dots.
           dIS.skipBytes(2);

           // indexed entry in a classIDs array.
           className = (constantPool[classIDs[dIS.readUnsignedShort()]]).replace('/', '.');
          
           // Clean up.
           fIS.close();
           fBIS.close();
           dIS.close();
       }
       catch(Exception exception)
       {
       }
       finally
       {
           if(fIS != null)
           {
               try
               {
                   fIS.close();
               }
               catch(Exception exception)
               {
               }
           }
       }
       return className;
   }
}
